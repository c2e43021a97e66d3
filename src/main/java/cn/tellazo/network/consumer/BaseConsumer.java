/*
 * RxJava consumer that hands each emitted value straight to the abstract onSuccess.
 */
package cn.tellazo.network.consumer;

import io.reactivex.functions.Consumer;

public abstract class BaseConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);
}

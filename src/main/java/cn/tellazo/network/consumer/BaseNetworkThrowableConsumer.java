/*
 * RxJava error consumer that always reports through onFailure with a ResponseThrowable. One
 * already built, for example by ExceptionHandler, passes through unchanged; any other throwable is
 * wrapped with code ERROR.UNKNOWN and its own message copied into msg.
 */
package cn.tellazo.network.consumer;

import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.functions.Consumer;

public abstract class BaseNetworkThrowableConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable instanceof ExceptionHandler.ResponseThrowable) {
            onFailure((ExceptionHandler.ResponseThrowable) throwable);
        } else {
            ExceptionHandler.ResponseThrowable responseThrowable = new ExceptionHandler.ResponseThrowable(throwable, ExceptionHandler.ERROR.UNKNOWN);
            responseThrowable.msg = throwable.getMessage();
            onFailure(responseThrowable);
        }
    }

    public abstract void onFailure(ExceptionHandler.ResponseThrowable throwable);
}

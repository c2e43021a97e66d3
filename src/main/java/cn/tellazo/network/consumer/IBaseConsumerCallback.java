package cn.tellazo.network.consumer;

import cn.tellazo.network.errorhandler.ExceptionHandler;

/**
 * @param <T> 数据类型
 */
public interface IBaseConsumerCallback<T> {
    /**
     * Success callback that receives the data of type T.
     */
    void onSuccess(T t);

    /**
     * 失败的数据回调
     * @param e 数据异常
     */
    void onFailure(ExceptionHandler.ResponseThrowable e);
}

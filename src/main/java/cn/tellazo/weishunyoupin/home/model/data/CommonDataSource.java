/*
 * Fetches the publish QR code entity and routes the outcome to a CommonCallback. Nothing is stored
 * in the instance, so each call is an independent request, and the caller must keep its Disposable
 * to cancel it.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.CommonContract;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeResponseEntity;

import io.reactivex.disposables.Disposable;

public class CommonDataSource extends BaseDataSourceWithBodyCreate implements CommonContract.DataSource {

    /**
     * There are no parameters besides the callback, so the request is identical on every call.
     */
    @Override
    public Disposable getPublishQRCode(CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getPublishQRCode()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<PublishQRCodeResponseEntity>() {
                    @Override
                    public void onSuccess(PublishQRCodeResponseEntity publishQRCodeResponseEntity) {
                        callback.onSuccess(publishQRCodeResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        // Only the msg field of the ResponseThrowable reaches the caller; any
                        // other detail on the exception is dropped here.
                        callback.onError(e.msg);
                    }
                });
    }
}

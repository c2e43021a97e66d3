/*
 * Requests one banner list for the given type and reports the result through a CommonCallback
 * instead of returning data. The single method builds the call on the ApiInterface service held by
 * NetworkRequestApi and applies NetworkRequestApi's scheduler transformer. It then subscribes two
 * consumers: one forwards the parsed entity, the other forwards only the error message. The
 * returned Disposable is the caller's handle for cancelling the request.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.BannerContract;
import cn.tellazo.weishunyoupin.home.model.entity.BannerListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Fetches banners of one type and hands the result to a CommonCallback instead of returning data.
 */
public class BannerListDataSource extends BaseDataSourceWithBodyCreate implements BannerContract.DataSource {

    @Override
    public Disposable getBannerList(String type, CommonCallback callback) {
        // The type is the only variable argument; 1 and 20 are fixed, so every call issues the
        // same request shape for a given type.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getBannerList(type, 1, 20)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BannerListResponseEntity>() {
                    @Override
                    public void onSuccess(BannerListResponseEntity bannerListResponseEntity) {
                        callback.onSuccess(bannerListResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        callback.onError(e.msg);
                    }
                });
    }

}

/*
 * Fetches one page of the user's coupons through the shared ApiInterface service and hands the
 * outcome to a CommonCallback. A successful body goes to onSuccess, and only a failure's message
 * string goes to onError. The returned Disposable lets the caller stop delivery, and once it is
 * disposed neither callback method runs.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import android.annotation.SuppressLint;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MyCouponContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCouponsResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Silences the lint check on ignored Rx results; the Disposable is in fact returned to the caller,
 * who owns disposing it.
 */
@SuppressLint("CheckResult")
public class MyCouponDataSource extends BaseDataSourceWithBodyCreate implements MyCouponContract.DataSource {

    @Override
    public Disposable getCoupons(String type, int page, int pageSize, CommonCallback callback) {
        // type, page and pageSize go to getMyCoupons unchanged, so a null type or a zero or
        // negative page reaches the server as given.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getMyCoupons(type,page, pageSize)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<MyCouponsResponseEntity>() {
                               @Override
                               public void onSuccess(MyCouponsResponseEntity myCouponsResponseEntity) {
                                   callback.onSuccess(myCouponsResponseEntity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                               @Override
                               public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                                   callback.onError(responseThrowable.msg);
                               }
                           }
                );
    }
}

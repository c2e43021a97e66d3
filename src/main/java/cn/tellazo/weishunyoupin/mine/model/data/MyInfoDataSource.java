/*
 * Loads the current user's profile with a single request that takes no parameters, then forwards
 * the result to a CommonCallback. The MyInfoResponseEntity goes to onSuccess, and only the
 * failure's msg text goes to onError. The chain is built and subscribed at once, so each getMyInfo
 * call issues a new request.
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
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;

import io.reactivex.disposables.Disposable;

@SuppressLint("CheckResult")
public class MyInfoDataSource extends BaseDataSourceWithBodyCreate implements MinePageContract.DataSource {
    @Override
    public Disposable getMyInfo(CommonCallback callback) {
        // Nothing is cached between calls; the returned Disposable is the only handle for
        // cancelling, and once it is disposed the callback is not invoked.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getMyInfo()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<MyInfoResponseEntity>() {
                               @Override
                               public void onSuccess(MyInfoResponseEntity myInfoResponseEntity) {
                                     callback.onSuccess(myInfoResponseEntity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                               @Override
                               public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                                   // Only the message string crosses over; the ResponseThrowable
                                   // itself is dropped here.
                                   callback.onError(responseThrowable.msg);
                               }
                           }
                );
    }
}

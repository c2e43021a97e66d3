/*
 * Sends the anonymous login request over the network and turns its outcome into a call on the
 * caller's CommonCallback.
 */
package cn.tellazo.weishunyoupin.login.model.datasource;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.login.contract.AnonymousLoginContract;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;

import io.reactivex.disposables.Disposable;

public class AnonymousLoginDataSource extends BaseDataSourceWithBodyCreate implements AnonymousLoginContract.DataSource {

    @Override
    public Disposable anonymousLogin(CommonCallback loginCallback) {
        // The endpoint takes no arguments. The call is composed with the NetworkRequestApi
        // schedulers and then subscribed, and the returned Disposable lets the caller cancel the
        // request, after which neither callback runs.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class).anonymousLogin()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity loginResponseEntity) {
                        loginCallback.onSuccess(loginResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // Only the msg of the ResponseThrowable reaches the callback, so any other
                        // details the error carries are not passed on.
                        loginCallback.onError(responseThrowable.msg);
                    }
                });
    }
}

/*
 * Fetches the policy content for a given type over the network and reports either the result or
 * the error message through a CommonCallback.
 */
package cn.tellazo.weishunyoupin.login.model.datasource;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.login.contract.PolicyContentContract;
import cn.tellazo.weishunyoupin.login.model.entity.PolicyContentResponseEntity;

import io.reactivex.disposables.Disposable;

public class PolicyContentDataSource extends BaseDataSourceWithBodyCreate implements PolicyContentContract.DataSource {
    @Override
    public Disposable getContent(String type, CommonCallback commonCallback) {
        // Unlike the login requests, type is passed straight to getPolicyContent instead of being
        // wrapped with createRequest, so no request body object is built. The call is composed
        // with the NetworkRequestApi schedulers, and the Disposable is returned so the caller can
        // cancel it.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class).getPolicyContent(type)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<PolicyContentResponseEntity>() {
                    @Override
                    public void onSuccess(PolicyContentResponseEntity policyContentResponseEntity) {
                        commonCallback.onSuccess(policyContentResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // Only the failure's msg reaches the callback, not the whole
                        // ResponseThrowable.
                        commonCallback.onError(responseThrowable.msg);
                    }
                });
    }
}

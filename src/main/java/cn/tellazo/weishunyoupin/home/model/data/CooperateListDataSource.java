/*
 * Requests one page of cooperation entries for a keyword and type, and forwards the response
 * entity or the error message to a CommonCallback. The class holds no state; each call subscribes
 * afresh and returns the Disposable that cancels that request.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.CooperateListContract;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateListResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * Lists cooperation entries filtered by keyword and type.
 */
public class CooperateListDataSource extends BaseDataSourceWithBodyCreate implements CooperateListContract.DataSource {

    @Override
    public Disposable getCooperateList(String keyword, String type, int pageIndex, int pageSize, final CommonCallback callback) {
        // All four arguments are passed straight through without checks, so null or out-of-range
        // values such as a zero pageSize reach the service as given.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getCooperateList(keyword, type, pageIndex, pageSize)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CooperateListResponseEntity>() {
                    @Override
                    public void onSuccess(CooperateListResponseEntity cooperateListResponseEntity) {
                        callback.onSuccess(cooperateListResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        // As in the other data sources here, only the message text of the
                        // ResponseThrowable is reported.
                        callback.onError(e.msg);
                    }
                });
    }

}

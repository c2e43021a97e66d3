/*
 * Loads one page of the user's coin records from the server. The ApiInterface service comes from
 * the NetworkRequestApi singleton, and its scheduler transformer is composed in. subscribe then
 * routes the MyCoinResponseEntity to the CommonCallback on success, or the error's msg on failure.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MyCoinContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCoinResponseEntity;

import io.reactivex.disposables.Disposable;

public class MyCoinDataSource extends BaseDataSourceWithBodyCreate implements MyCoinContract.DataSource {
    /**
     * page and pageSize pass to getMyCoinList unchanged. The returned Disposable lets the caller
     * stop delivery if it no longer needs the result.
     */
    @Override
    public Disposable getCoinList(int page, int pageSize, CommonCallback callback) {

        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getMyCoinList(page, pageSize)
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<MyCoinResponseEntity>() {
                    @Override
                    public void onSuccess(MyCoinResponseEntity myCoinResponseEntity) {
                        callback.onSuccess(myCoinResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}

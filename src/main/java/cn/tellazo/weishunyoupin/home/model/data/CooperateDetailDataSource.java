/*
 * Loads one cooperation entry by id and sends a collect request for it, and both report through a
 * CommonCallback. Neither method keeps state, so they can be called in any order, and collect does
 * not need the detail to be loaded first. Each returns the Disposable from subscribing, which the
 * caller keeps to cancel the request and stop further delivery to the consumers.
 */
package cn.tellazo.weishunyoupin.home.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.CooperateDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.CollectBO;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateDetailResponseEntity;

import io.reactivex.disposables.Disposable;

public class CooperateDetailDataSource extends BaseDataSourceWithBodyCreate implements CooperateDetailContract.DataSource {

    @Override
    public Disposable getDetail(final String id, final CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getCooperateDetail(id)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CooperateDetailResponseEntity>() {
                    @Override
                    public void onSuccess(CooperateDetailResponseEntity cooperateDetailResponseEntity) {
                        callback.onSuccess(cooperateDetailResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        callback.onError(e.msg);
                    }
                });
    }

    /**
     * Builds a CollectBO with the given id and the fixed type 4 and turns it into a request body
     * with the inherited createRequest. It reports the plain BaseResponseEntity. The same pattern
     * in JobDetailDataSource uses type 2, and ProductDetailDataSource takes the type from its
     * caller.
     */
    @Override
    public Disposable collect(final String id, final CommonCallback callback) {
        final CollectBO bo = CollectBO.builder()
                .id(id)
                .type(4)
                .build();
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .collect(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        // The failure path passes only e.msg, so a caller cannot tell from this
                        // callback which kind of failure occurred.
                        callback.onError(e.msg);
                    }
                });
    }
}

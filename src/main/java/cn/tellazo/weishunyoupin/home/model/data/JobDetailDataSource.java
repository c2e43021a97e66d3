/*
 * Loads one job entry by id and sends a collect request for it, and reports both outcomes to a
 * CommonCallback. The methods share nothing and can be called in any order. Each returns the
 * Disposable from subscribing. Disposing it stops delivery to the consumers for that request, so a
 * caller that goes away before the response arrives should dispose it.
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
import cn.tellazo.weishunyoupin.home.contract.JobDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.CollectBO;
import cn.tellazo.weishunyoupin.home.model.entity.JobDetailResponseEntity;

import io.reactivex.disposables.Disposable;

public class JobDetailDataSource extends BaseDataSourceWithBodyCreate implements JobDetailContract.DataSource {

    /**
     * The id is passed unchanged, and on success the JobDetailResponseEntity is forwarded as
     * received.
     */
    @Override
    public Disposable getDetail(String id, final CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getJobDetail(id)
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<JobDetailResponseEntity>() {
                    @Override
                    public void onSuccess(JobDetailResponseEntity jobDetailResponseEntity) {
                        callback.onSuccess(jobDetailResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable e) {
                        callback.onError(e.msg);
                    }
                });
    }

    /**
     * Collects with the fixed type 2 in the CollectBO, where CooperateDetailDataSource uses 4. The
     * body is built by the inherited createRequest, and the reply is a plain BaseResponseEntity.
     */
    @Override
    public Disposable collect(String id, final CommonCallback callback) {
        final CollectBO bo = CollectBO.builder()
                .id(id)
                .type(2)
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
                        // The error callback receives only e.msg, so the caller gets text and not
                        // the exception.
                        callback.onError(e.msg);
                    }
                });
    }
}

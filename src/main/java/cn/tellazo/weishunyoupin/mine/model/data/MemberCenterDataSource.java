/*
 * Talks to the membership endpoints: the member list, one page of membership records, and a call
 * to stop continuous payment. All three share one pipeline. The ApiInterface service comes from
 * the NetworkRequestApi singleton and its scheduler transformer is composed in. subscribe then
 * attaches a success consumer forwarding the entity and a failure consumer forwarding only the
 * error msg to commonCallback. No call sends a body and the class keeps no fields, so the three
 * calls do not depend on one another.
 */
package cn.tellazo.weishunyoupin.mine.model.data;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.mine.contract.MemberCenterContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberRecordResponseEntity;

import io.reactivex.disposables.Disposable;

public class MemberCenterDataSource extends BaseDataSourceWithBodyCreate implements MemberCenterContract.DataSource {
    /**
     * Unlike getRecord, getList takes no page arguments, so the request carries no paging from the
     * caller.
     */
    @Override
    public Disposable getList(CommonCallback commonCallback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getMemberList()
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<MemberListResponseEntity>() {
                    @Override
                    public void onSuccess(MemberListResponseEntity entity) {
                        commonCallback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        commonCallback.onError(throwable.msg);
                    }
                });
    }

    /**
     * page and pageSize are forwarded as given to getMemberRecordList. Nothing is checked here, so
     * out-of-range values reach the server unchanged.
     */
    @Override
    public Disposable getRecord(int page, int pageSize, CommonCallback commonCallback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getMemberRecordList(page, pageSize)
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<MemberRecordResponseEntity>() {
                    @Override
                    public void onSuccess(MemberRecordResponseEntity entity) {
                        commonCallback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // The ResponseThrowable is reduced to its msg before it reaches the
                        // caller.
                        commonCallback.onError(throwable.msg);
                    }
                });
    }

    /**
     * stopContinuePay carries no data. The BaseResponseEntity passed on success is the only
     * confirmation the caller gets.
     */
    @Override
    public Disposable stopContinuePay(CommonCallback commonCallback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .stopContinuePay()
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
                        commonCallback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        commonCallback.onError(throwable.msg);
                    }
                });
    }
}

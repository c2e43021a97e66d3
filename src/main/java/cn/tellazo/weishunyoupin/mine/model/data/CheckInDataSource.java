/*
 * Backs the check-in feature with six server calls: the check-in list, the task list, whether a
 * check-in is possible, the check-in itself, and reading and setting the alert status. Every call
 * has the same shape. It fetches the ApiInterface service from the NetworkRequestApi singleton,
 * composes its scheduler transformer, then subscribes a success consumer and a failure consumer.
 * The success consumer hands the entity to the CommonCallback, and the failure consumer hands over
 * only the error's msg. Only checkIn sends a body; each other method takes nothing but the
 * callback. The class holds no fields, so any sequence, such as asking getCanCheck before checkIn,
 * is left to the caller.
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
import cn.tellazo.weishunyoupin.home.model.entity.GetCouponBO;
import cn.tellazo.weishunyoupin.mine.contract.CheckInContract;
import cn.tellazo.weishunyoupin.mine.model.entity.CanCheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInAlertResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInTaskResponseEntity;

import io.reactivex.disposables.Disposable;

public class CheckInDataSource extends BaseDataSourceWithBodyCreate implements CheckInContract.DataSource {
    /**
     * The Disposable comes straight from subscribe; disposing it stops the pending result from
     * reaching either callback method.
     */
    @Override
    public Disposable getCheckList(CommonCallback callback) {

        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getCheckInList()
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<CheckInResponseEntity>() {
                    // The CheckInResponseEntity is forwarded without inspection; any reading of
                    // its contents happens in the callback's receiver.
                    @Override
                    public void onSuccess(CheckInResponseEntity checkInResponseEntity) {
                        callback.onSuccess(checkInResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message text crosses to the caller; the rest of the
                        // ResponseThrowable stays here.
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Same pipeline as getCheckList, aimed at the task endpoint, delivering a
     * CheckInTaskResponseEntity.
     */
    @Override
    public Disposable getTaskList(CommonCallback callback) {

        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getCheckInTaskList()
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<CheckInTaskResponseEntity>() {
                    @Override
                    public void onSuccess(CheckInTaskResponseEntity checkInTaskResponseEntity) {
                        callback.onSuccess(checkInTaskResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * The server's answer on whether a check-in is allowed is only reported, not acted on. The
     * caller decides whether to go on to checkIn.
     */
    @Override
    public Disposable getCanCheck(CommonCallback callback) {

        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getCanCheck()
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<CanCheckInResponseEntity>() {
                    @Override
                    public void onSuccess(CanCheckInResponseEntity canCheckInResponseEntity) {
                        callback.onSuccess(canCheckInResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * The check-in endpoint takes a request body, so a GetCouponBO from the home module is reused
     * with temp set to "1". No value from the caller goes into it.
     */
    @Override
    public Disposable checkIn(CommonCallback callback) {
        GetCouponBO getCouponBO = GetCouponBO.builder()
                .temp("1")
                .build();

        // createRequest, inherited from BaseDataSourceWithBodyCreate, converts that BO into the
        // checkIn argument.
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .checkIn(createRequest(getCouponBO))
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Reads the current alert status as a CheckInAlertResponseEntity; it pairs with setAlertStatus
     * below.
     */
    @Override
    public Disposable getAlertStatus(CommonCallback callback) {

        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getCheckInAlertStatus()
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<CheckInAlertResponseEntity>() {
                    @Override
                    public void onSuccess(CheckInAlertResponseEntity checkInAlertResponseEntity) {
                        callback.onSuccess(checkInAlertResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * setAlertStatus takes only the callback, so the request carries no value chosen by the
     * caller. The caller gets back just a plain BaseResponseEntity.
     */
    @Override
    public Disposable setAlertStatus(CommonCallback callback) {

        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .setCheckInAlertStatus()
                .compose(NetworkRequestApi.getInstance()
                        .applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity baseResponseEntity) {
                        callback.onSuccess(baseResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}

/*
 * Declares the check-in screen's three MVP parts. They cover six requests: the check-in list, the
 * task list, checking in, setting and reading the alert-popup status, and asking whether a
 * check-in is possible. Each DataSource call takes only a callback and returns a Disposable, so a
 * request in flight can be cancelled. The presenter methods take no arguments and return nothing,
 * so results reach the screen only through the View callbacks.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.CanCheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInAlertResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CheckInTaskResponseEntity;

import io.reactivex.disposables.Disposable;

/**
 * 签到
 */
public interface CheckInContract {
    /**
     * Each callback matches one request. onError is the only failure path for all six.
     */
    interface View extends BaseView {
        void onGetCheckListSuccess(CheckInResponseEntity data);

        void onCheckInSuccess(BaseResponseEntity data);

        /**
         * Passes on the plain response from setting the alert status. The new state must be read
         * again through getAlertStatus.
         */
        void onSetAlertStatusSuccess(BaseResponseEntity data);

        void onGetAlertStatusSuccess(CheckInAlertResponseEntity data);

        void onGetTaskListSuccess(CheckInTaskResponseEntity data);

        void onGetCanCheckSuccess(CanCheckInResponseEntity data);

        /**
         * All six requests share this callback, and its signature does not say which request
         * failed.
         */
        void onError(int code, String message);
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getCheckList(CommonCallback<CheckInResponseEntity> callback);

        Disposable getTaskList(CommonCallback<CheckInTaskResponseEntity> callback);

        Disposable checkIn(CommonCallback<BaseResponseEntity> callback);

        /**
         * Takes no on/off argument, so the request itself names no target state.
         */
        Disposable setAlertStatus(CommonCallback<BaseResponseEntity> callback);

        Disposable getAlertStatus(CommonCallback<CheckInAlertResponseEntity> callback);

        Disposable getCanCheck(CommonCallback<CanCheckInResponseEntity> callback);
    }

    /**
     * Mirrors the DataSource methods without their callbacks. Each has the same name as the
     * request it covers.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 签到列表
         */
        public abstract void getCheckList();

        /**
         * 任务列表
         */
        public abstract void getTaskList();

        /**
         * 签到
         */
        public abstract void checkIn();

        /**
         * 设置弹窗提醒
         */
        public abstract void setAlertStatus();

        /**
         * 获取弹窗提醒状态
         */
        public abstract void getAlertStatus();

        /**
         * 是否能够签到
         */
        public abstract void getCanCheck();

    }
}

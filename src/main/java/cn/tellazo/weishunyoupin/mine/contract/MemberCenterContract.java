/*
 * Declares the member-centre MVP parts. They cover three requests: the membership list, stopping
 * continuous payment, and a paged membership record. Each DataSource call returns a Disposable.
 * The presenter methods return nothing and report through the View's matching callback or the
 * shared onError.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberRecordResponseEntity;

import io.reactivex.disposables.Disposable;

public interface MemberCenterContract {

    interface View extends BaseView {
        /**
         * Receives the membership list; unlike the other callbacks, its name has no Success
         * suffix.
         */
        void onGetList(MemberListResponseEntity data);

        /**
         * Called when the request to stop continuous payment succeeds. It carries only the plain
         * response.
         */
        void onStopContinuePaySuccess(BaseResponseEntity data);

        void onGetRecordSuccess(MemberRecordResponseEntity data);

        void onError(int code, String message);

    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getList(CommonCallback<MemberListResponseEntity> callback);

        /**
         * Takes only a callback, so the request names no particular membership.
         */
        Disposable stopContinuePay(CommonCallback<BaseResponseEntity> callback);

        /**
         * The record is the only paged request here, sized by page and pageSize.
         */
        Disposable getRecord(int page, int pageSize, CommonCallback<MemberRecordResponseEntity> callback);
    }

    /**
     * Each method mirrors a DataSource call without its callback.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getList();

        public abstract void stopContinuePay();

        public abstract void getRecord(int page, int pageSize);
    }
}

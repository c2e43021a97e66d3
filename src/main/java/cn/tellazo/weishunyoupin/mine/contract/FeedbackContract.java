/*
 * Declares the feedback form's MVP parts. It has one request that submits text content with a list
 * of images. The DataSource returns a Disposable for the submission. The presenter reports to the
 * View through onSuccess or onError.
 */
package cn.tellazo.weishunyoupin.mine.contract;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 写意见反馈
 */
public interface FeedbackContract {

    interface View extends BaseView {

        /**
         * A generic success callback, since submitting is the only request here.
         */
        void onSuccess(BaseResponseEntity data);

        void onError(int code, String message);

    }

    /**
     * 数据加载接口
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 提交
         */
        Disposable feedback(String content, ArrayList imgs, CommonCallback<BaseResponseEntity> callback);
    }

    /**
     * 业务逻辑
     */
    abstract class Present extends BasePresent<View, DataSource> {
        /**
         * Hands the view to BasePresent.
         */
        public Present(View view) {
            super(view);
        }

        /**
         * 提交
         */
        public abstract void feedback(String content, ArrayList<String> images);

    }
}

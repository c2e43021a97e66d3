/*
 * Declares the policy-content flow: a presenter whose getContent(type) is bound to this View and
 * DataSource, a View told of success with a PolicyContentResponseEntity or of failure with a code
 * and message, and a DataSource that fetches the content for a type. The DataSource reports
 * through a CommonCallback and returns a Disposable so the request can be cancelled.
 */
package cn.tellazo.weishunyoupin.login.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.login.model.entity.PolicyContentResponseEntity;

import io.reactivex.disposables.Disposable;

public interface PolicyContentContract {
    /**
     * 获取协议内容中间层
     */
    abstract class Present extends BasePresent<PolicyContentContract.View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * 获取协议内容
         *
         * @param type
         */
        public abstract void getContent(String type);
    }

    /**
     * 获取协议内容视图
     */
    public interface View extends BaseView {


        void onGetContentSuccess(PolicyContentResponseEntity policyContentResponseEntity);

        void onError(int code, String msg);
    }

    /**
     * 获取协议内容数据层
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 获取协议内容
         *
         * @param type
         * @param commonCallback
         */
        Disposable getContent(String type, CommonCallback<PolicyContentResponseEntity> commonCallback);
    }
}

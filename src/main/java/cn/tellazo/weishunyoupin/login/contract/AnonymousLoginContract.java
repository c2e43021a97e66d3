/*
 * Declares the anonymous login flow: a presenter bound to this View and DataSource, a View that
 * receives either the login response or an error code and message, and a DataSource whose
 * anonymousLogin reports through a CommonCallback. The DataSource returns a Disposable so the
 * pending request can be cancelled.
 */
package cn.tellazo.weishunyoupin.login.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;

import io.reactivex.disposables.Disposable;

public interface AnonymousLoginContract {
    /**
     * 匿名登录中间层
     */
    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * 匿名登录
         */
        public abstract void anonymousLogin();
    }

    /**
     * 匿名登录视图
     */
    interface View extends BaseView {

        void onAnonymousLoginSuccess(LoginResponseEntity loginResponseEntity);

        void onError(int code, String message);
    }

    /**
     * 实际执行匿名登录操作
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 匿名登录
         *
         * @param loginCallback 获取匿名登录的回调
         */
        Disposable anonymousLogin(CommonCallback<LoginResponseEntity> loginCallback);
    }

}

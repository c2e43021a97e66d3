package cn.tellazo.weishunyoupin.login.contract;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.app.mvp.BaseDataSource;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.app.mvp.BaseView;
import cn.tellazo.weishunyoupin.login.model.entity.CheckCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.GetCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.LoginBO;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordBO;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.RegisterBO;
import cn.tellazo.weishunyoupin.login.model.entity.ThirdPartyLoginBO;

import io.reactivex.disposables.Disposable;

/**
 * Contract for password login, SMS code, third-party login, registration, password change and code
 * checking. Every DataSource call returns a Disposable, so the caller can stop a pending request.
 */
public interface LoginContract {
    /**
     * 登录相关的中间层
     */
    abstract class Present extends BasePresent<View, DataSource> {

        /**
         * Subclasses must pass the view that receives the success and error callbacks declared
         * below.
         */
        public Present(View view) {
            super(view);
        }

        /**
         * 登录
         *
         * @param account
         * @param psw
         */
        public abstract void login(String account, String psw);

        /**
         * 获取验证码
         *
         * @param account
         * @param type
         */
        public abstract void getCode(String account, String type);

        /**
         * 第三方登录
         *
         * @param avatarUrl
         * @param sex
         * @param name
         * @param wechat
         */
        public abstract void thirdPartLogin(String avatarUrl, String sex, String name, String wechat);

        /**
         * 注册
         *
         * @param account
         * @param psw
         */
        public abstract void register(String account, String psw);

        /**
         * 修改密码
         *
         * @param account
         * @param newPassword
         */
        public abstract void modifyPassword(String account, String newPassword);

        /**
         * 检验手机号和验证码是否正确
         *
         * @param account
         * @param code
         * @param uuid
         */
        public abstract void checkCode(String account, String code, String uuid);
    }

    /**
     * 登录相关的视图
     */
    public interface View extends BaseView {

        /**
         * 登录成功
         *
         * @param loginResponseEntity
         */
        void onLoginSuccess(LoginResponseEntity loginResponseEntity);

        /**
         * 获取验证码成功
         *
         * @param getCodeResponseEntity
         */
        void onGetCodeSuccess(GetCodeResponseEntity getCodeResponseEntity);

        /**
         * 第三方登录成功
         *
         * @param loginResponseEntity
         */
        void onThirdPartLoginSuccess(LoginResponseEntity loginResponseEntity);

        /**
         * 注册成功
         *
         * @param loginResponseEntity
         */
        void onRegisterSuccess(LoginResponseEntity loginResponseEntity);


        /**
         * 修改密码成功
         *
         * @param modifyPasswordResponseEntity
         */
        void onModifyPasswordSuccess(ModifyPasswordResponseEntity modifyPasswordResponseEntity);

        /**
         * 验证手机号和验证码成功
         *
         * @param checkCodeResponseEntity
         */
        void onCheckCodeSuccess(CheckCodeResponseEntity checkCodeResponseEntity);

        /**
         * Shared failure callback for every operation in this contract. Its signature does not say
         * which request failed, so callers that need to know must track it themselves.
         */
        void onError(int code, String msg);
    }

    /**
     * 登录数据层
     */
    interface DataSource<T> extends BaseDataSource {
        /**
         * 登录
         *
         * @param loginBO
         * @param commonCallback
         */
        Disposable login(LoginBO loginBO, CommonCallback<LoginResponseEntity> commonCallback);

        /**
         * 获取验证码
         *
         * @param account
         * @param type
         * @param commonCallback
         */
        Disposable getCode(String account, String type, CommonCallback<GetCodeResponseEntity> commonCallback);

        /**
         * 第三方登录
         *
         * @param thirdPartyLoginBO
         * @param commonCallback
         */
        Disposable thirdPartLogin(ThirdPartyLoginBO thirdPartyLoginBO, CommonCallback<LoginResponseEntity> commonCallback);

        /**
         * 注册
         *
         * @param registerBO
         * @param commonCallback
         */
        Disposable register(RegisterBO registerBO, CommonCallback<LoginResponseEntity> commonCallback);

        /**
         * 修改密码
         *
         * @param modifyPasswordBO
         * @param commonCallback
         */
        Disposable modifyPassword(ModifyPasswordBO modifyPasswordBO, CommonCallback<ModifyPasswordResponseEntity> commonCallback);

        /**
         * 验证手机号和验证码是否正确
         *
         * @param account
         * @param code
         * @param uuid
         * @param commonCallback
         */
        Disposable checkCode(String account, String code, String uuid, CommonCallback<CheckCodeResponseEntity> commonCallback);
    }
}

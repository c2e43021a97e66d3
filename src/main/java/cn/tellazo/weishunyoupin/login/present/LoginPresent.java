/*
 * Presenter for login, registration, password change and verification codes. Each public method
 * packs its arguments into a request object when the data source takes one, starts the call on the
 * data source created in initModel, and adds the returned disposable to one shared
 * CompositeDisposable. A success result goes to a view method specific to its request. Failures
 * all go to the single onError with a code from 1 to 6 that names the request, so the view can
 * tell them apart. onDestroy clears the composite, ending outstanding requests together.
 */
package cn.tellazo.weishunyoupin.login.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.login.contract.LoginContract;
import cn.tellazo.weishunyoupin.login.model.datasource.LoginDataSource;
import cn.tellazo.weishunyoupin.login.model.entity.CheckCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.GetCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.LoginBO;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordBO;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.RegisterBO;
import cn.tellazo.weishunyoupin.login.model.entity.ThirdPartyLoginBO;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

public class LoginPresent extends LoginContract.Present {

    private final LoginContract.View mView;
    /**
     * Collects the disposable of every request so that onDestroy can cancel them all in one call.
     */
    private CompositeDisposable mCompositeDisposable;

    public LoginPresent(LoginContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Every request method dereferences mDataSource, so initModel must run before any of them
        // is called.
        mDataSource = new LoginDataSource();
    }

    @Override
    public void login(String account, String password) {
        // Lombok's builder leaves unset fields null; both fields are set here from the arguments
        // unchanged.
        LoginBO loginBO = LoginBO.builder()
                .account(account)
                .password(password)
                .build();
        mCompositeDisposable.add(mDataSource.login(loginBO, new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity entity) {
                // mView is final and assigned once, so this guard returns early only when the
                // presenter was constructed with a null view.
                if (null == mView) {
                    return;
                }
                mView.onLoginSuccess(entity);
            }

            @Override
            public void onError(String err) {
                if (null == mView) {
                    return;
                }
                // Code 1 marks a failed password login. The codes are 1 for login, 2 for
                // third-party login, 3 for register, 4 for password change, 5 for get code and 6
                // for check code.
                mView.onError(1, err);
            }
        }));
    }

    @Override
    public void thirdPartLogin(String avatarUrl, String sex, String name, String wechat) {
        // All four profile values are passed through as given, including nulls, since the builder
        // applies no checks.
        ThirdPartyLoginBO bo = ThirdPartyLoginBO.builder()
                .avatarUrl(avatarUrl)
                .sex(sex)
                .name(name)
                .wechat(wechat)
                .build();
        mCompositeDisposable.add(mDataSource.thirdPartLogin(bo, new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity entity) {
                if (null == mView) {
                    return;
                }
                // Third-party and password logins both produce a LoginResponseEntity but reach
                // different view callbacks.
                mView.onThirdPartLoginSuccess(entity);
            }

            @Override
            public void onError(String err) {
                if (null == mView) {
                    return;
                }
                mView.onError(2, err);
            }
        }));
    }

    @Override
    public void register(String account, String password) {
        // Registration sends the same account and password pair as login, wrapped in a RegisterBO
        // instead.
        RegisterBO bo = RegisterBO.builder()
                .account(account)
                .password(password)
                .build();
        mCompositeDisposable.add(mDataSource.register(bo, new CommonCallback<LoginResponseEntity>() {
            @Override
            public void onSuccess(LoginResponseEntity entity) {
                if (null == mView) {
                    return;
                }
                mView.onRegisterSuccess(entity);
            }

            @Override
            public void onError(String err) {
                if (null == mView) {
                    return;
                }
                mView.onError(3, err);
            }
        }));
    }

    @Override
    public void modifyPassword(String mobile, String password) {

        // The mobile argument fills the request's account field, and nothing checks its format
        // here.
        ModifyPasswordBO bo = ModifyPasswordBO.builder()
                .account(mobile)
                .password(password)
                .build();

        // The response type here is ModifyPasswordResponseEntity, which carries only the base
        // response fields.
        mCompositeDisposable.add(mDataSource.modifyPassword(bo, new CommonCallback<ModifyPasswordResponseEntity>() {
            @Override
            public void onSuccess(ModifyPasswordResponseEntity entity) {
                if (null == mView) {
                    return;
                }
                mView.onModifyPasswordSuccess(entity);
            }

            @Override
            public void onError(String err) {
                if (null == mView) {
                    return;
                }
                mView.onError(4, err);
            }
        }));
    }

    @Override
    public void getCode(String account, String codeType) {
        // account and codeType go to the data source as plain strings, and no request object is
        // built for this call.
        mCompositeDisposable.add(mDataSource.getCode(account, codeType, new CommonCallback<GetCodeResponseEntity>() {
            @Override
            public void onSuccess(GetCodeResponseEntity entity) {
                if (null == mView) {
                    return;
                }
                // The view receives the whole entity, including the uuid nested in its data
                // object.
                mView.onGetCodeSuccess(entity);
            }

            @Override
            public void onError(String err) {
                if (null == mView) {
                    return;
                }
                mView.onError(5, err);
            }
        }));
    }

    @Override
    public void checkCode(String account, String code, String uuid) {

        // code is passed before uuid, in the order the data source method declares.
        mCompositeDisposable.add(mDataSource.checkCode(account, code, uuid, new CommonCallback<CheckCodeResponseEntity>() {
            @Override
            public void onSuccess(CheckCodeResponseEntity entity) {
                if (null == mView) {
                    return;
                }
                mView.onCheckCodeSuccess(entity);
            }

            @Override
            public void onError(String err) {
                if (null == mView) {
                    return;
                }
                // Code 6, the highest code this presenter reports, marks a failed code check.
                mView.onError(6, err);
            }
        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // clear() rather than dispose() keeps the composite reusable, so disposables added after
        // this point are still tracked instead of being disposed on entry.
        mCompositeDisposable.clear();
    }
}

/*
 * Sends the login-module requests (password login, SMS code request, third-party login,
 * registration, password change and code check) and turns each response into a call on the
 * caller's CommonCallback. Every method follows the same path: it builds or takes a request
 * object, wraps it with the inherited createRequest, and calls the matching ApiInterface endpoint
 * from the NetworkRequestApi singleton. It then composes that API's schedulers and subscribes. On
 * success the response entity is forwarded unchanged, on failure only the error's msg is
 * forwarded, and the returned Disposable lets the presenter cancel the request.
 */
package cn.tellazo.weishunyoupin.login.model.datasource;

import cn.tellazo.network.consumer.BaseConsumer;
import cn.tellazo.network.consumer.BaseNetworkThrowableConsumer;
import cn.tellazo.network.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.network.errorhandler.ExceptionHandler;
import cn.tellazo.weishunyoupin.app.api.ApiInterface;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.login.contract.LoginContract;
import cn.tellazo.weishunyoupin.login.model.entity.CheckCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.CodeCheckBO;
import cn.tellazo.weishunyoupin.login.model.entity.GetCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.LoginBO;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordBO;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.RegisterBO;
import cn.tellazo.weishunyoupin.login.model.entity.RequestSmsBO;
import cn.tellazo.weishunyoupin.login.model.entity.ThirdPartyLoginBO;

import io.reactivex.disposables.Disposable;

public class LoginDataSource extends BaseDataSourceWithBodyCreate implements LoginContract.DataSource {
    /**
     * The callback parameter is raw, so the entity type it receives is fixed only by the type
     * argument of the BaseConsumer below.
     */
    @Override
    public Disposable login(LoginBO loginBO, CommonCallback commonCallback) {
        // LoginBO goes through the inherited createRequest before it reaches the endpoint, as
        // every request body in this class does.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class).login(createRequest(loginBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity loginResponseEntity) {
                        commonCallback.onSuccess(loginResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {

                        // Only the msg field is forwarded, so callers see a message string, not
                        // the ResponseThrowable itself.
                        commonCallback.onError(responseThrowable.msg);
                    }
                });
    }

    @Override
    public Disposable getCode(String account, String type, CommonCallback commonCallback) {
        // Builds the SMS request body with the builder, setting the account.
        RequestSmsBO requestSmsBO = RequestSmsBO.builder()
                .account(account)
                .build();
        // The body is wrapped by createRequest and sent to the getCode endpoint, and on success
        // the GetCodeResponseEntity is forwarded as received.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class).getCode(createRequest(requestSmsBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<GetCodeResponseEntity>() {
                    @Override
                    public void onSuccess(GetCodeResponseEntity getCodeResponseEntity) {
                        commonCallback.onSuccess(getCodeResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        commonCallback.onError(responseThrowable.msg);
                    }
                });
    }

    @Override
    public Disposable thirdPartLogin(ThirdPartyLoginBO thirdPartyLoginBO, CommonCallback commonCallback) {
        // The third-party details arrive already packed in a ThirdPartyLoginBO. On success the
        // callback gets the same LoginResponseEntity type that password login produces.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class).thirdPartyLogin(createRequest(thirdPartyLoginBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity loginResponseEntity) {
                        commonCallback.onSuccess(loginResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        commonCallback.onError(responseThrowable.msg);
                    }
                });
    }

    @Override
    public Disposable register(RegisterBO registerBO, CommonCallback commonCallback) {
        // Registration also answers with a LoginResponseEntity, so the caller gets the same entity
        // type after registering as after logging in.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class).register(createRequest(registerBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<LoginResponseEntity>() {
                    @Override
                    public void onSuccess(LoginResponseEntity loginResponseEntity) {
                        commonCallback.onSuccess(loginResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        commonCallback.onError(responseThrowable.msg);
                    }
                });
    }

    @Override
    public Disposable modifyPassword(ModifyPasswordBO modifyPasswordBO, CommonCallback commonCallback) {
        // The ModifyPasswordBO is sent as given, and on success the ModifyPasswordResponseEntity
        // is passed on unchanged.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class).modifyPassword(createRequest(modifyPasswordBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ModifyPasswordResponseEntity>() {
                    @Override
                    public void onSuccess(ModifyPasswordResponseEntity modifyPasswordResponseEntity) {
                        commonCallback.onSuccess(modifyPasswordResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        commonCallback.onError(responseThrowable.msg);
                    }
                });
    }

    @Override
    public Disposable checkCode(String account, String code, String uuid, CommonCallback commonCallback) {
        // The uuid from the code request goes into the check request, alongside account and code.
        CodeCheckBO codeCheckBO = CodeCheckBO.builder()
                .code(code)
                .account(account)
                .uuid(uuid)
                .build();
        // Account, code and uuid travel in one body built by createRequest, and on success the
        // CheckCodeResponseEntity is forwarded as received.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class).checkCode(createRequest(codeCheckBO))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CheckCodeResponseEntity>() {
                    @Override
                    public void onSuccess(CheckCodeResponseEntity checkCodeResponseEntity) {
                        commonCallback.onSuccess(checkCodeResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // As in every method here, the Disposable returned by subscribe is the
                        // only handle for cancelling. Disposing it before the reply arrives stops
                        // both the success and the failure callback from running.
                        commonCallback.onError(responseThrowable.msg);
                    }
                });
    }
}

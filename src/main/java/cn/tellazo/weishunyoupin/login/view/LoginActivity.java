/*
 * Login screen offering mobile/password login, WeChat login through the UMeng share SDK, and links
 * to register, password recovery and the agreement and privacy web pages. The login button becomes
 * selected once the number has 11 characters and the password at least 6. doLogin then checks the
 * input again and also requires the agreement checkbox. Both login routes end the same way: the
 * token is stored, the user is marked logged in, a LoginEvent is posted and the screen closes.
 * onActivityResult passes each result on to UMShareAPI, which the WeChat authorization flow
 * depends on.
 */
package cn.tellazo.weishunyoupin.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityLoginBinding;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.login.contract.LoginContract;
import cn.tellazo.weishunyoupin.login.model.entity.CheckCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.GetCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordResponseEntity;
import cn.tellazo.weishunyoupin.login.present.LoginPresent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登入页面
 */
public class LoginActivity extends WSYPBaseActivity<ActivityLoginBinding> implements LoginContract.View {

    private LoginPresent mPresent;

    /**
     * Set up in initData and used by loginByWX.
     */
    private UMShareAPI mShareAPI;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        UMShareConfig config = new UMShareConfig();
        mShareAPI = UMShareAPI.get(this);
        // The flag is set on the config before setShareConfig, so the config that gets applied
        // includes it.
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);

    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new LoginPresent(this));
        binding.inputPwd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button appears only while the password field has text.
                binding.clearBtn.setVisibility(!TextUtils.isEmpty(binding.inputPwd.getText().toString()) ? View.VISIBLE : View.GONE);
                checkLoginBtnStatus();
            }
        });
        binding.inputMobile.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkLoginBtnStatus();
            }
        });
        // Tapping the rule frame flips the same selected state as the checkBoxe case in
        // onViewClicked.
        binding.ruleFrame.setOnClickListener(view -> binding.checkBoxe.setSelected(!binding.checkBoxe.isSelected()));

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearBtn:
                binding.inputPwd.setText("");
                break;
            case R.id.closeBtn:
                finish();
                break;
            case R.id.eyeBtn:
                // An unselected eyeBtn means the password is currently hidden, so this branch
                // reveals it. The toggle further down flips that state afterwards.
                if (!binding.eyeBtn.isSelected()) {
                    binding.inputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.inputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Moves the cursor back to the end of the text after the input type changes.
                Editable text = binding.inputPwd.getText();
                Selection.setSelection(text, text.length());
                binding.eyeBtn.setSelected(!binding.eyeBtn.isSelected());
                break;
            case R.id.forgetPwd:
                toActivity(FindPasswordActivity.class, 100, false);
                break;
            case R.id.loginBtn:
                // The selected state acts as an enabled gate; taps on an unselected button do
                // nothing.
                if (binding.loginBtn.isSelected()) {
                    doLogin();
                }
                break;
            case R.id.toRegister:
                toActivity(RegistActivity.class, 100, false);
                break;
            case R.id.wxLogin:
                loginByWX();
                break;
            case R.id.privateRule:
                toWebView("1", "《隐私政策》");
                break;
            case R.id.checkBoxe:
                binding.checkBoxe.setSelected(!binding.checkBoxe.isSelected());
                break;
            case R.id.userAgreement:
                toWebView("0", "《用户协议》");
                break;
            default:
                break;
        }
    }

    private void checkLoginBtnStatus() {

        // The password must be longer than 5 characters. For example, "12345" keeps loginBtn
        // unselected, while "123456" selects it when the number has 11 characters.
        if (!TextUtils.isEmpty(binding.inputMobile.getText().toString()) &&
                binding.inputMobile.getText().toString().length() == 11 &&
                !TextUtils.isEmpty(binding.inputPwd.getText().toString()) &&
                binding.inputPwd.getText().toString().length() > 5) {
            binding.loginBtn.setSelected(true);
        } else {
            binding.loginBtn.setSelected(false);
        }
    }

    private void loginByWX() {
        // Two checks come before authorization: the agreement must be accepted and WeChat must be
        // installed. Each failure shows its own toast.
        if (binding.checkBoxe.isSelected()) {
            if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(final SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // The platform's user-info map goes straight to the server login.
                        sendThirdPartInfoToServer(data);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                        ToastUtils.toastMessage("授权失败：" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        ToastUtils.toastMessage("取消了");
                    }
                });
            } else {
                ToastUtils.toastMessage("您还未安装微信");
            }
        } else {
            ToastUtils.toastMessage("请勾选并阅读同意《用户协议》&《隐私政策》");
        }

    }

    private void sendThirdPartInfoToServer(Map<String, String> data) {
        // Reads the "iconurl", "name" and "openid" entries from the SDK map. The second argument
        // is passed as null.
        mPresent.thirdPartLogin(data.get("iconurl"), null, data.get("name"), data.get("openid"));

    }


    private void doLogin() {
        // Clears earlier tips so only the current validation message is shown.
        binding.mobileTip.setText("");
        binding.pwdTip.setText("");
        // The check here is >= 11, but loginBtn is only selected at exactly 11, so in practice the
        // number has 11 characters.
        if (!TextUtils.isEmpty(binding.inputMobile.getText().toString()) && binding.inputMobile.getText().toString().length() >= 11) {
            // The checks run in order: first the password length, then the agreement checkbox.
            // Each failure stops the method before login is called.
            if (TextUtils.isEmpty(binding.inputPwd.getText().toString()) || binding.inputPwd.getText().toString().length() < 6) {
                binding.pwdTip.setText("请输入正确的密码");
                return;
            } else if (!binding.checkBoxe.isSelected()) {
                ToastUtils.shortToast(this, "请勾选并阅读同意《用户协议》&《隐私政策》");
                return;
            }
            mPresent.login(binding.inputMobile.getText().toString(), binding.inputPwd.getText().toString());

        } else {
            binding.mobileTip.setText("请输入正确的手机号");
        }
    }

    /**
     * Privacy policy is opened with type "1" and the user agreement with "0". The title goes along
     * for WebActivity to use.
     */
    private void toWebView(String type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        toActivity(WebActivity.class, bundle, -1, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * If the user is still logged out, the login screen stays open.
     */
    @Override
    protected void onReceiveActivityResult(Intent data, int requestCode) {
        super.onReceiveActivityResult(data, requestCode);
        // Back from registering: the new account is already logged in.
        if (UserManager.isLogin()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the UMAuthListener in loginByWX would not get the WeChat
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (LoginPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
    }

    @Override
    public void onLoginSuccess(LoginResponseEntity entity) {
        // A null entity or null data does nothing at all: no toast, and the screen stays open.
        if (entity != null && entity.data != null) {
            // The token and the login flag are set before LoginEvent is posted, so subscribers
            // already see the logged-in state.
            UserManager.setLoginToken(entity.data);
            UserManager.changeLogin(true);
            ToastUtils.toastMessage("登录成功");
            EventBusCenter.getInstance().post(new LoginEvent());
            finish();
        }
    }

    /**
     * Left empty because this screen only calls login and thirdPartLogin.
     */
    @Override
    public void onGetCodeSuccess(GetCodeResponseEntity getCodeResponseEntity) {

    }

    @Override
    public void onCheckCodeSuccess(CheckCodeResponseEntity entity) {

    }

    @Override
    public void onThirdPartLoginSuccess(LoginResponseEntity entity) {
        // Handled exactly like password login, so both routes leave the same logged-in state.
        if (entity != null && entity.data != null) {
            UserManager.setLoginToken(entity.data);
            UserManager.changeLogin(true);
            ToastUtils.toastMessage("登录成功");
            EventBusCenter.getInstance().post(new LoginEvent());
            finish();
        }
    }

    @Override
    public void onModifyPasswordSuccess(ModifyPasswordResponseEntity entity) {

    }

    @Override
    public void onRegisterSuccess(LoginResponseEntity entity) {

    }

}

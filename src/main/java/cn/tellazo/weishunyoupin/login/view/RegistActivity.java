/*
 * Phone-number registration screen: the user types an 11-digit mobile number, requests an SMS
 * code, enters it, ticks the agreement checkbox and submits, which has the presenter check the
 * code. A button's "selected" state serves as its enabled flag, and checkLoginBtnStatus recomputes
 * it after every edit and after a code response arrives. The uuid from the get-code response is
 * kept and sent with the code check, so submitting is only possible after onGetCodeSuccess. On a
 * successful check it opens SetPasswordActivity with type "register", and it closes itself when
 * that screen posts SetPasswordSuccessEvent.
 */
package cn.tellazo.weishunyoupin.login.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityRegistBinding;
import cn.tellazo.weishunyoupin.event.SetPasswordSuccessEvent;
import cn.tellazo.weishunyoupin.login.contract.LoginContract;
import cn.tellazo.weishunyoupin.login.model.entity.CheckCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.GetCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordResponseEntity;
import cn.tellazo.weishunyoupin.login.present.LoginPresent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机号注册界面
 */
public class RegistActivity extends WSYPBaseActivity<ActivityRegistBinding> implements LoginContract.View {

    /**
     * Only assigned in setPresent; requestCode and doLogin call through it, so that callback must
     * have run before either button is tapped.
     */
    private LoginPresent mPresent;
    /**
     * The running 60-second resend countdown, or null before the first request; it is cancelled on
     * restart and in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * The last successful get-code response; null until one arrives, and its data.uuid is sent
     * with the code check.
     */
    private GetCodeResponseEntity getCodeResponseEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new LoginPresent(this));
        // Starts disabled; it becomes selectable once the mobile field holds 11 characters.
        binding.getCodeBtn.setSelected(false);

        binding.inputMobile.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkLoginBtnStatus();
            }
        });
        binding.inputCode.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkLoginBtnStatus();
            }
        });
        // Blur validation only warns: a non-empty number that is not 11 characters or does not
        // start with "1", e.g. "2345678901", shows a toast but leaves the text and buttons
        // unchanged.
        binding.inputMobile.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                //失去焦点
                if (!TextUtils.isEmpty(binding.inputMobile.getText().toString())) {
                    if (binding.inputMobile.getText().toString().length() != 11
                            || !binding.inputMobile.getText().toString().startsWith("1")) {
                        ToastUtils.toastMessage("请输入正确的手机号码");
                        return;
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                finish();
                break;
            case R.id.toLogin:
                toActivityAndFinish(LoginActivity.class, -1, false);
                break;
            case R.id.getCodeBtn:
                requestCode();
                break;
            case R.id.loginBtn:
                // A tap on an unselected button does nothing; selection implies both fields are
                // filled and a code response exists.
                if (binding.loginBtn.isSelected()) {
                    doLogin();
                }
                break;
            case R.id.userAgreement:
                toWebView("0", "《用户协议》");
                break;
            case R.id.privateRule:
                toWebView("1", "《隐私政策》");
                break;
            case R.id.checkBoxe:
                // The checkbox keeps no checked state of its own; selected stands for agreement
                // and is read by doLogin.
                binding.checkBoxe.setSelected(!binding.checkBoxe.isSelected());
                break;
        }
    }

    /**
     * The code button needs exactly 11 characters, with no check on the leading 1; the login
     * button also needs a code of at least 4 characters and a stored response. Example: an
     * 11-character number with code "123" turns the code button on and the login button off.
     */
    private void checkLoginBtnStatus() {
        if (!TextUtils.isEmpty(binding.inputMobile.getText().toString())
                && binding.inputMobile.getText().toString().length() == 11) {
            binding.getCodeBtn.setSelected(true);
        } else {
            binding.getCodeBtn.setSelected(false);
        }

        if (!TextUtils.isEmpty(binding.inputMobile.getText().toString())
                && binding.inputMobile.getText().toString().length() == 11
                && !TextUtils.isEmpty(binding.inputCode.getText().toString())
                && binding.inputCode.getText().toString().length() > 3
                && getCodeResponseEntity != null) {
            binding.loginBtn.setSelected(true);
        } else {
            binding.loginBtn.setSelected(false);
        }
    }

    private void requestCode() {
        // An unselected button means either the number is incomplete or a countdown is running, so
        // the tap is ignored.
        if (!binding.getCodeBtn.isSelected()) {
            return;
        }
        if (!TextUtils.isEmpty(binding.inputMobile.getText().toString())
                && binding.inputMobile.getText().toString().length() == 11) {
            // Editing the number during a countdown reselects the button through
            // checkLoginBtnStatus, so a request can arrive while a timer runs; the old timer is
            // cancelled so two timers do not update the label.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                binding.getCodeBtn.setText("获取验证码");
                binding.getCodeBtn.setSelected(true);
            }
            // Counts 60 s in 1 s steps and shows whole seconds left, e.g. 42500 ms remaining gives
            // "42s"; onFinish restores the label and reselects the button.
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.getCodeBtn.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    binding.getCodeBtn.setText("获取验证码");
                    binding.getCodeBtn.setSelected(true);
                }
            }.start();
            binding.getCodeBtn.setSelected(false);
            mPresent.getCode(binding.inputMobile.getText().toString(), "1");
        } else {
            ToastUtils.toastMessage("请输入正确的手机号码");
        }
    }

    private void doLogin() {
        // Agreement is checked only at submit time, not in checkLoginBtnStatus, so the button can
        // look enabled while the box is unticked.
        if (!binding.checkBoxe.isSelected()) {
            ToastUtils.toastMessage("请先勾选使用协议&隐私政策");
            return;
        }
        showLoadingDialog();
        // getCodeResponseEntity is non-null here because doLogin runs only while loginBtn is
        // selected, which requires it; the loading dialog is dismissed in onError or
        // onCheckCodeSuccess.
        mPresent.checkCode(binding.inputMobile.getText().toString(),
                binding.inputCode.getText().toString(),
                getCodeResponseEntity.data.uuid);
    }

    private void toWebView(String type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("title", title);
        toActivity(WebActivity.class, bundle, -1, false);
    }


    /**
     * Posted by SetPasswordActivity after a reset or registration succeeds; closes this screen on
     * the main thread so the user does not come back to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetPasswordSuccessEvent(SetPasswordSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks no longer write to the binding after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (LoginPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
        dismissLoadingDialog();
    }

    @Override
    public void onLoginSuccess(LoginResponseEntity entity) {

    }

    @Override
    public void onThirdPartLoginSuccess(LoginResponseEntity entity) {

    }

    @Override
    public void onGetCodeSuccess(GetCodeResponseEntity getCodeResponseEntity) {
        ToastUtils.toastMessage(getCodeResponseEntity.msg);
        // The response is stored before rechecking, so the login button turns on if a code is
        // already typed.
        this.getCodeResponseEntity = getCodeResponseEntity;
        checkLoginBtnStatus();
    }

    @Override
    public void onCheckCodeSuccess(CheckCodeResponseEntity entity) {
        dismissLoadingDialog();
        Bundle bundle = new Bundle();
        // The password screen reads "type" and "mobile"; any type other than "reset" makes it
        // register.
        bundle.putString("type", "register");
        bundle.putString("mobile", binding.inputMobile.getText().toString());
        toActivity(SetPasswordActivity.class, bundle, -1, false);
    }

    @Override
    public void onModifyPasswordSuccess(ModifyPasswordResponseEntity entity) {

    }

    @Override
    public void onRegisterSuccess(LoginResponseEntity entity) {

    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}

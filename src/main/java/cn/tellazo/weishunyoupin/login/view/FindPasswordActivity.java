/*
 * First step of a password reset: the user types an 11-digit mobile number, taps get-code, then
 * enters the code and moves on to a screen where a new password is set. requestCode starts a
 * 60-second countdown on the get-code button and asks the presenter for a code. The reply is kept
 * in getCodeResponseEntity, and its uuid goes with the typed code to checkCode. A successful check
 * opens SetPasswordActivity, and a SetPasswordSuccessEvent delivered through EventBus closes this
 * screen. A button's selected state serves as its enabled flag.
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
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityFindPasswordBinding;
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
 * 找密码第一个页面
 */
public class FindPasswordActivity extends WSYPBaseActivity<ActivityFindPasswordBinding> implements LoginContract.View {

    private CountDownTimer mCountDownTimer;
    private LoginPresent mPresent;
    private GetCodeResponseEntity getCodeResponseEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // No reference to the presenter is kept here; mPresent is filled only through setPresent.
        getLifecycle().addObserver(new LoginPresent(this));
        // Starts unselected, so requestCode ignores taps until the number reaches 11 characters.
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
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                finish();
                break;
            case R.id.getCodeBtn:
                requestCode();
                break;
            case R.id.nextBtn:
                // nextBtn is selected only while getCodeResponseEntity is non-null, so
                // checkPhoneNumber is never reached before a code reply has arrived.
                if (binding.nextBtn.isSelected()) {
                    checkPhoneNumber();

                }
                break;
            default:
                break;
        }
    }

    private void checkLoginBtnStatus() {
        if (!TextUtils.isEmpty(binding.inputMobile.getText().toString()) && binding.inputMobile.getText().toString().length() == 11) {
            binding.getCodeBtn.setSelected(true);
        } else {
            binding.getCodeBtn.setSelected(false);
        }
        // The code must be at least 4 characters and a code reply must be held. For example, a
        // valid number with code "1234" but no reply yet leaves nextBtn unselected.
        if (!TextUtils.isEmpty(binding.inputMobile.getText().toString()) && binding.inputMobile.getText().toString().length() == 11 && !TextUtils.isEmpty(binding.inputCode.getText().toString()) && binding.inputCode.getText().toString().length() > 3 && getCodeResponseEntity != null) {
            binding.nextBtn.setSelected(true);
        } else {
            binding.nextBtn.setSelected(false);
        }
    }

    private void requestCode() {
        // Taps are ignored while the button is unselected, which covers both an invalid number and
        // a running countdown (see the deselect after start).
        if (!binding.getCodeBtn.isSelected()) {
            return;
        }
        if (TextUtils.isEmpty(binding.inputMobile.getText().toString()) || binding.inputMobile.getText().toString().length() != 11) {
            ToastUtils.toastMessage("请输入正确的手机号码");
            return;
        }
        // Any earlier timer is cancelled first, so two timers never write to the button text at
        // once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
            binding.getCodeBtn.setText("获取验证码");
            binding.getCodeBtn.setSelected(true);

        }
        // 60000 ms in total with a tick each 1000 ms. onTick shows whole seconds, for example
        // 59999 ms shows "59s".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {//倒计时60秒
            @Override
            public void onTick(long millisUntilFinished) {
                binding.getCodeBtn.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.getCodeBtn.setText("获取验证码");
                binding.getCodeBtn.setSelected(true);
            }
        };
        mCountDownTimer.start();
        // Deselected after the timer starts, so further taps do nothing until onFinish selects it
        // again.
        binding.getCodeBtn.setSelected(false);
        mPresent.getCode(binding.inputMobile.getText().toString(), "2");

    }

    private void checkPhoneNumber() {
        // Sends the uuid from the latest getCode reply together with the mobile number and the
        // typed code.
        mPresent.checkCode(binding.inputMobile.getText().toString(), binding.inputCode.getText().toString(), getCodeResponseEntity.data.uuid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the binding after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // The presenter passed in must be a LoginPresent, or the cast throws ClassCastException.
        mPresent = (LoginPresent) present;

    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
    }

    /**
     * Left empty because this screen only calls getCode and checkCode.
     */
    @Override
    public void onLoginSuccess(LoginResponseEntity entity) {

    }

    @Override
    public void onGetCodeSuccess(GetCodeResponseEntity getCodeResponseEntity) {
        ToastUtils.toastMessage(getCodeResponseEntity.msg);
        // Storing the reply is what lets nextBtn become selected. The status check is run again
        // here because no text change will trigger it.
        this.getCodeResponseEntity = getCodeResponseEntity;
        checkLoginBtnStatus();
    }

    @Override
    public void onCheckCodeSuccess(CheckCodeResponseEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "reset");
        // The number carries over so the next screen knows which account to reset.
        bundle.putString("mobile", binding.inputMobile.getText().toString());
        toActivity(SetPasswordActivity.class, bundle, -1, false);
    }

    @Override
    public void onThirdPartLoginSuccess(LoginResponseEntity entity) {

    }

    @Override
    public void onModifyPasswordSuccess(ModifyPasswordResponseEntity entity) {

    }

    @Override
    public void onRegisterSuccess(LoginResponseEntity entity) {

    }

    /**
     * Runs on the main thread, so finish() here is safe to call on the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyPwsSuccessEvent(SetPasswordSuccessEvent event) {
        finish();
    }

    @Override
    protected boolean isEventBus() {
        // Returning true tells the base class that this screen uses EventBus, which
        // onModifyPwsSuccessEvent depends on.
        return true;
    }
}

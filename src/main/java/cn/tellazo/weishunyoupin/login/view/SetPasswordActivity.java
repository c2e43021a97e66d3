/*
 * Password screen reached with the intent extras "type" and "mobile": with type "reset" it
 * retitles itself and changes the password, otherwise it registers the number with the chosen
 * password. Two password fields with show/hide toggles feed checkLoginBtnStatus, which enables the
 * submit button once both hold at least 6 characters; doLogin then requires them to match. On
 * success it posts SetPasswordSuccessEvent so the screen that launched it can close, and after
 * registration it also stores the login token and opens MainActivity.
 */
package cn.tellazo.weishunyoupin.login.view;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivitySetPasswordBinding;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.event.SetPasswordSuccessEvent;
import cn.tellazo.weishunyoupin.login.contract.LoginContract;
import cn.tellazo.weishunyoupin.login.model.entity.CheckCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.GetCodeResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.ModifyPasswordResponseEntity;
import cn.tellazo.weishunyoupin.login.present.LoginPresent;

/**
 * 设置密码
 */
public class SetPasswordActivity extends WSYPBaseActivity<ActivitySetPasswordBinding> implements LoginContract.View {

    /**
     * Only assigned in setPresent; doLogin calls through it.
     */
    private LoginPresent mPresent;
    /**
     * Intent "type": "reset" selects the reset title and modifyPassword, while any other value or
     * null selects register.
     */
    private String mType;
    /**
     * Number passed on from the previous screen and sent with both requests.
     */
    private String mobile;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new LoginPresent(this));
        mType = getIntent().getStringExtra("type");
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        // The emptiness check comes first, so equals is never called on a missing extra.
        if (!TextUtils.isEmpty(mType) && mType.equals("reset")) {
            binding.title.setText("重置密码");
            binding.btn.setText("完成");
        }
        binding.inputPwd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkLoginBtnStatus();
            }
        });
        binding.inputPwd1.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkLoginBtnStatus();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eyeBtn:
                // An unselected eye means the text is hidden, so the tap reveals it; the selected
                // flag is flipped afterwards to match.
                if (!binding.eyeBtn.isSelected()) {
                    binding.inputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.inputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                Editable etext = binding.inputPwd.getText();
                Selection.setSelection(etext, etext.length());
                binding.eyeBtn.setSelected(!binding.eyeBtn.isSelected());
                break;
            case R.id.eyeBtn1:
                // The same toggle for the confirmation field, with its own eye button.
                if (!binding.eyeBtn1.isSelected()) {
                    binding.inputPwd1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.inputPwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                Editable etext1 = binding.inputPwd1.getText();
                Selection.setSelection(etext1, etext1.length());
                binding.eyeBtn1.setSelected(!binding.eyeBtn1.isSelected());
                break;
            case R.id.btn:
                // Ignored until both fields reach 6 characters.
                if (binding.btn.isSelected()) {
                    doLogin();
                }
                break;
            case R.id.clearBtn:
                // Clears only the first password field; the button state follows through its text
                // watcher.
                binding.inputPwd.setText("");
                break;
            case R.id.closeBtn:
                finish();
                break;
        }
    }

    /**
     * The test is > 5, so 6 characters is the minimum; e.g. "abcde" in either field keeps the
     * button off.
     */
    private void checkLoginBtnStatus() {
        if (!TextUtils.isEmpty(binding.inputPwd.getText().toString())
                && binding.inputPwd.getText().toString().length() > 5
                && !TextUtils.isEmpty(binding.inputPwd1.getText().toString())
                && binding.inputPwd1.getText().toString().length() > 5) {
            binding.btn.setSelected(true);
        } else {
            binding.btn.setSelected(false);
        }
    }

    private void doLogin() {
        // Checked first: "abc123" against "abc124" shows the mismatch toast and sends nothing.
        if (!binding.inputPwd.getText().toString().equals(binding.inputPwd1.getText().toString())) {
            ToastUtils.toastMessage("两次输入的密码不一致");
            return;
        }
        if (binding.inputPwd.getText().toString().length() < 6
                || binding.inputPwd.getText().toString().length() < 6) {
            ToastUtils.toastMessage("密码长度不少于6位");
            return;
        }
        // Uses the same test as initView, so the title and the request agree.
        if (!TextUtils.isEmpty(mType) && mType.equals("reset")) {
            mPresent.modifyPassword(mobile, binding.inputPwd.getText().toString());
        } else {
            mPresent.register(mobile, binding.inputPwd.getText().toString());
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (LoginPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
    }

    @Override
    public void onLoginSuccess(LoginResponseEntity entity) {

    }

    @Override
    public void onThirdPartLoginSuccess(LoginResponseEntity entity) {

    }

    @Override
    public void onGetCodeSuccess(GetCodeResponseEntity entity) {

    }

    @Override
    public void onCheckCodeSuccess(CheckCodeResponseEntity entity) {

    }

    @Override
    public void onModifyPasswordSuccess(ModifyPasswordResponseEntity entity) {
        // Shows the server message, then posts to subscribers such as RegistActivity before
        // closing.
        ToastUtils.toastMessage(entity.msg);
        EventBusCenter.getInstance().post(new SetPasswordSuccessEvent());
        finish();
    }

    @Override
    public void onRegisterSuccess(LoginResponseEntity entity) {
        // A response without data leaves the screen open and shows no message.
        if (entity != null && entity.data != null) {
            // The token and the login flag are set before the events are posted and MainActivity
            // is opened.
            UserManager.setLoginToken(entity.data);
            UserManager.changeLogin(true);
            ToastUtils.toastMessage("注册成功");
            EventBusCenter.getInstance().post(new SetPasswordSuccessEvent());
            EventBusCenter.getInstance().post(new LoginEvent());
            toActivity(MainActivity.class, -1, false);
            finish();
        }
    }
}

/*
 * Startup screen that checks the saved privacy-consent flag, shows the fetched policy text for
 * consent when the flag is not set, and then moves to MainActivity. All navigation goes through
 * toMainPage. A logged-out user first gets an anonymous login, and its success stores the token.
 * On both the logged-in and anonymous paths the publish QR code is requested and a one-second
 * timer opens MainActivity and finishes the splash. The three presents report back through this
 * activity's View callbacks. The shared countDownTimer field marks that navigation is already
 * scheduled.
 */
package cn.tellazo.weishunyoupin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.home.contract.CommonContract;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeResponseEntity;
import cn.tellazo.weishunyoupin.home.present.CommonPresent;
import cn.tellazo.weishunyoupin.login.contract.AnonymousLoginContract;
import cn.tellazo.weishunyoupin.login.contract.PolicyContentContract;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.model.entity.PolicyContentResponseEntity;
import cn.tellazo.weishunyoupin.login.present.AnonymousLoginPresent;
import cn.tellazo.weishunyoupin.login.present.PolicyContentPresent;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

public class SplashActivity extends AppCompatActivity implements AnonymousLoginContract.View, CommonContract.View, PolicyContentContract.View {

    /**
     * These fields start null and are assigned only in setPresent, chosen by the runtime type of
     * the present passed in.
     */
    private AnonymousLoginPresent mPresent;
    private CommonPresent mCommonPresent;
    private PolicyContentPresent mPrivacyPresent;
    /**
     * The navigation timer, once started; it is cancelled when the splash is destroyed.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // onCreate reads mPrivacyPresent, and toMainPage reads the other two fields, right after
        // this block, so setPresent must have received each present by then.
        AnonymousLoginPresent present = new AnonymousLoginPresent(this);
        getLifecycle().addObserver(present);
        CommonPresent commonPresent = new CommonPresent(this);
        getLifecycle().addObserver(commonPresent);
        PolicyContentPresent policyContentPresent = new PolicyContentPresent(this);
        getLifecycle().addObserver(policyContentPresent);

        boolean userAcceptRule = MMKVManager.isUserAcceptRule();
        if (!userAcceptRule) {
            // Navigation now waits for onGetContentSuccess or onError.
            mPrivacyPresent.getContent("1");
        }else {
            toMainPage();
        }
    }

    private void toMainPage() {
        boolean login = UserManager.isLogin();
        if (!login) {
            // A logged-out user gets no timer here; navigation starts only once
            // onAnonymousLoginSuccess runs.
            mPresent.anonymousLogin();
        } else {
            // The QR request and the timer start together, so MainActivity opens whether or not
            // the QR reply has arrived.
            mCommonPresent.getPublishQRCode();
            // millisInFuture is 1000 and the interval 2000, so onFinish fires about one second
            // after start and the empty onTick adds nothing.
            countDownTimer = new CountDownTimer(1000, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash, so going back from MainActivity does not
                    // return here.
                    finish();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // A present of any other type is ignored and leaves every field unchanged.
        if (present instanceof AnonymousLoginPresent) {
            mPresent = (AnonymousLoginPresent) present;
        } else if (present instanceof CommonPresent) {
            mCommonPresent = (CommonPresent) present;
        }else if(present instanceof PolicyContentPresent){
            mPrivacyPresent = (PolicyContentPresent) present;
        }
    }

    @Override
    public void onError(int code, String message) {
        // Only code 7 retries anonymous login. Every other error is shown; if no navigation timer
        // runs yet (the policy request failed), startup goes on as it does with no policy text.
        if (code == 7) {
            mPresent.anonymousLogin();
        } else {
            ToastUtils.toastMessage(message);
            // The timer is created only on paths that also request the QR code, so a non-null
            // timer means navigation is already scheduled and a later failure does not start a
            // second one.
            if (countDownTimer == null) {
                toMainPage();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the timer ends opens no MainActivity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onAnonymousLoginSuccess(LoginResponseEntity response) {
        // The token is stored before the QR request, and changeLogin gets false; the steps after
        // that match the logged-in branch of toMainPage.
        UserManager.setLoginToken(response.data);
        UserManager.changeLogin(false);
        mCommonPresent.getPublishQRCode();
        countDownTimer = new CountDownTimer(1000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onGetPublishQRCodeSuccess(PublishQRCodeResponseEntity response) {
        // The QR code is cached only when data is present. Otherwise the QR request is made again.
        if (response != null && response.data != null){
            MMKVManager.savePublishQRCode(response.data);
        }else {
            //二维码获取失败需要重新获取
            mCommonPresent.getPublishQRCode();
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void onGetContentSuccess(PolicyContentResponseEntity response) {
        if (response != null && response.data != null){
            // The first listener handles refusal: saving false keeps onCreate asking again on the
            // next launch, and finishing ends startup without opening MainActivity.
            AlertDialogUtils.showPrivacyRuleDialog(this, "隐私政策",
                    response.data.content, "拒绝",
                    "同意", view -> {
                        //拒绝 退出app
                        MMKVManager.setUserAcceptRule(false);
                        this.finish();
                    },view -> {
                        // The saved true makes later launches skip this dialog and go straight to
                        // toMainPage; App.initAll runs before any login or QR request is made from
                        // here.
                        MMKVManager.setUserAcceptRule(true);
                        App.getInstance().initAll();
                        //同意 登录
                        toMainPage();
                    });
        }else {
            toMainPage();
        }
    }
}

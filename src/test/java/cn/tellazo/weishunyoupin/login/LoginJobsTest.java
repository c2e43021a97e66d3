/*
 * Exercises password login, WeChat login, SMS registration, password reset and the agreement
 * pages. Before each test the user is reset to a guest, and this test object is registered on the
 * default EventBus. That way logins counts the LoginEvents posted during that test, and the
 * successful flows check for exactly one. SMS codes are read with smsCode only after the success
 * toast confirms the code was sent.
 */
package cn.tellazo.weishunyoupin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.login.view.SetPasswordActivity;

public class LoginJobsTest extends AppTestBase {

    /**
     * JUnit creates a new test instance for each test method, so this count starts at zero in
     * every test.
     */
    private int logins;

    /**
     * Called by EventBus for each LoginEvent posted while this instance is registered.
     */
    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        logins++;
    }

    @Before
    public void asGuestHearingLogins() {
        asGuest();
        EventBus.getDefault().register(this);
    }

    /**
     * Clears both the login flag and the token, so screens treat the user as logged out.
     */
    private static void asGuest() {
        UserManager.changeLogin(false);
        UserManager.setLoginToken(null);
    }

    private static <T extends View> T v(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Fills the login form, ticks the agreement once and presses login. */
    private static void login(Activity login, String account, String password) {
        type(v(login, R.id.inputMobile), account);
        type(v(login, R.id.inputPwd), password);
        // The agreement box is ticked only when it is not already selected, so a second login
        // attempt does not untick it.
        if (!v(login, R.id.checkBoxe).isSelected()) {
            click(v(login, R.id.checkBoxe));
        }
        click(v(login, R.id.loginBtn));
    }

    /** Types the phone, asks for a code and waits until the SMS arrives. */
    private static String requestCode(Activity screen, String phone) {
        type(v(screen, R.id.inputMobile), phone);
        // The toast count is taken before the click, so an older toast with the same text cannot
        // satisfy the wait.
        int toasts = ShadowToast.shownToastCount();
        click(v(screen, R.id.getCodeBtn));
        waitFor("the code sent", () -> ShadowToast.shownToastCount() > toasts && "操作成功".equals(latestToast()));
        return smsCode(phone);
    }

    @Test
    public void passwordLoginFromTheMineTab() {
        Activity main = launch(MainActivity.class);
        click(main.findViewById(R.id.ll_tabMine));
        // As a guest, the Mine tab asks to log in, and confirming opens the login screen.
        click(latestDialog().findViewById(R.id.okBtn));
        Activity login = follow(main);

        type(v(login, R.id.inputMobile), "13800000000");
        type(v(login, R.id.inputPwd), "654321");
        // With the agreement not ticked, login is refused on the device with a toast, before any
        // request is sent.
        click(v(login, R.id.loginBtn));
        assertEquals("请勾选并阅读同意《用户协议》&《隐私政策》", latestToast());

        login(login, "13800000000", "654321");
        waitFor("the server's answer", () -> "密码错误".equals(latestToast()));
        assertFalse(UserManager.isLogin());

        login(login, "13800000000", "123456");
        waitFor("the login screen to close", login::isFinishing);
        assertTrue(UserManager.isLogin() && UserManager.getLoginToken() != null);
        // Exactly one LoginEvent must be posted for the login that succeeded.
        assertEquals(1, logins);
        click(main.findViewById(R.id.ll_tabMine));
        waitFor("my name on the Mine tab", () -> texts(main.getWindow().getDecorView()).contains("演示用户"));
    }

    @Test
    public void weChatLoginRunsThroughTheSignInStandIn() throws Exception {
        Activity login = launch(LoginActivity.class);
        click(v(login, R.id.wxLogin));
        assertEquals("请勾选并阅读同意《用户协议》&《隐私政策》", latestToast());
        click(v(login, R.id.checkBoxe));
        click(v(login, R.id.wxLogin));
        // WeChat is not installed here, so the screen shows a toast and stays open.
        assertEquals("您还未安装微信", latestToast());
        assertFalse(login.isFinishing());

        // What the sign-in hands the listener on completion goes on to /app/login/getWxLogin.
        Map<String, String> wx = new HashMap<>();
        // nanoTime makes the openid new on each run, so the server treats it as a user it has not
        // seen.
        wx.put("openid", "wx-" + System.nanoTime());
        wx.put("name", "微信小明");
        wx.put("iconurl", "");
        // Reflection reaches the non-public method that receives the sign-in result, so the test
        // can supply that result itself.
        Method send = LoginActivity.class.getDeclaredMethod("sendThirdPartInfoToServer", Map.class);
        send.setAccessible(true);
        send.invoke(login, wx);
        waitFor("the login screen to close", login::isFinishing);
        assertTrue(UserManager.isLogin());
        assertEquals(1, logins);
        // The WeChat name sent in the map must be stored as the new account's name.
        assertEquals("微信小明", call("/app/user/getAppUser", null).getAsJsonObject("data").get("name").getAsString());
    }

    @Test
    public void registerWithAnSmsCode() {
        // The number is 137 followed by the last eight digits of nanoTime, zero-padded. For
        // example, nanoTime 123456789012 gives 13756789012.
        String phone = String.format("137%08d", System.nanoTime() % 100000000);
        Activity login = launch(LoginActivity.class);
        click(v(login, R.id.toRegister));
        // Registration is started for a result. The intent is kept so a result can be handed back
        // to the login screen later.
        Intent toRegister = shadowOf(login).peekNextStartedActivityForResult().intent;
        Activity regist = follow(login);

        String code = requestCode(regist, phone);
        // The wrong code is chosen to differ from the real one: 000000 unless the real code is
        // 000000, in which case 111111.
        type(v(regist, R.id.inputCode), code.equals("000000") ? "111111" : "000000");
        click(v(regist, R.id.checkBoxe));
        click(v(regist, R.id.loginBtn));
        waitFor("the wrong code refused", () -> "验证码错误".equals(latestToast()));
        type(v(regist, R.id.inputCode), code);
        click(v(regist, R.id.loginBtn));
        waitFor("the code checked", () -> shadowOf(regist).peekNextStartedActivity() != null);
        Activity set = follow(regist);
        assertTrue(set instanceof SetPasswordActivity);

        type(v(set, R.id.inputPwd), "abc123");
        type(v(set, R.id.inputPwd1), "abc123");
        click(v(set, R.id.btn));
        waitFor("the account registered", set::isFinishing);
        assertEquals("注册成功", latestToast());
        assertTrue(UserManager.isLogin() && UserManager.getLoginToken() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, logins);
        assertTrue(regist.isFinishing());
        // Delivering a cancelled result to the login screen after registration must finish that
        // screen as well.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_CANCELED, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void findPasswordThenLoginWithTheNewOne() throws Exception {
        String phone = signUpAndLogin();
        // The account is created and then logged out locally, so the forgot-password path runs as
        // a guest.
        asGuest();
        Activity login = launch(LoginActivity.class);
        click(v(login, R.id.forgetPwd));
        Activity find = follow(login);

        type(v(find, R.id.inputCode), requestCode(find, phone));
        click(v(find, R.id.nextBtn));
        waitFor("the code checked", () -> shadowOf(find).peekNextStartedActivity() != null);
        Activity set = follow(find);
        assertEquals("重置密码", ((TextView) v(set, R.id.title)).getText().toString());

        type(v(set, R.id.inputPwd), "new456");
        // The mismatched second entry is refused on the device with a toast before any request is
        // sent.
        type(v(set, R.id.inputPwd1), "new457");
        click(v(set, R.id.btn));
        assertEquals("两次输入的密码不一致", latestToast());
        type(v(set, R.id.inputPwd1), "new456");
        click(v(set, R.id.btn));
        waitFor("the password reset", set::isFinishing);
        // The reset finishes both the find and set screens but leaves the login screen open for
        // the new password.
        assertTrue(find.isFinishing());
        assertFalse(login.isFinishing());

        login(login, phone, "abc123");
        waitFor("the old password refused", () -> "密码错误".equals(latestToast()));
        login(login, phone, "new456");
        waitFor("the login screen to close", login::isFinishing);
        assertTrue(UserManager.isLogin());
    }

    @Test
    public void agreementPages() {
        Activity login = launch(LoginActivity.class);
        click(v(login, R.id.userAgreement));
        Activity web = follow(login);
        waitFor("the user agreement", () -> texts(web.getWindow().getDecorView()).contains("欢迎使用本应用"));
        assertTrue(texts(web.getWindow().getDecorView()).contains("《用户协议》"));

        // WebActivity also accepts a title and HTML content as extras and shows them without
        // loading a page.
        Intent inline = new Intent().putExtra("title", "问题详情").putExtra("content", "<p>进入会员中心开通。</p>");
        Activity page = launch(WebActivity.class, inline);
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("问题详情") && shown.contains("进入会员中心开通。"));
    }
}

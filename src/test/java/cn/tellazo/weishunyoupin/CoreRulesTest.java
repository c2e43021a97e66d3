/*
 * Exercises the app core through the running backend and launched screens. A tourist token on a
 * user-only call yields the server's message as a toast. An unknown token ends in the logout
 * dialog and a tourist login. Logout events reach only live screens. Login-gated navigation sends
 * guests to a dialog. The tests also cover the current area with its history, and the environment
 * switcher. The token and login flag are held by UserManager and the areas by MMKVManager, so each
 * test sets what it needs before launching screens.
 */
package cn.tellazo.weishunyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.network.envronment.EnvironmentActivity;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.common.entity.AreaEntity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.event.LogoutByServerEvent;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.mine.view.AboutUsActivity;
import cn.tellazo.weishunyoupin.mine.view.MyCoinActivity;

/** Rules of the app core that every job rests on: the token, the envelope, the login gate, the saved areas. */
public class CoreRulesTest extends AppTestBase {

    @Test
    public void touristTokenTravelsAndAUserOnlyCallAnswersWithTheServersMessage() throws Exception {
        // The tourist token is stored before the screen launches, so its request goes out with it.
        // The expected answer is the server's 请先登录 message as a toast, with no dialog.
        UserManager.setLoginToken(call("/app/login/tourist", null).get("data").getAsString());
        launch(MyCoinActivity.class);
        waitFor("the server's message", () -> "请先登录".equals(latestToast()));
        assertNull(latestDialog());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsTheAppOutAndShowsTheLogoutDialog() throws Exception {
        // A token the backend never issued, paired with a logged-in flag, is what drives the
        // logout path below.
        UserManager.setLoginToken("forgotten");
        UserManager.changeLogin(true);
        // MainActivity is launched first so its Mine tab can be checked after the logout.
        MainActivity main = launch(MainActivity.class);
        launch(MyCoinActivity.class);
        waitFor("the logout dialog", () -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("您已退出登录"));
        assertTrue(latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.okBtn));
        // Confirming the dialog clears the login flag. The direct call then shows the stored token
        // no longer gets user data from the server.
        waitFor("a tourist login", () -> !UserManager.isLogin());
        assertEquals("请先登录", call("/app/user/getAppUser", null).get("msg").getAsString());
        // With the app logged out, the Mine tab opens the not-logged-in dialog instead of
        // selecting itself.
        click(main.findViewById(R.id.ll_tabMine));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您还未登录"));
        assertFalse(main.findViewById(R.id.ll_tabMine).isSelected());
    }

    @Test
    public void aLogoutByTheServerAfterTheScreensAreGoneLeavesThemAloneAndTheNextScreenShowsIt() {
        // This screen runs its whole lifecycle first, so the event posted next has no live screen
        // to show a dialog on.
        ActivityController<AboutUsActivity> gone = Robolectric.buildActivity(AboutUsActivity.class).setup();
        gone.pause().stop().destroy();
        EventBusCenter.getInstance().post(new LogoutByServerEvent());
        // Idling the main looper lets any main-thread delivery of the event run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(latestDialog());

        AboutUsActivity screen = launch(AboutUsActivity.class);
        EventBusCenter.getInstance().post(new LogoutByServerEvent());
        waitFor("the logout dialog", () -> latestDialog() != null && latestDialog().isShowing());
        // The dialog's context wraps the screen that was live when the event arrived, showing that
        // screen hosts it.
        assertEquals(screen, ((android.content.ContextWrapper) latestDialog().getContext()).getBaseContext());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您已退出登录"));
    }

    @Test
    public void screensThatNeedLoginSendGuestsToTheLoginDialog() {
        AboutUsActivity screen = launch(AboutUsActivity.class);
        // With true as the last argument and no login, nothing starts until the login dialog is
        // confirmed. Then LoginActivity starts.
        screen.toActivity(MyCoinActivity.class, -1, true);
        assertNull(shadowOf(screen).getNextStartedActivity());
        click(latestDialog().findViewById(R.id.okBtn));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Once the login flag is set, the same call starts the requested screen directly.
        UserManager.changeLogin(true);
        screen.toActivity(MyCoinActivity.class, -1, true);
        assertEquals(MyCoinActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void currentAreaHasADefaultAndHistoryKeepsEachAreaOnceNewestFirst() {
        // With no area stored, the current area falls back to 深圳市.
        assertEquals("深圳市", MMKVManager.getCurrentArea().city);
        AreaEntity nanshan = area("深圳市", "南山区");
        AreaEntity tianhe = area("广州市", "天河区");
        MMKVManager.setCurrentArea(tianhe);
        MMKVManager.addSelectedArea(nanshan);
        MMKVManager.addSelectedArea(tianhe);
        // This adds an area equal to the first one. The history still holds two entries, with that
        // area at the front, and its stored showIcon reads false though area() set it true.
        MMKVManager.addSelectedArea(area("深圳市", "南山区"));
        assertEquals(tianhe, MMKVManager.getCurrentArea());
        List<AreaEntity> history = MMKVManager.getSelectedAreas();
        assertEquals(2, history.size());
        assertEquals(nanshan, history.get(0));
        assertFalse(history.get(0).showIcon);
        assertTrue(history.contains(tianhe));
    }

    @Test
    public void environmentScreenSavesTheChoiceForTheNextStart() {
        EnvironmentActivity screen = launch(EnvironmentActivity.class);
        // The environment starts as non-production. Picking item 0 of the chooser switches it, and
        // isProduction reads the saved choice back.
        assertFalse(EnvironmentActivity.isProduction(screen));
        click(screen.findViewById(cn.tellazo.network.R.id.changeEnvironment));
        AlertDialog dialog = (AlertDialog) latestDialog();
        shadowOf(dialog).clickOnItem(0);
        assertTrue(EnvironmentActivity.isProduction(screen));
        // Going back after a change shows the restart toast but leaves this screen unfinished.
        screen.onBackPressed();
        assertEquals("修改环境后退出设置页面将重启app", latestToast());
        assertFalse(screen.isFinishing());
    }

    /**
     * Builds an area with showIcon set, so the history check can see that the stored copy does not
     * keep it.
     */
    private static AreaEntity area(String city, String district) {
        AreaEntity area = new AreaEntity();
        area.city = city;
        area.area = district;
        area.showIcon = true;
        return area;
    }
}

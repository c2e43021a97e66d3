/*
 * Walks the app's start against the backend. On a first start the splash shows the privacy consent
 * with the policy text from the server. Accepting stores consent, gets a tourist token and the
 * publish QR entry, and moves on to the main screen, whose home tab lists the server's products.
 * Refusing closes the app, a later start skips the dialog, and a failed policy request still
 * reaches the main screen. The last test drives the tab bar, the guest gate on the Mine tab, and
 * the return home with a new tourist token after logout.
 */
package cn.tellazo.weishunyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.event.LogoutEvent;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;

/** The start job: splash, privacy consent, tourist login, main tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartAsksConsentThenLogsInAsTouristAndShowsHome() throws Exception {
        Activity splash = launch(SplashActivity.class);
        waitFor("the consent dialog", () -> latestDialog() != null && latestDialog().isShowing());
        // The policy HTML is reduced to words the way texts() reduces a web view. Only its first
        // word is compared, so spacing and markup don't matter.
        String policy = call("/app/login/getAgreement?type=1", null).getAsJsonObject("data").get("content").getAsString();
        String shown = texts(latestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(policy.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim().split(" ")[0]));

        click(latestDialog().findViewById(R.id.okBtn));
        // peek leaves the intent queued, so follow() below can still start it.
        waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(MMKVManager.isUserAcceptRule());
        // Accepting logs in as a tourist: the login flag stays false while a token is stored.
        assertFalse(UserManager.isLogin());
        assertNotNull(UserManager.getLoginToken());
        waitFor("the publish QR entry", () -> MMKVManager.getPublishQRCodeEntity() != null);
        // The splash has finished itself by the time it has started the main screen.
        assertTrue(splash.isFinishing());

        MainActivity main = (MainActivity) follow(splash);
        // The first product on the first page of the home list, read from the backend, must appear
        // on the main screen.
        String product = call("/app/firstPage/getIntegralList?type=1&pageIndex=1&pageSize=10", null)
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("name").getAsString();
        waitFor("the home products", () -> texts(main.getWindow().getDecorView()).contains(product));
        assertTrue(main.findViewById(R.id.ll_tabHome).isSelected());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        Activity splash = launch(SplashActivity.class);
        waitFor("the consent dialog", () -> latestDialog() != null && latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.noBtn));
        // Refusing finishes the splash without storing consent or starting another screen.
        assertTrue(splash.isFinishing());
        assertFalse(MMKVManager.isUserAcceptRule());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsConsent() {
        // Stored consent makes the splash go on without a dialog.
        MMKVManager.setUserAcceptRule(true);
        Activity splash = launch(SplashActivity.class);
        waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertNull(latestDialog());
    }

    @Test
    public void aFailedPolicyRequestStillLeadsOnToTheMainPage() {
        Activity[] splash = new Activity[1];
        // The agreement request is dropped only while the splash starts. The error toast must
        // appear before the backend answers again.
        failing("/app/login/getAgreement", () -> {
            splash[0] = launch(SplashActivity.class);
            waitFor("the error toast", () -> latestToast() != null);
        });
        waitFor("MainActivity", () -> shadowOf(splash[0]).peekNextStartedActivity() != null);
        // Consent stays unset, but the tourist token is still fetched and the app moves on.
        assertFalse(MMKVManager.isUserAcceptRule());
        assertNotNull(UserManager.getLoginToken());
    }

    @Test
    public void tabsSwitchMineAsksGuestsToLogInAndLogoutReturnsHomeAsTourist() throws Exception {
        MainActivity main = launch(MainActivity.class);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewPager);
        click(main.findViewById(R.id.ll_tabMall));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.ll_tabMall).isSelected());
        assertFalse(main.findViewById(R.id.ll_tabHome).isSelected());

        // As a guest, the Mine tab keeps the pager on page 1 and shows the login dialog.
        // Confirming it starts LoginActivity.
        click(main.findViewById(R.id.ll_tabMine));
        assertEquals(1, pager.getCurrentItem());
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.okBtn));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After a real sign-up, the same tab switches the pager to page 2.
        signUpAndLogin();
        String userToken = UserManager.getLoginToken();
        click(main.findViewById(R.id.ll_tabMine));
        assertEquals(2, pager.getCurrentItem());
        // A LogoutEvent returns the pager to home before post returns. The tourist token replaces
        // the user's token later, hence the wait.
        UserManager.changeLogin(false);
        EventBusCenter.getInstance().post(new LogoutEvent());
        assertEquals(0, pager.getCurrentItem());
        waitFor("a tourist token", () -> !userToken.equals(UserManager.getLoginToken()));
        assertNotEquals(null, UserManager.getLoginToken());
    }
}

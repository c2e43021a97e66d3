/*
 * Drives the Mine tab and the profile editor against the server that the test base's call reaches.
 * The tests cover opening every entry, logging out, editing the profile with a picked avatar,
 * loading the logged-in user rather than a cached one, and cancelling the account. openMineTab
 * builds MainActivity with Robolectric, keeps it in controller and main, and waits until the tab
 * shows the user, so any test that uses main must call it first. Started activities are checked
 * through Robolectric's queue of started intents or opened with follow. After each action the
 * tests wait on toasts, dialogs or texts, then read the user back from getAppUser.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.base.widget.custom.LoadingDialog;
import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.mine.view.AboutUsActivity;
import cn.tellazo.weishunyoupin.mine.view.AddressManageActivity;
import cn.tellazo.weishunyoupin.mine.view.CheckInActivity;
import cn.tellazo.weishunyoupin.mine.view.CoinOrderActivity;
import cn.tellazo.weishunyoupin.mine.view.ContactServiceActivity;
import cn.tellazo.weishunyoupin.mine.view.FeedbackActivity;
import cn.tellazo.weishunyoupin.mine.view.MemberCenterActivity;
import cn.tellazo.weishunyoupin.mine.view.MineFragment;
import cn.tellazo.weishunyoupin.mine.view.MyCoinActivity;
import cn.tellazo.weishunyoupin.mine.view.MyCollectionActivity;
import cn.tellazo.weishunyoupin.mine.view.MyCouponActivity;
import cn.tellazo.weishunyoupin.mine.view.MyInfoEditActivity;
import cn.tellazo.weishunyoupin.mine.view.QuestionListActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

public class MineProfileTest extends AppTestBase {

    /**
     * Both fields are set only by openMineTab and are null until it runs.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Opens the Mine tab of the main screen and waits until it shows the user the server holds. */
    private View openMineTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Selecting the tab attaches a MineFragment; the stream's get() throws if none is attached
        // yet.
        click(main.findViewById(R.id.ll_tabMine));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
        // Waits for both the cached user and a non-empty name, so the tab has rendered the loaded
        // user and not an empty layout.
        waitFor("the user on the Mine tab", () -> UserManager.getUser() != null
                && ((TextView) tab.findViewById(R.id.name)).getText().length() > 0);
        return tab;
    }

    @Test
    public void mineTabShowsTheMemberAndOpensItsEntriesAndLogsOut() throws Exception {
        signUpAndLogin();
        // The name is set on the server before the tab opens, so the tab's first load shows it.
        call("/app/user/setUser", "{\"name\":\"小白\"}");
        becomeMember();
        View tab = openMineTab();
        assertEquals("小白", ((TextView) tab.findViewById(R.id.name)).getText().toString());
        assertTrue(tab.findViewById(R.id.starImg).isSelected());
        assertTrue(UserManager.userIsMember(UserManager.getUser()));

        // entries and screens are parallel arrays: clicking entries[i] must start screens[i], so
        // both keep the same order and length.
        int[] entries = {R.id.btn, R.id.myInfoFrame, R.id.myCouponFrame, R.id.aboutUsFrame, R.id.addressFrame, R.id.serviceFrame,
                R.id.questionFrame, R.id.feedbackFrame, R.id.coinOrderFrame, R.id.openBtn, R.id.myCollectionFrame, R.id.myCoinFrame};
        Class<?>[] screens = {CheckInActivity.class, MyInfoEditActivity.class, MyCouponActivity.class, AboutUsActivity.class,
                AddressManageActivity.class, ContactServiceActivity.class, QuestionListActivity.class, FeedbackActivity.class,
                CoinOrderActivity.class, MemberCenterActivity.class, MyCollectionActivity.class, MyCoinActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(tab.findViewById(entries[i]));
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // activity that its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(tab.findViewById(R.id.userAgreementFrame));
        // The user agreement is started with the extra type set to "0"; the privacy entry is
        // opened and must show a page containing 隐私.
        assertEquals("0", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        click(tab.findViewById(R.id.privacyFrame));
        Activity privacy = follow(main);
        assertTrue(privacy instanceof WebActivity);
        waitFor("the privacy policy", () -> texts(privacy.getWindow().getDecorView()).contains("隐私"));

        click(tab.findViewById(R.id.logoutFrame));
        click(latestDialog().findViewById(R.id.okBtn));
        // Logout ends in a tourist state: no login, and the Home tab selected instead of Mine.
        waitFor("a tourist login", () -> !UserManager.isLogin() && main.findViewById(R.id.ll_tabHome).isSelected());
        // The server now answers getAppUser with 请先登录, so it holds no logged-in user.
        assertEquals("请先登录", call("/app/user/getAppUser", null).get("msg").getAsString());
        assertFalse(main.findViewById(R.id.ll_tabMine).isSelected());
    }

    @Test
    public void editMyInfoUploadsTheAvatarSavesAndTheMineTabShowsIt() throws Exception {
        signUpAndLogin();
        View tab = openMineTab();
        // The name changes on the server after the tab has loaded, so the editor can show 阿白 only
        // by fetching the profile itself.
        call("/app/user/setUser", "{\"name\":\"阿白\"}");
        click(tab.findViewById(R.id.myInfoFrame));
        Activity edit = follow(main);
        waitFor("the profile from the server", () -> "阿白".equals(((TextView) edit.findViewById(R.id.inputNickname)).getText().toString()));
        type(edit.findViewById(R.id.inputNickname), "阿青");
        type(edit.findViewById(R.id.inputAge), "28");
        click(edit.findViewById(R.id.genderFrame));
        click(latestDialog().findViewById(R.id.maleFrame));
        // Choosing male shows 男 and is saved as sex "1", as checked after the save.
        click(latestDialog().findViewById(R.id.confirmBtn));
        assertEquals("男", ((TextView) edit.findViewById(R.id.gender)).getText().toString());

        // Writes a real 40×30 PNG into the cache dir for the gallery answer to point at.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(edit.findViewById(R.id.avatarFrame));
        click(latestDialog().findViewById(R.id.gallery));
        // The gallery choice starts an ACTION_GET_CONTENT request for a result, which is answered
        // with the PNG's file URI as if the user had picked it.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload counts as done once the latest dialog is a LoadingDialog that is no longer
        // showing.
        waitFor("the avatar upload", () -> latestDialog() instanceof LoadingDialog && !latestDialog().isShowing());

        click(edit.findViewById(R.id.tv_title_right_sub));
        waitFor("the save", () -> "操作成功".equals(latestToast()));
        JsonObject user = call("/app/user/getAppUser", null).getAsJsonObject("data");
        assertEquals("阿青", user.get("name").getAsString());
        assertEquals("28", user.get("age").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        // The avatar URL must point under /files/, showing that the picked file was uploaded
        // before the save.
        assertTrue(user.get("avatarUrl").getAsString().contains("/files/"));

        edit.finish();
        // The test relies on the pause and resume of the main screen for the tab to reload and
        // show the saved name.
        controller.pause().resume();
        waitFor("the new name on the Mine tab", () -> "阿青".equals(((TextView) tab.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void theEditorShowsAndSavesTheLoggedInUsersOwnProfileNotTheCachedOne() throws Exception {
        signUpAndLogin();
        // The first user gets a name and an age, and the tab caches that user before the second
        // sign-up replaces the login.
        call("/app/user/setUser", "{\"name\":\"甲先生\",\"age\":\"45\"}");
        openMineTab();
        String b = signUpAndLogin();
        MyInfoEditActivity edit = launch(MyInfoEditActivity.class);
        TextView name = edit.findViewById(R.id.inputNickname);
        // The second user's default name is 用户 followed by b from its eighth character on; for an
        // 11-character b that is its last four characters.
        waitFor("the second user's profile", () -> ("用户" + b.substring(7)).equals(name.getText().toString()));
        // An empty age shows that the first user's 45 did not leak into the editor.
        assertEquals("", ((TextView) edit.findViewById(R.id.inputAge)).getText().toString());
        click(edit.findViewById(R.id.tv_title_right_sub));
        waitFor("the save", () -> "操作成功".equals(latestToast()));
        JsonObject user = call("/app/user/getAppUser", null).getAsJsonObject("data");
        assertEquals("用户" + b.substring(7), user.get("name").getAsString());
        // Saving the untouched form keeps the default name and writes no age.
        assertFalse(user.has("age"));
    }

    @Test
    public void cancellingTheAccountDeletesItClosesTheEditorAndReturnsHomeAsATourist() throws Exception {
        signUpAndLogin();
        // Kept so the deleted account's token can be tried against the server afterwards.
        String token = UserManager.getLoginToken();
        click(openMineTab().findViewById(R.id.myInfoFrame));
        Activity edit = follow(main);
        // The editor's cancellation entry opens a second screen, whose own button and dialog OK
        // delete the account.
        click(edit.findViewById(R.id.cancellation));
        Activity cancel = follow(edit);
        click(cancel.findViewById(R.id.cancellation));
        click(latestDialog().findViewById(R.id.okBtn));
        waitFor("the tourist login", () -> !UserManager.isLogin());
        // After deletion, MainActivity is started again and both the cancellation screen and the
        // editor are finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cancel.isFinishing());
        assertTrue("the editor of the deleted account stays open", edit.isFinishing());
        assertTrue(main.findViewById(R.id.ll_tabHome).isSelected());
        // Putting the old token back gets code 401 from getAppUser, so the account is gone and not
        // merely logged out.
        UserManager.setLoginToken(token);
        assertEquals(401, call("/app/user/getAppUser", null).get("code").getAsInt());
    }
}

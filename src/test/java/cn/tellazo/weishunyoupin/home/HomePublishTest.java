/*
 * Follows the publish entry from app start. Accepting the rule lets the splash run, and the test
 * waits for the splash to store the publish QR entry and start MainActivity. A guest who taps
 * publish on the recruit screen gets a login prompt. After signing up, the first tap asks for
 * storage permissions; once they are granted, each of the three screens shows the same publish
 * dialog. The loop reaches each next screen through its home tile, and on the last one, marked by
 * null, the other button saves the picture.
 */
package cn.tellazo.weishunyoupin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.SplashActivity;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;

/** "我要发布" on the recruit, cooperation and trade market screens: login, storage permission, the QR the start saved. */
public class HomePublishTest extends AppTestBase {

    @Test
    public void publishAsksGuestsToLogInThenShowsTheQrSavedAtStartOnEachScreen() throws Exception {
        MMKVManager.setUserAcceptRule(true);
        Activity splash = launch(SplashActivity.class);
        waitFor("the publish QR entry", () -> MMKVManager.getPublishQRCodeEntity() != null);
        waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity main = follow(splash);
        clickText(main.getWindow().getDecorView(), "收集外星人");
        Activity recruit = follow(main);
        clickText(recruit.getWindow().getDecorView(), "我要发布");
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您需要登录账号才能使用此功能"));

        signUpAndLogin();
        // Adds emulated external storage, so the later save has somewhere to write.
        ShadowEnvironment.addExternalDir("sdcard");
        clickText(recruit.getWindow().getDecorView(), "我要发布");
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(recruit).getNextStartedActivity().getAction());
        shadowOf(recruit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = recruit;
        // Each pass checks the dialog on the current screen; a tile name means close the dialog
        // and open that tile from MainActivity, while null marks the last screen.
        for (String tile : new String[]{"星球合作", "星球交易场", null}) {
            clickText(screen.getWindow().getDecorView(), "我要发布");
            Dialog d = latestDialog();
            assertTrue(texts(d.getWindow().getDecorView()), texts(d.getWindow().getDecorView()).startsWith("我要发布\n请添加客服微信联系：wsyp_kefu\n"));
            if (tile != null) {
                click(d.findViewById(R.id.okBtn));
                clickText(main.getWindow().getDecorView(), tile);
                screen = follow(main);
            } else {
                click(d.findViewById(R.id.noBtn));
                assertEquals("图片已保存到相册", latestToast());
            }
        }
    }
}

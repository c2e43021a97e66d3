/*
 * Robolectric tests of the feedback screen: sending text with pictures, and retrying a send that
 * failed. pickPictures plays both the user and the system gallery. It opens the picker from the
 * grid's add tile, checks the album intent the app starts, and answers it with freshly written
 * JPEG files. The tests then watch the counters, the toasts and whether the screen finishes.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.mine.view.FeedbackActivity;

public class MineFeedbackTest extends AppTestBase {

    /** Taps the add tile, chooses the album and answers the album the app opens with n new images. */
    static void pickPictures(FeedbackActivity a, int n) throws Exception {
        // Granted up front so the picker does not stop to ask for permissions.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ViewGroup grid = a.findViewById(R.id.listView);
        // The add tile is the grid's last child, after any pictures already chosen.
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_pic));
        clickText(latestDialog().getWindow().getDecorView(), "相册");
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        ClipData clip = null;
        // Writes n JPEG files of 60 by 40 pixels; the first creates the ClipData and the rest are
        // added to it, so an n of zero leaves the result without clip data.
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pic", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (clip == null) {
                clip = new ClipData("pics", new String[]{"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // Delivers the pictures as a successful result for the exact intent the app started.
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void feedbackWithPicturesIsSent() throws Exception {
        signUpAndLogin();
        FeedbackActivity a = launch(FeedbackActivity.class);
        TextView count = a.findViewById(R.id.imgCount);
        click(a.findViewById(R.id.submit));
        assertEquals("请输入详细描述", latestToast());

        type(a.findViewById(R.id.input), "签到页面打不开");
        // The counter shows characters typed against a limit of 200; the text typed has seven.
        assertEquals("7/200", ((TextView) a.findViewById(R.id.inputCount)).getText().toString());
        pickPictures(a, 2);
        // The picture counter reads the count out of a maximum of five.
        waitFor("two pictures", () -> count.getText().toString().equals("上传图片(2/5)"));
        click(a.findViewById(R.id.submit));
        waitFor("sent", a::isFinishing);
        assertEquals("操作成功", latestToast());
        // No toast shown during the run may mention failure, so a picture upload cannot fail
        // quietly before the success toast.
        for (Toast t : shadowOf(a.getApplication()).getShownToasts()) {
            assertFalse(texts(t.getView()), texts(t.getView()).contains("失败"));
        }
    }

    /** A send that failed (here: the login had expired) can be sent again with the pictures already handled. */
    @Test
    public void failedSendCanBeRetried() throws Exception {
        signUpAndLogin();
        String token = UserManager.getLoginToken();
        FeedbackActivity a = launch(FeedbackActivity.class);
        type(a.findViewById(R.id.input), "无法上传头像");
        pickPictures(a, 1);
        waitFor("picture", () -> ((TextView) a.findViewById(R.id.imgCount)).getText().toString().equals("上传图片(1/5)"));
        // A bad token makes the server reject the send; the screen must report the expired login
        // and stay open.
        UserManager.setLoginToken("expired");
        click(a.findViewById(R.id.submit));
        waitFor("failure", () -> "登录已失效，请重新登录".equals(latestToast()));
        assertFalse(a.isFinishing());

        // With the real token back, the same screen must send on the second tap and leave no
        // dialog showing.
        UserManager.setLoginToken(token);
        click(a.findViewById(R.id.submit));
        waitFor("sent on retry", a::isFinishing);
        assertFalse(latestDialog().isShowing());
    }
}

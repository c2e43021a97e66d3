/*
 * Covers the recruit tile and the job detail, and supplies the static helpers that the galaxy and
 * service tests in this package import. The first test walks three tabs, including a second page
 * loaded by scrolling, then opens a job. The second test builds a collector account through the
 * API and signs it out on the device. It then follows a guest through login from the collect
 * button, uncollecting, the member-only contact and the job poster with its QR link and save.
 */
package cn.tellazo.weishunyoupin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.home.view.JobDetailActivity;
import cn.tellazo.weishunyoupin.home.view.RecruitActivity;
import cn.tellazo.weishunyoupin.home.view.SavePoster4JobActivity;

/** Recruit: the job tabs from the home tile, the job detail, its poster. */
public class HomeRecruitTest extends AppTestBase {

    /**
     * Returns the view of the first fragment whose type argument equals the given type; fragments
     * without arguments are skipped, no match fails the test, and the view is null if the fragment
     * has not created one yet.
     */
    static View page(FragmentActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    static BaseQuickAdapter<?, ?> adapter(View page) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.listView)).getAdapter();
    }

    /**
     * Serializes each adapter item with Gson and reads its name member, so it works for any item
     * class with a string name; the list's toString gives the bracketed, comma-separated form the
     * tests compare against.
     */
    static String names(View page) {
        return adapter(page).getData().stream().map(o -> new Gson().toJsonTree(o).getAsJsonObject().get("name").getAsString())
                .collect(Collectors.toList()).toString();
    }

    /** Scrolls to the end of the list, so that its load-more asks for the next page. */
    static void scrollToEnd(View page) {
        RecyclerView list = page.findViewById(R.id.listView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    static Activity openTile(String title) {
        MainActivity main = launch(MainActivity.class);
        clickText(main.getWindow().getDecorView(), title);
        return follow(main);
    }

    static void refreshUser() throws Exception {
        // Reloads the account from the server into UserManager, so local checks such as membership
        // see changes made through the API.
        UserManager.saveUser(new Gson().fromJson(call("/app/user/getAppUser", null).get("data"), UserInfoEntity.class));
    }

    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** What the QR code of a poster reads. */
    static String qr(Activity poster) throws Exception {
        // The ImageView must hold a BitmapDrawable or the cast fails; the pixels are copied row by
        // row, with the bitmap width as the stride, into an ARGB array for ZXing.
        Bitmap b = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // ZXing binarizes the luminance and decodes it; if no code is found, decode throws and the
        // test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    /** Saving asks for the storage permissions first; once granted, the next tap saves to the gallery. */
    static void saveToGallery(Activity a, Runnable tap) {
        ShadowEnvironment.addExternalDir("sdcard");
        // First tap: storage is not granted yet, so the screen starts the permission request
        // instead of saving.
        tap.run();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The second tap, with the permissions granted, must save and show the saved toast.
        tap.run();
        assertEquals("图片已保存到相册", latestToast());
    }

    @Test
    public void recruitTabsShowPickedAllPagedAndMoreThenOpenAJob() {
        Activity a = openTile("收集外星人");
        assertTrue(a instanceof RecruitActivity);
        View picked = page((RecruitActivity) a, "recommend");
        waitFor("精选", () -> names(picked).equals("[仓库理货员, 家政保洁员, 搬家师傅]"));

        clickText(a.getWindow().getDecorView(), "全部");
        View all = page((RecruitActivity) a, "partTime");
        // The first page holds 20 items; scrolling to the end loads a second page of 2, which
        // makes 22.
        waitFor("page 1", () -> adapter(all).getData().size() == 20);
        scrollToEnd(all);
        waitFor("page 2", () -> adapter(all).getData().size() == 22);
        assertTrue(names(all).endsWith("水电维修工, 货车司机]"));

        clickText(a.getWindow().getDecorView(), "更多");
        View more = page((RecruitActivity) a, "fullTime");
        waitFor("更多", () -> texts(more).contains("暂无全职信息"));

        ((RecyclerView) all.findViewById(R.id.listView)).scrollToPosition(0);
        // Scrolling back to the top and idling lay out the row for 家政保洁员 before clickText searches
        // the list.
        shadowOf(Looper.getMainLooper()).idle();
        clickText(all, "家政保洁员");
        Activity detail = follow(a);
        waitFor("the job", () -> shown(detail).contains("35元/小时"));
        assertTrue(shown(detail), shown(detail).contains("家政保洁员\n") && shown(detail).contains("上门保洁，时间灵活"));
    }

    static String id(String list, int n) throws Exception {
        // The list path must end in ? or & because the paging query is appended directly; n is a
        // zero-based index into the rows of the first page.
        return call(list + "pageIndex=1&pageSize=20", null).getAsJsonArray("rows").get(n).getAsJsonObject().get("id").getAsString();
    }

    /** An account (a member or not) that has collected the item, signed out again on this device. */
    static String signedOutCollector(int type, String id, boolean member) throws Exception {
        String phone = signUpAndLogin();
        if (member) {
            becomeMember();
        }
        // The collection is made through the API while logged in; clearing the login flag and the
        // token afterwards leaves it on the server but makes this device a guest.
        call("/app/common/setCollection", "{\"type\":\"" + type + "\",\"id\":\"" + id + "\"}");
        UserManager.changeLogin(false);
        UserManager.setLoginToken(null);
        return phone;
    }

    /** A guest taps collect, logs in from the offer it gets, sees the state reloaded for the account, uncollects. */
    static void logInOnCollectThenUncollect(Activity d, String phone, int type) throws Exception {
        View collect = d.findViewById(R.id.collect);
        // The device is a guest at this point, so the button starts unselected even though the
        // account has collected the item.
        assertFalse(collect.isSelected());
        click(collect);
        click(latestDialog().findViewById(R.id.okBtn));
        Activity login = follow(d);
        type(login.findViewById(R.id.inputMobile), phone);
        type(login.findViewById(R.id.inputPwd), "abc123");
        click(login.findViewById(R.id.checkBoxe));
        click(login.findViewById(R.id.loginBtn));
        // Only a reload after login can select the button, since the guest never collected here.
        waitFor("the reload after login", collect::isSelected);
        click(collect);
        waitFor("uncollected", () -> !collect.isSelected());
        assertEquals(0, collected(type));
    }

    static String dialog() {
        return texts(latestDialog().getWindow().getDecorView());
    }

    /** Shares the link to WeChat, then opens the poster. */
    static Activity sharePoster(Activity d) {
        // The share dialog opens twice: first to send the link to WeChat, then to reach the poster
        // button, and the poster screen that starts is returned.
        click(d.findViewById(R.id.share));
        click(latestDialog().findViewById(R.id.shareWxBtn));
        click(d.findViewById(R.id.share));
        click(latestDialog().findViewById(R.id.postBtn));
        return follow(d);
    }

    static int collected(int type) throws Exception {
        return call("/app/user/getCollection?type=" + type, null).getAsJsonArray("rows").size();
    }

    @Test
    public void aGuestLogsInOnTheJobThenUncollectsSharesAPosterAndSeesTheContactAsMember() throws Exception {
        // The third job on the first page, collected under type 2 by a non-member.
        String id = id("/app/station/getStationList?", 2);
        String phone = signedOutCollector(2, id, false);
        Activity d = launch(JobDetailActivity.class, new Intent().putExtra("id", id));
        waitFor("the job", () -> shown(d).contains("外卖骑手"));
        logInOnCollectThenUncollect(d, phone, 2);

        click(d.findViewById(R.id.btn));
        assertTrue(dialog().contains("开通会员即可查看联系方式"));
        becomeMember();
        // becomeMember changes the account on the server; refreshUser copies it into UserManager
        // before the second tap, which must now show the contact.
        refreshUser();
        click(d.findViewById(R.id.btn));
        assertTrue(dialog().contains("站长 13800000003"));

        Activity poster = sharePoster(d);
        assertTrue(poster instanceof SavePoster4JobActivity);
        assertTrue(shown(poster).contains("外卖骑手\n") && shown(poster).contains("8000-12000元/月"));
        assertEquals("https://web.app.example/#/pages/recruit/index/?id=" + id, qr(poster));
        saveToGallery(poster, () -> click(poster.findViewById(R.id.saveBtn)));
    }
}

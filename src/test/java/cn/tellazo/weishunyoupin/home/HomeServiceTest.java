/*
 * Tests the clean and moving service lists and the service detail, reusing the recruit helpers for
 * tiles, names, collection counts, login on collect and posters. The list tests check the sort
 * order, the discount filter, and that clean and moving items are collected under different types.
 * The detail tests cover claiming a coupon only once, the member contact and the poster QR. They
 * also cover a detail whose load failed: reflection reaches the screen's mPresent to load the
 * coupons anyway, and claim and buy then each show an error toast while the screen stays open.
 */
package cn.tellazo.weishunyoupin.home;

import static cn.tellazo.weishunyoupin.home.HomeRecruitTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.view.ServiceDetailActivity;

/** Services: the clean and moving lists from their tiles, sort and discount filter, the detail with coupons. */
public class HomeServiceTest extends AppTestBase {

    /**
     * A null option resets instead of choosing, and the reset must show its cleared toast; in both
     * cases the dialog is then confirmed.
     */
    static void filter(View list, String option) {
        click(list.findViewById(R.id.filterFrame));
        Dialog d = latestDialog();
        if (option == null) {
            click(d.findViewById(R.id.reset));
            assertEquals("筛选项已清空", latestToast());
        } else {
            clickText(d.getWindow().getDecorView(), option);
        }
        click(d.findViewById(R.id.btn));
    }

    @Test
    public void cleanServicesSortByPriceFilterByDiscountResetAndOpenOne() {
        FragmentActivity a = (FragmentActivity) openTile("清洁星球");
        assertTrue(shown(a).startsWith("清洁星球"));
        // The list is the view of the screen's first fragment.
        View list = a.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor("dearest first", () -> names(list).equals("[深度除螨清洁, 日常保洁 3小时, 家电清洗 空调/油烟机]"));
        // One tap on the order control flips the default price-descending order to ascending.
        click(list.findViewById(R.id.orderFrame));
        waitFor("cheapest first", () -> names(list).equals("[家电清洗 空调/油烟机, 日常保洁 3小时, 深度除螨清洁]"));
        // Within a row the text runs title, location, price, original price, then discount.
        assertTrue(texts(list), texts(list).contains("家电清洗 空调/油烟机\n深圳市福田区华强北\n￥99\n￥180\n5折"));

        filter(list, "5折");
        waitFor("5折 and below", () -> names(list).equals("[家电清洗 空调/油烟机]"));
        filter(list, null);
        waitFor("no discount filter", () -> names(list).equals("[家电清洗 空调/油烟机, 日常保洁 3小时, 深度除螨清洁]"));

        clickText(list, "日常保洁 3小时");
        Activity detail = follow(a);
        // The detail receives the list's type as its type extra.
        assertEquals("clean", detail.getIntent().getStringExtra("type"));
        waitFor("the service and its coupon button", () -> shown(detail).contains("商品编码：QJ001\n领取优惠券"));
        assertTrue(shown(detail), shown(detail).contains("150\n￥200\n8折\n日常保洁 3小时\n商品编码：QJ001\n领取优惠券"));
    }

    @Test
    public void movingServicesOpenFromTheirTileAndCollectAsMoving() throws Exception {
        signUpAndLogin();
        FragmentActivity a = (FragmentActivity) openTile("搬运星球");
        assertTrue(shown(a).startsWith("搬运星球"));
        View list = a.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor("moving services", () -> names(list).equals("[钢琴搬运, 小面包车搬家, 同城小件快送]"));
        clickText(list, "钢琴搬运");
        Activity d = follow(a);
        waitFor("the service", () -> shown(d).contains("商品编码：BY002"));
        assertFalse(shown(d), shown(d).contains("折"));
        assertEquals(View.GONE, d.findViewById(R.id.getCouponBtn).getVisibility());
        click(d.findViewById(R.id.collect));
        waitFor("collected", () -> d.findViewById(R.id.collect).isSelected());
        // Collecting a moving service records it under type 6 and nothing under type 5, the type
        // the clean services use in the other tests.
        assertEquals(1, collected(6));
        assertEquals(0, collected(5));
    }

    @Test
    public void aGuestLogsInOnAServiceThenClaimsACouponOnceUncollectsSharesAndSeesTheContact() throws Exception {
        String id = id("/app/serve/getServeList?type=0&", 1);
        // The second clean service, collected under type 5 by a member, so the contact is
        // available after login.
        String phone = signedOutCollector(5, id, true);
        Activity d = launch(ServiceDetailActivity.class, new Intent().putExtra("id", id).putExtra("type", "clean"));
        waitFor("the service and its coupon button", () -> shown(d).contains("商品编码：QJ001\n领取优惠券"));
        logInOnCollectThenUncollect(d, phone, 5);

        click(d.findViewById(R.id.getCouponBtn));
        RecyclerView coupons = latestDialog().findViewById(R.id.listView);
        View row = coupons.getLayoutManager().findViewByPosition(0);
        assertTrue(texts(row), texts(row).startsWith("8折\n保洁8折券\n"));
        click(row.findViewById(R.id.openBtn));
        // The open button expands the intro of the first row to unlimited lines.
        assertEquals(Integer.MAX_VALUE, ((TextView) coupons.getLayoutManager().findViewByPosition(0).findViewById(R.id.intro)).getMaxLines());
        clickText(row, "领券");
        waitFor("claimed", () -> texts(coupons.getLayoutManager().findViewByPosition(0)).contains("已领"));
        assertEquals("操作成功", latestToast());
        // The claim reaches the server: the account now has exactly one coupon of type 0.
        assertEquals(1, call("/app/user/getAppCoupon?type=0", null).getAsJsonArray("rows").size());
        clickText(coupons.getLayoutManager().findViewByPosition(0), "已领");
        // A second claim on the same coupon is refused with a toast.
        assertEquals("您已领取过", latestToast());

        refreshUser();
        // refreshUser runs first so the contact dialog sees the member account.
        click(d.findViewById(R.id.buyBtn));
        assertTrue(dialog().contains("13800000021"));

        Activity poster = sharePoster(d);
        waitFor("the poster", () -> shown(poster).contains("日常保洁 3小时"));
        assertEquals("https://web.app.example/#/pages/clean/index/?id=" + id, qr(poster));
    }

    @Test
    public void aServiceWhoseDetailFailedSaysSoOnAClaimOrABuyInsteadOfClosing() throws Exception {
        String id = id("/app/serve/getServeList?type=0&", 1);
        signUpAndLogin();
        becomeMember();
        refreshUser();
        // Counting toasts from here lets the wait require two new error toasts, one each for the
        // detail and the coupons.
        int toasts = ShadowToast.shownToastCount();
        // A one-element array lets the lambda hand the launched activity out, since any local
        // variable the lambda captures must be effectively final.
        Activity[] d = new Activity[1];
        failing("/app/serve/getServe", () -> {
            d[0] = launch(ServiceDetailActivity.class, new Intent().putExtra("id", id).putExtra("type", "clean"));
            waitFor("the detail and coupon errors", () -> ShadowToast.shownToastCount() >= toasts + 2);
        });
        // The coupons answer after all, as they may before the detail.
        Field present = ServiceDetailActivity.class.getDeclaredField("mPresent");
        present.setAccessible(true);
        Object p = present.get(d[0]);
        // Calls getCoupons on the presenter held in mPresent outside the failing block, so the
        // coupons load while the detail stays failed; this depends on that private field name and
        // on a public getCoupons(String).
        p.getClass().getMethod("getCoupons", String.class).invoke(p, id);
        View getCoupon = d[0].findViewById(R.id.getCouponBtn);
        waitFor("the coupon button", () -> getCoupon.getVisibility() == View.VISIBLE);

        click(getCoupon);
        RecyclerView coupons = latestDialog().findViewById(R.id.listView);
        clickText(coupons.getLayoutManager().findViewByPosition(0), "领券");
        assertEquals("获取数据失败", latestToast());
        click(d[0].findViewById(R.id.buyBtn));
        assertEquals("获取数据失败", latestToast());
        // Both errors leave the screen open instead of finishing it.
        assertFalse(d[0].isFinishing());
    }
}

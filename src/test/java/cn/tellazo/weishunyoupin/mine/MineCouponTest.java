/*
 * Robolectric tests of the coupon screen, whose tabs are fragments keyed by a string type
 * argument: "0" for coupons to use and "1" for used ones. A member claims the first coupon of the
 * first service in the type=0 service list. That coupon must then appear on the to-use tab with
 * its number, show its details only while expanded, and be absent from the used tab. A new user's
 * empty to-use list is used to check a failed refresh.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.view.MyCouponActivity;

public class MineCouponTest extends AppTestBase {

    /**
     * Unlike the collection helper, the type is compared as given, so callers pass "0" or "1".
     */
    static View page(MyCouponActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void claimedCouponWaitsForUseAndExpands() throws Exception {
        signUpAndLogin();
        becomeMember();
        String service = call("/app/serve/getServeList?type=0&pageIndex=1&pageSize=20", null).getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("id").getAsString();
        JsonObject coupon = call("/app/serve/getServeCoupon?id=" + service + "&pageIndex=1&pageSize=20", null)
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        // Claims the coupon through the API, so the screen only has to display it.
        call("/app/serve/setCoupon", "{\"id\":\"" + coupon.get("id").getAsString() + "\"}");
        String name = coupon.get("name").getAsString(), details = coupon.get("details").getAsString();

        MyCouponActivity a = launch(MyCouponActivity.class);
        View toUse = page(a, "0");
        waitFor("coupon listed", () -> texts(toUse).contains(name));
        // The message argument prints the whole tab text if the number line is missing.
        assertTrue(texts(toUse), texts(toUse).contains("商品编码：" + coupon.get("number").getAsString()));
        assertFalse(texts(toUse).contains(details));
        // The arrow toggles the details: one tap shows them and a second hides them again.
        click(toUse.findViewById(R.id.arrow));
        assertTrue(texts(toUse).contains(details));
        click(toUse.findViewById(R.id.arrow));
        assertFalse(texts(toUse).contains(details));

        clickText(a.getWindow().getDecorView(), "已使用");
        View used = page(a, "1");
        // The used tab shows its empty placeholder, since the claimed coupon is still unused.
        waitFor("used tab loaded", () -> texts(used).contains("暂无数据"));
        assertFalse(texts(used).contains(name));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndTheNextRefreshLoads() throws Exception {
        signUpAndLogin();
        MyCouponActivity a = launch(MyCouponActivity.class);
        View toUse = page(a, "0");
        waitFor("the empty list", () -> texts(toUse).contains("暂无数据"));
        SwipeRefreshLayout refresh = toUse.findViewById(R.id.swipeRefreshLayout);
        failedRefreshThenRefresh(refresh, "/app/user/getAppCoupon", "the list", () -> texts(toUse).contains("暂无数据"));
    }
}

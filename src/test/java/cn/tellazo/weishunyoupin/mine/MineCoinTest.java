/*
 * Robolectric tests of the coin screens: the balance and reward records, the coin-order list and
 * its detail, and failed refreshes on both lists. Each test signs up and logs in, then builds its
 * data through the API. That is a membership and a check-in for a reward, or an address and a
 * coin-product order. It then launches the screen and compares its texts with what the server
 * returned, following started screens and checking their intents through Robolectric's shadows.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.view.CheckInActivity;
import cn.tellazo.weishunyoupin.mine.view.CoinOrderActivity;
import cn.tellazo.weishunyoupin.mine.view.MyCoinActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

public class MineCoinTest extends AppTestBase {

    /**
     * Reads a view's text by id; a view that is not a TextView fails with a ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theBalanceAndTheRecordsShowACheckInReward() throws Exception {
        signUpAndLogin();
        becomeMember();
        // Signing in through the API gives the day-one reward that the record list must show.
        call("/app/user/setSign", "{}");
        // Read as a string so it compares directly with the coin field's text.
        String balance = call("/app/user/getAppUser", null).getAsJsonObject("data").get("balance").getAsString();
        Activity screen = launch(MyCoinActivity.class);
        RecyclerView list = screen.findViewById(R.id.listView);
        waitFor("the balance and a record", () -> balance.equals(text(screen, R.id.coin))
                && list.findViewHolderForAdapterPosition(0) != null);
        // The record must read the reward title, then two space-separated tokens, then +5, each
        // part ending in a newline.
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).matches("签到奖励（第1天）\n\\S+ \\S+\n\\+5\n"));
        // The screen's button leads to the check-in screen.
        click(screen.findViewById(R.id.btn));
        assertEquals(CheckInActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndTheNextRefreshLoads() throws Exception {
        signUpAndLogin();
        becomeMember();
        call("/app/user/setSign", "{}");
        Activity screen = launch(MyCoinActivity.class);
        RecyclerView list = screen.findViewById(R.id.listView);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipeRefreshLayout);
        waitFor("a record", () -> list.findViewHolderForAdapterPosition(0) != null);
        failedRefreshThenRefresh(refresh, "/app/user/getIntegral", "the records", () -> list.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void coinOrdersOpenTheirDetailWhoseNumberCopies() throws Exception {
        signUpAndLogin();
        call("/app/user/insertSite", "{\"name\":\"小李\",\"phone\":\"13900001111\",\"region\":\"某省某市\",\"site\":\"幸福路1号\",\"isDefault\":1}");
        // The id of the only address, the default one, used as the order's delivery address.
        String site = call("/app/user/getSite", null).getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString();
        String towel = null;
        // Scans the coin catalogue for the product by name; if several match, the last one wins.
        for (JsonElement p : call("/app/transaction/getIntegralList", null).getAsJsonArray("rows")) {
            if (p.getAsJsonObject().get("name").getAsString().equals("毛巾两条装")) {
                towel = p.getAsJsonObject().get("id").getAsString();
            }
        }
        call("/app/transaction/setOrder", "{\"commodityId\":\"" + towel + "\",\"siteId\":\"" + site + "\",\"remark\":\"放门口\"}");
        // The first row is taken as the new order, since this user has placed no other.
        JsonObject order = call("/app/transaction/getOrderList", null).getAsJsonArray("rows").get(0).getAsJsonObject();

        Activity orders = launch(CoinOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.listView);
        waitFor("the order in the list", () -> list.findViewHolderForAdapterPosition(0) != null);
        // The list row ends with the product name and its price of 40 coins.
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).endsWith("毛巾两条装\n40星币钞票\n"));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = follow(orders);
        String number = order.get("id").getAsString();
        // The detail loads after it opens, so the wait is on the order number matching the id the
        // server gave.
        waitFor("the order detail", () -> number.equals(text(detail, R.id.orderNo)));
        // The seven fields in order are recipient, masked phone, and region joined to street, then
        // product, price 40, the rebate of 3 and the remark given when ordering.
        assertEquals("小李\n139****1111\n某省某市幸福路1号\n毛巾两条装\n40星币钞票\n3星币钞票\n放门口",
                String.join("\n", text(detail, R.id.name), text(detail, R.id.mobile), text(detail, R.id.address),
                        text(detail, R.id.title), text(detail, R.id.price), text(detail, R.id.rebate), text(detail, R.id.remark)));
        click(detail.findViewById(R.id.copyBtn));
        assertEquals("复制成功", latestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must place exactly the order id as the first clip item.
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFailedOrderRefreshStopsTheSpinnerAndTheNextRefreshLoads() throws Exception {
        signUpAndLogin();
        Activity orders = launch(CoinOrderActivity.class);
        View root = orders.getWindow().getDecorView();
        // A new user has no orders, so the list shows its empty placeholder; the same placeholder
        // marks the reload after the failed refresh.
        waitFor("the empty list", () -> texts(root).contains("暂无数据"));
        SwipeRefreshLayout refresh = orders.findViewById(R.id.swipeRefreshLayout);
        failedRefreshThenRefresh(refresh, "/app/transaction/getOrderList", "the list", () -> texts(root).contains("暂无数据"));
    }
}

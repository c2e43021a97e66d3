/*
 * Exchanges a mall item for coins through OrderConfirmActivity, built from the intent that the
 * mall row's button starts. Confirm runs under its own ActivityController, so the test can pause
 * it while the address screen is open, resume it to reload addresses, and then deliver the success
 * screen's result back to it. Addresses and orders are created and read through call, so the
 * server records can be checked against the address picked and the remark typed. A fresh account
 * has 200 coins, and the final balance is checked as 200 - 120 + 10 = 90.
 */
package cn.tellazo.weishunyoupin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.view.CoinProductExchangeSuccessActivity;
import cn.tellazo.weishunyoupin.home.view.OrderConfirmActivity;
import cn.tellazo.weishunyoupin.mine.view.CoinOrderActivity;
import cn.tellazo.weishunyoupin.mine.view.MyCoinActivity;

public class OrderConfirmTest extends AppTestBase {

    /**
     * Scrolls inside each poll because the row may not be laid out yet. It stops once
     * findViewByPosition finds a view for that position.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.listView);
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Opens order confirm from the mall row's exchange button, as the mall tab does. */
    private static ActivityController<OrderConfirmActivity> confirm(MainActivity main, int position) {
        click(row(main, position).findViewById(R.id.btn));
        Intent next = shadowOf(main).getNextStartedActivity();
        // setup() takes the confirm screen through create, start and resume, so it loads as it
        // would after a real launch.
        ActivityController<OrderConfirmActivity> c = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup();
        // The test waits until the balance text is no longer empty, which means the balance
        // request has finished.
        waitFor("balance", () -> ((TextView) c.get().findViewById(R.id.balance)).getText().length() > 0);
        return c;
    }

    /**
     * Inserts an address with a fixed phone and region, then returns the id of the last row. This
     * relies on new addresses being listed last.
     */
    private static String address(String name, String site) throws Exception {
        call("/app/user/insertSite", "{\"name\":\"" + name + "\",\"phone\":\"13912345678\",\"region\":\"广东省深圳市龙华区\",\"site\":\"" + site + "\"}");
        JsonArray rows = call("/app/user/getSite?pageIndex=1&pageSize=20", null).getAsJsonArray("rows");
        return rows.get(rows.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void exchangeWithPickedAddressDeductsCoinsAndRecordsTheOrder() throws Exception {
        signUpAndLogin();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.ll_tabMall));

        // Row 3 is expected to cost more than the balance of 200, so submitting is refused on the
        // device with the insufficient-balance toast.
        ActivityController<OrderConfirmActivity> dear = confirm(main, 3);
        assertEquals("剩余：200", ((TextView) dear.get().findViewById(R.id.balance)).getText().toString());
        click(dear.get().findViewById(R.id.submit));
        assertEquals("您的星币钞票余额不足", latestToast());

        ActivityController<OrderConfirmActivity> c = confirm(main, 0);
        OrderConfirmActivity confirm = c.get();
        // A fresh account has no address, so the add prompt is visible and submitting asks the
        // user to choose an address.
        waitFor("no address", () -> confirm.findViewById(R.id.addAddress).getVisibility() == View.VISIBLE);
        click(confirm.findViewById(R.id.submit));
        assertEquals("请选择地址信息", latestToast());

        // Two addresses are added. The second one is the row at position 1 in the manage list, and
        // it is the one picked.
        address("张三", "民治街道1号");
        String picked = address("李四", "龙华街道2号");
        click(confirm.findViewById(R.id.addressFrame));
        // Confirm is paused before the address screen opens and resumed after it finishes, so its
        // resume step can load the chosen address.
        c.pause();
        Activity manage = follow(confirm);
        assertTrue(manage.getIntent().getBooleanExtra("selectAddress", false));
        click(row(manage, 1));
        assertTrue(manage.isFinishing());
        c.resume();
        // The test waits a fixed 1.5 seconds of wall time, because no view change marks the end of
        // the address reload.
        long reloaded = System.currentTimeMillis() + 1500;
        waitFor("address list reloaded", () -> System.currentTimeMillis() > reloaded);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("龙华街道2号"));

        ((TextView) confirm.findViewById(R.id.input)).setText("工作日送货");
        click(confirm.findViewById(R.id.submit));
        waitFor("order placed", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent request = shadowOf(confirm).peekNextStartedActivity();
        Activity success = follow(confirm);
        assertTrue(success instanceof CoinProductExchangeSuccessActivity);
        assertTrue(texts(success.getWindow().getDecorView()).contains("兑换成功"));
        click(success.findViewById(R.id.goExchange));
        // The success screen's result code is handed back to confirm, which must then finish.
        shadowOf(confirm).receiveResult(request, shadowOf(success).getResultCode(), null);
        assertTrue(confirm.isFinishing());

        JsonObject order = call("/app/transaction/getOrderList?pageIndex=1&pageSize=20", null).getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("保温杯 500ml", order.get("commodityName").getAsString());
        assertEquals(picked, order.get("siteId").getAsString());
        assertEquals("工作日送货", order.get("remark").getAsString());
        // The account must hold exactly one order, which means the refused first attempt created
        // none.
        assertEquals(1, call("/app/transaction/getOrderList?pageIndex=1&pageSize=20", null).getAsJsonArray("rows").size());

        Activity orders = launch(CoinOrderActivity.class);
        waitFor("coin order listed", () -> texts(orders.getWindow().getDecorView()).contains("保温杯 500ml"));
        MyCoinActivity coins = launch(MyCoinActivity.class);
        // 200 starting coins minus the 120 price plus the 10-coin rebate leaves 90.
        waitFor("balance 200 - 120 + 10", () -> ((TextView) coins.findViewById(R.id.coin)).getText().toString().equals("90"));
    }
}

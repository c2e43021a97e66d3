/*
 * Exercises the member screens against the server that the test base's call reaches: a plan
 * purchase that stays unpaid, an auto-renew membership whose renewal is switched off, and
 * refreshing the empty purchase record. Each test signs up and logs in first, then drives the
 * launched activity by clicking views or visible texts. Before asserting, it waits for a text, a
 * visibility or a toast. Server state is read back through info, so the screen checks are paired
 * with the stored experience and cardType fields.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.view.AutoChargeSettingActivity;
import cn.tellazo.weishunyoupin.mine.view.MemberBoughtListActivity;
import cn.tellazo.weishunyoupin.mine.view.MemberCenterActivity;

public class MineMemberTest extends AppTestBase {

    /**
     * Reads one field of the data object from getAppUser as a string; a key the server leaves out
     * makes get(key) return null, and getAsString then throws.
     */
    static String info(String key) throws Exception {
        return call("/app/user/getAppUser", null).getAsJsonObject("data").get(key).getAsString();
    }

    @Test
    public void unpaidPaymentLeavesNonMember() throws Exception {
        signUpAndLogin();
        MemberCenterActivity a = launch(MemberCenterActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor("plans", () -> texts(root).contains("连续包月") && texts(root).contains("年卡会员"));

        // the plans other than auto-renew let the user choose; WeChat is not installed here
        clickText(root, "月卡会员");
        // The second rule block stays hidden for a one-off plan and shows only after the
        // auto-renew plan is picked below.
        assertEquals(View.GONE, a.findViewById(R.id.rule2Frame).getVisibility());
        click(a.findViewById(R.id.btn));
        View methods = latestDialog().getWindow().getDecorView();
        // Paying with no method chosen is refused with a toast, so a method must be picked before
        // the second tap.
        clickText(methods, "立即支付");
        assertEquals("请选择支付方式", latestToast());
        clickText(methods, "微信支付");
        clickText(methods, "立即支付");
        assertFalse(latestDialog().isShowing());

        // the auto-renew plan goes straight to Alipay, which answers unpaid
        clickText(root, "连续包月");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rule2Frame).getVisibility());
        click(a.findViewById(R.id.btn));
        waitFor("Alipay's answer", () -> "支付失败".equals(latestToast()));

        // An unpaid order leaves experience at 0 on the server and keeps the purchase form
        // (mainFrame) on screen.
        assertEquals("0", info("experience"));
        assertFalse(texts(root).contains("开通会员成功"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mainFrame).getVisibility());
    }

    @Test
    public void autoRenewMemberSeesRecordAndStopsRenewal() throws Exception {
        signUpAndLogin();
        // Takes the id of the third plan in the list (index 2); the checks below expect this one
        // to be the auto-renew plan.
        String plan = call("/app/user/list", null).getAsJsonArray("rows").get(2).getAsJsonObject().get("id").getAsString();
        // Orders the plan through zfb-user with payType 1 and then marks it paid through
        // apply-succeed, so the center opens for a member.
        call("/app/user/zfb-user", "{\"id\":\"" + plan + "\",\"payType\":\"1\"}");
        call("/app/user/apply-succeed", "{\"id\":\"" + plan + "\"}");
        MemberCenterActivity a = launch(MemberCenterActivity.class);
        View root = a.getWindow().getDecorView();
        // Keeps only the first ten characters of endTime, which is the date part when it is
        // written as yyyy-MM-dd.
        String expiry = info("endTime").substring(0, 10) + "到期自动续费";
        waitFor("expiry", () -> texts(root).contains(expiry));
        assertEquals(View.GONE, a.findViewById(R.id.mainFrame).getVisibility());

        clickText(root, "开通记录");
        View bought = follow(a).getWindow().getDecorView();
        waitFor("record", () -> texts(bought).contains("连续包月") && texts(bought).contains("订单编号："));

        // The count view opens the auto-charge settings; the test waits for the tip frame to hide
        // before using the button.
        click(a.findViewById(R.id.count));
        AutoChargeSettingActivity s = (AutoChargeSettingActivity) follow(a);
        waitFor("setting", () -> s.findViewById(R.id.tipFrame).getVisibility() == View.GONE);
        click(s.findViewById(R.id.btn));
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        // After the confirm, the button disappears, and the server's cardType reads 0.
        waitFor("stopped", () -> s.findViewById(R.id.btn).getVisibility() == View.GONE);
        assertTrue(texts(s.getWindow().getDecorView()).contains("已关闭自动续费"));
        assertEquals("0", info("cardType"));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndTheNextRefreshLoads() throws Exception {
        signUpAndLogin();
        MemberBoughtListActivity a = launch(MemberBoughtListActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor("the empty list", () -> texts(root).contains("暂无数据"));
        SwipeRefreshLayout refresh = a.findViewById(R.id.swipeRefreshLayout);
        // Lets the base class fail one getCardLog refresh, then refresh again; the list is still
        // expected to be empty.
        failedRefreshThenRefresh(refresh, "/app/user/getCardLog", "the list", () -> texts(root).contains("暂无数据"));
    }
}

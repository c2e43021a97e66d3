/*
 * Drives the cooperation screens against the backend's partner data with helpers imported from
 * HomeRecruitTest. The all tab pages 20 rows and then the remaining 2 without repeats. The person
 * and company type tabs filter the list, and a row opens the partner detail. The second test has a
 * guest log in from the detail and uncollect the partner. The guest then meets the member gate on
 * the contact, becomes a member to see it, and opens and saves the share poster.
 */
package cn.tellazo.weishunyoupin.home;

import static cn.tellazo.weishunyoupin.home.HomeRecruitTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.view.CooperateDetailActivity;
import cn.tellazo.weishunyoupin.home.view.SavePoster4CooperateActivity;

/** Cooperation: the partner tabs from the home tile, the partner detail, its poster. */
public class HomeCooperateTest extends AppTestBase {

    @Test
    public void partnerTabsPageWithoutRepeatsAndFilterByTypeThenOpenAPartner() {
        FragmentActivity a = (FragmentActivity) openTile("星球合作");
        View all = page(a, "all");
        // The first page holds 20 rows. Scrolling to the end loads the next page, which brings the
        // list to 22.
        waitFor("page 1", () -> adapter(all).getData().size() == 20);
        scrollToEnd(all);
        waitFor("page 2", () -> adapter(all).getData().size() >= 22);
        // A further second of idle time lets any late or repeated load finish, so a duplicate page
        // would show as repeated names or more than 22 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The names must all differ, and the row count must equal that number.
        assertEquals(22, new HashSet<>(Arrays.asList(names(all).split(", "))).size());
        assertEquals(22, adapter(all).getData().size());

        clickText(a.getWindow().getDecorView(), "个人");
        View person = page(a, "person");
        waitFor("个人", () -> adapter(person).getData().size() == 15);
        // The row shows name, type, resources and needs in that order. The detail shows the same
        // data under section headings.
        assertTrue(texts(person), texts(person).contains("张先生\n个人\n现有资源：有两台厢式货车，可承接同城配送。\n需求：寻找稳定的配送订单。"));
        clickText(person, "张先生");
        Activity detail = follow(a);
        waitFor("the partner", () -> shown(detail).contains("张先生"));
        assertTrue(shown(detail), shown(detail).contains("个人\n现有资源\n有两台厢式货车，可承接同城配送。\n需求\n寻找稳定的配送订单。"));

        clickText(a.getWindow().getDecorView(), "企业");
        View company = page(a, "company");
        waitFor("企业", () -> adapter(company).getData().size() == 7);
        // The company tab's list must start with the expected three companies in the server's
        // order.
        assertTrue(names(company), names(company).startsWith("[星辰物流有限公司, 洁美清洁服务公司, 鹏程搬家有限公司"));
    }

    @Test
    public void aGuestLogsInOnThePartnerThenUncollectsSharesAPosterAndSeesTheContactAsMember() throws Exception {
        String id = id("/app/partner/getPartnerList?", 2);
        String phone = signedOutCollector(4, id, false);
        Activity d = launch(CooperateDetailActivity.class, new Intent().putExtra("id", id));
        waitFor("the partner", () -> shown(d).contains("星辰物流有限公司"));
        assertTrue(shown(d).contains("企业"));
        logInOnCollectThenUncollect(d, phone, 4);

        // Before membership the contact button shows the member prompt. After becoming a member
        // and refreshing the user, it shows the contact number.
        click(d.findViewById(R.id.buyBtn));
        assertTrue(dialog().contains("开通会员即可查看联系方式"));
        becomeMember();
        refreshUser();
        click(d.findViewById(R.id.buyBtn));
        assertTrue(dialog().contains("0755-00000013"));

        Activity poster = sharePoster(d);
        assertTrue(poster instanceof SavePoster4CooperateActivity);
        assertTrue(shown(poster), shown(poster).contains("企业\n星辰物流有限公司\n三千平米仓库，覆盖珠三角干线。\n寻找电商仓配客户。"));
        // The poster's QR code encodes the web app's cooperation page with this partner's id.
        assertEquals("https://web.app.example/#/pages/planetary-cooperation/index/?id=" + id, qr(poster));
        saveToGallery(poster, () -> click(poster.findViewById(R.id.saveBtn)));
    }
}

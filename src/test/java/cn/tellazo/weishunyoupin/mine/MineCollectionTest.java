/*
 * Robolectric tests of the collection screen, which has one tab fragment per collection type 1 to
 * 6. Static helpers talk to the server: item reads a catalogue entry, collect adds it to the
 * collection, and held reads back the collected ids. page finds a tab's fragment view by its type
 * argument. The tests open each type's detail, un-collect a service from its detail, delete by
 * swipe and in batch, and check a failed refresh.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.view.CoinProductDetailActivity;
import cn.tellazo.weishunyoupin.home.view.CooperateDetailActivity;
import cn.tellazo.weishunyoupin.home.view.JobDetailActivity;
import cn.tellazo.weishunyoupin.home.view.ProductDetailActivity;
import cn.tellazo.weishunyoupin.home.view.ServiceDetailActivity;
import cn.tellazo.weishunyoupin.mine.view.MyCollectionActivity;

public class MineCollectionTest extends AppTestBase {

    /**
     * Indexed by type minus one; each prefix ends with ? or & so item can append the paging query.
     */
    private static final String[] LISTS = {"/app/transaction/getTransactionList?", "/app/station/getStationList?",
            "/app/transaction/getIntegralList?", "/app/partner/getPartnerList?", "/app/serve/getServeList?type=0&",
            "/app/serve/getServeList?type=1&"};
    /**
     * Detail screen per type, at the same index as LISTS; types 5 and 6 share the service endpoint
     * with type=0 and type=1, and both open the service detail.
     */
    private static final Class<?>[] DETAILS = {ProductDetailActivity.class, JobDetailActivity.class,
            CoinProductDetailActivity.class, CooperateDetailActivity.class, ServiceDetailActivity.class, ServiceDetailActivity.class};

    /** The n-th item of a catalogue list, as {id, name}. */
    static String[] item(int type, int n) throws Exception {
        // n is zero-based within the first page of twenty, so it must be below that page's row
        // count.
        JsonObject o = call(LISTS[type - 1] + "pageIndex=1&pageSize=20", null).getAsJsonArray("rows").get(n).getAsJsonObject();
        return new String[]{o.get("id").getAsString(), o.get("name").getAsString()};
    }

    static String[] collect(int type, int n) throws Exception {
        String[] item = item(type, n);
        // The type is sent as a string; the returned pair lets tests find the row by name and
        // check the id passed on.
        call("/app/common/setCollection", "{\"type\":\"" + type + "\",\"id\":\"" + item[0] + "\"}");
        return item;
    }

    /** The ids the server holds in the user's collection of a type, newest first. */
    static String held(int type) throws Exception {
        StringBuilder ids = new StringBuilder();
        // Each id is followed by a space and the trim drops the last one, so two ids give "b a"
        // and none give an empty string.
        call("/app/user/getCollection?type=" + type, null).getAsJsonArray("rows").forEach(r -> ids.append(r.getAsJsonObject().get("id").getAsString()).append(' '));
        return ids.toString().trim();
    }

    static View page(MyCollectionActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only fragments already created are found, which is why tests tap a tab before asking
            // for its page.
            if (String.valueOf(type).equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void eachTabOpensItsDetail() throws Exception {
        signUpAndLogin();
        // Seven slots so that a type can be its own index; slot 0 stays unused.
        String[][] items = new String[7][];
        for (int type = 1; type <= 6; type++) {
            items[type] = collect(type, 0);
        }
        MyCollectionActivity a = launch(MyCollectionActivity.class);
        for (int type = 1; type <= 6; type++) {
            // Tab labels in type order, 1 to 6.
            clickText(a.getWindow().getDecorView(), new String[]{"商品", "岗位", "星币钞票商品", "合作资源", "清洁服务", "搬运星球"}[type - 1]);
            View page = page(a, type);
            String name = items[type][1];
            waitFor("tab " + type, () -> texts(page).contains(name));
            clickText(page, name);
            Activity detail = follow(a);
            assertEquals(DETAILS[type - 1], detail.getClass());
            // The detail must receive the collected item's id as its id extra.
            assertEquals(items[type][0], detail.getIntent().getStringExtra("id"));
            waitFor(name + " shown", () -> texts(detail.getWindow().getDecorView()).contains(name));
        }
    }

    /** A collected cleaning service, opened from the collection and un-collected there, leaves the collection. */
    @Test
    public void serviceOpenedFromCollectionUncollects() throws Exception {
        signUpAndLogin();
        String[] clean = collect(5, 0);
        MyCollectionActivity a = launch(MyCollectionActivity.class);
        clickText(a.getWindow().getDecorView(), "清洁服务");
        waitFor("service listed", () -> texts(page(a, 5)).contains(clean[1]));
        clickText(page(a, 5), clean[1]);
        ServiceDetailActivity detail = (ServiceDetailActivity) follow(a);
        View collect = detail.findViewById(R.id.collect);
        waitFor("collected state", collect::isSelected);
        click(collect);
        waitFor("un-collected", () -> !collect.isSelected());
        // Empty means that neither service type still holds the item.
        assertEquals("", held(5) + held(6));
    }

    @Test
    public void swipeAndBatchDelete() throws Exception {
        signUpAndLogin();
        String[] a1 = collect(1, 0), a2 = collect(1, 1), a3 = collect(1, 2);
        MyCollectionActivity a = launch(MyCollectionActivity.class);
        View page = page(a, 1);
        // The list is newest first, so the first row, and thus the first swipe-menu delete, is a3.
        waitFor("three listed", () -> texts(page).contains(a1[1]) && texts(page).contains(a3[1]));
        // swipe menu "删除" of the first row (newest first: a3)
        clickText(page, "删除");
        waitFor("a3 gone", () -> !texts(page).contains(a3[1]));
        // Ids held after the delete, newest first: a2 then a1.
        assertEquals(a2[0] + " " + a1[0], held(1));

        // a3 is collected again elsewhere; the next swipe delete (a2) reloads it; then a batch delete of a1 only
        collect(1, 2);
        clickText(page, "删除");
        // The list does not reload when a3 is collected through the API, so this delete still hits
        // the stale first row, a2; the reload that follows brings a3 back.
        waitFor("a3 back", () -> texts(page).contains(a3[1]) && !texts(page).contains(a2[1]));
        clickText(a.getWindow().getDecorView(), "管理");
        View row = findText(page, a1[1]);
        // Climbs from the name's text view to the nearest ancestor that has a checkbox, which is
        // the row in manage mode.
        while (row.findViewById(R.id.checkbox) == null) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.checkbox));
        click(a.findViewById(R.id.deleteBtn));
        // The batch delete needs confirming in the dialog.
        clickText(latestDialog().getWindow().getDecorView(), "删除");
        waitFor("a1 gone", () -> !texts(page).contains(a1[1]));
        // Only a1 was checked, so a3 remains as the single held id.
        assertEquals(a3[0], held(1));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndTheNextRefreshLoads() throws Exception {
        signUpAndLogin();
        String name = collect(1, 0)[1];
        MyCollectionActivity a = launch(MyCollectionActivity.class);
        View page = page(a, 1);
        waitFor("the collected item", () -> texts(page).contains(name));
        SwipeRefreshLayout refresh = page.findViewById(R.id.swipeRefreshLayout);
        failedRefreshThenRefresh(refresh, "/app/user/getCollection", "the item", () -> texts(page).contains(name));
    }
}

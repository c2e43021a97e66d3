/*
 * Covers the trade market reached from the first home tile, and the product and coin-product
 * detail screens. Market checks read the adapters of the two TradeProductListFragment tabs, found
 * by their "type" argument. They compare names against the server's order and against page sizes:
 * 20 rows first, and 25 once page 2 has loaded. Detail tests open a screen with only an "id"
 * extra, then go through collect, share, the membership prompt, the poster and saving. They check
 * dialogs, started intents, log lines and the saved file. Server state set up through call, such
 * as a collection or a login, must be in place before the screen reads it.
 */
package cn.tellazo.weishunyoupin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailEntity;
import cn.tellazo.weishunyoupin.home.view.CoinProductDetailActivity;
import cn.tellazo.weishunyoupin.home.view.OrderConfirmActivity;
import cn.tellazo.weishunyoupin.home.view.ProductDetailActivity;
import cn.tellazo.weishunyoupin.home.view.TradeProductListFragment;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeProductListAdapter;
import cn.tellazo.weishunyoupin.mine.view.MemberCenterActivity;

/** The trade market: tabs, sort, paging, refresh; product detail, collect, share, poster, contact. */
public class HomeTradeTest extends AppTestBase {

    /**
     * Returns the market's list fragment whose "type" argument matches. get() throws if no such
     * fragment is attached, so the market activity must already be created.
     */
    private static Fragment tab(Activity market, String type) {
        return ((FragmentActivity) market).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TradeProductListFragment && type.equals(f.getArguments().getString("type"))).findFirst().get();
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.listView);
    }

    /**
     * Reads names from adapter data in list order rather than from views, so rows scrolled off
     * screen still count.
     */
    private static List<String> names(Fragment tab) {
        return ((HomeProductListAdapter) list(tab).getAdapter()).getData().stream().map(p -> p.name).collect(Collectors.toList());
    }

    @Test
    public void marketTabsSortPageAndRefresh() throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(((RecyclerView) main.findViewById(R.id.navListView)).getLayoutManager().findViewByPosition(0));
        Activity market = follow(main);
        Fragment recommend = tab(market, "recommend"), all = tab(market, "all");
        // The recommended count is fetched with a page size of 100, so one request returns every
        // recommended row.
        int recommended = call("/app/transaction/getTransactionList?isRecommend=1&pageIndex=1&pageSize=100", null).getAsJsonArray("rows").size();
        waitFor("both tabs", () -> names(recommend).size() == recommended && names(all).size() == 20);
        clickText(market.findViewById(R.id.tab), "全部");
        // Scrolling to position 20, just past the first 20 rows, reaches the load-more footer and
        // starts page 2, which brings the total to 25.
        list(all).scrollToPosition(20);
        waitFor("page 2", () -> names(all).size() == 25);
        // A distinct count of 25 shows that page 2 added new rows instead of repeating page 1.
        assertEquals(25, names(all).stream().distinct().count());
        list(all).scrollToPosition(0);

        // The first tap on the sort control puts the cheapest item first on both tabs, and the all
        // tab drops back to one page of 20.
        click(market.findViewById(R.id.orderFrame));
        waitFor("cheapest first on both tabs", () -> names(all).get(0).equals("瑜伽垫") && names(all).size() == 20 && names(recommend).get(0).equals("全新蓝牙耳机"));
        // A second tap reverses the order so the dearest item comes first.
        click(market.findViewById(R.id.orderFrame));
        waitFor("dearest first", () -> names(all).get(0).equals("单反相机套机"));

        list(all).scrollToPosition(20);
        waitFor("page 2 again", () -> names(all).size() == 25);
        list(all).scrollToPosition(0);
        // A pull-to-refresh after paging returns the list to page 1 and keeps the descending sort,
        // so the same dearest item is still first.
        pullToRefresh(all.getView().findViewById(R.id.swipeRefreshLayout));
        waitFor("refreshed to page 1", () -> names(all).size() == 20 && names(all).get(0).equals("单反相机套机"));

        list(all).scrollToPosition(0);
        // Idling the main looper lets the scroll lay out the rows before findViewByPosition looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
        click(list(all).getLayoutManager().findViewByPosition(1));
        Activity detail = follow(market);
        assertEquals(ProductDetailActivity.class, detail.getClass());
        // The detail screen is expected to show the same name as the tapped row at position 1.
        waitFor("the detail", () -> texts(detail.getWindow().getDecorView()).contains(names(all).get(1)));
    }

    @Test
    public void aFailedPageOrRefreshCanBeRetried() {
        MainActivity main = launch(MainActivity.class);
        click(((RecyclerView) main.findViewById(R.id.navListView)).getLayoutManager().findViewByPosition(0));
        Activity market = follow(main);
        clickText(market.findViewById(R.id.tab), "全部");
        Fragment all = tab(market, "all");
        HomeProductListAdapter adapter = (HomeProductListAdapter) list(all).getAdapter();
        SwipeRefreshLayout refresh = all.getView().findViewById(R.id.swipeRefreshLayout);
        waitFor("page 1", () -> names(all).size() == 20);

        // While the list endpoint fails inside this block, loading page 2 must end with the
        // load-more module in the Fail status.
        failing("/app/transaction/getTransactionList", () -> {
            list(all).scrollToPosition(20);
            waitFor("page 2 to fail", () -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        });
        shadowOf(Looper.getMainLooper()).idle();
        // After the failure, position 20 holds the load-more footer. Tapping it retries the page,
        // and this time it loads.
        click(list(all).findViewHolderForAdapterPosition(20).itemView);
        waitFor("page 2 on retry", () -> names(all).size() == 25);
        list(all).scrollToPosition(0);

        // A refresh that fails must still stop the spinner. The following refresh succeeds and
        // resets the list to 20 rows.
        failing("/app/transaction/getTransactionList", () -> {
            pullToRefresh(refresh);
            waitFor("the spinner to stop after the error", () -> !refresh.isRefreshing());
        });
        pullToRefresh(refresh);
        waitFor("refreshed to page 1", () -> !refresh.isRefreshing() && names(all).size() == 20);
    }

    /**
     * Returns the first row of a list request, used as the item the detail tests open.
     */
    private static JsonObject first(String path) throws Exception {
        return call(path, null).getAsJsonArray("rows").get(0).getAsJsonObject();
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** Opens the detail screen as the lists do and waits until it shows the item with the given texts. */
    private static Activity detail(Class<? extends Activity> screen, JsonObject item, String... texts) {
        // Only the "id" extra is passed, which matches how the list rows start the detail screen.
        Activity detail = launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", s(item, "id")));
        // The test waits on the name because it only appears after the detail request has filled
        // the screen.
        waitFor("the detail", () -> texts(detail.getWindow().getDecorView()).contains(s(item, "name")));
        shows(detail.getWindow().getDecorView(), texts);
        return detail;
    }

    private static void shows(View root, String... texts) {
        String shown = texts(root);
        for (String t : texts) {
            assertTrue(t + " in\n" + shown, shown.contains(t));
        }
    }

    /**
     * Opens the share dialog and picks the WeChat option. It then requires a log line under tag
     * "ShareAction" that ends with the given page path, which carries the item id.
     */
    private static void shareLink(Activity detail, String url) {
        click(detail.findViewById(R.id.share));
        click(latestDialog().findViewById(R.id.shareWxBtn));
        assertTrue(ShadowLog.getLogsForTag("ShareAction").stream().anyMatch(l -> l.msg.endsWith(url)));
    }

    @Test
    public void productDetailRefreshesAfterLoginCollectsSharesOffersMembershipAndSavesAPoster() throws Exception {
        String phone = signUpAndLogin();
        JsonObject product = first("/app/transaction/getTransactionList?pageIndex=1&pageSize=1");
        String id = s(product, "id");
        // The product is collected on the server while logged in, then the local login is cleared.
        // The detail therefore opens as a guest while the server still holds the collection.
        call("/app/common/setCollection", "{\"id\":\"" + id + "\",\"type\":\"1\"}");
        UserManager.changeLogin(false);
        UserManager.setLoginToken(null);

        // The expected texts are the price, the line price with a yuan sign, the numbered label,
        // and the details with every HTML tag removed by the regex.
        Activity detail = detail(ProductDetailActivity.class, product, s(product, "price"), "￥" + s(product, "linePrice"),
                "商品编号：" + s(product, "number"), s(product, "details").replaceAll("<[^>]*>", ""));
        // Collection type 1 here matches the type sent to setCollection above.
        HomeRecruitTest.logInOnCollectThenUncollect(detail, phone, 1);

        shareLink(detail, "/pages/commodity/index/?id=" + id);

        // Without a membership, buying shows the contact prompt, and confirming it starts
        // MemberCenterActivity.
        click(detail.findViewById(R.id.buyBtn));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("开通会员即可查看联系方式"));
        click(latestDialog().findViewById(R.id.okBtn));
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        click(detail.findViewById(R.id.share));
        click(latestDialog().findViewById(R.id.postBtn));
        Activity poster = follow(detail);
        shows(poster.findViewById(R.id.posterFrame), s(product, "name"), s(product, "price"), "￥" + s(product, "linePrice"), "商品编码：" + s(product, "number"));
        // The QR code must be a BitmapDrawable, meaning an image was actually rendered into it.
        assertTrue(((ImageView) poster.findViewById(R.id.qrCode)).getDrawable() instanceof BitmapDrawable);

        // With all-files access off, saving sends the user to the system settings screen for that
        // permission instead of writing a file.
        allFilesAccess(false);
        click(poster.findViewById(R.id.saveBtn));
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(poster).getNextStartedActivity().getAction());
        allFilesAccess(true);
        click(poster.findViewById(R.id.saveBtn));
        // With access on, saving asks for runtime permissions. These are granted, and the result
        // is replayed with request code 10012 and a zero-filled array, since PERMISSION_GRANTED is
        // 0, so the save completes.
        String[] perms = shadowOf(poster).getLastRequestedPermission().requestedPermissions;
        shadowOf(poster.getApplication()).grantPermissions(perms);
        poster.onRequestPermissionsResult(10012, perms, new int[perms.length]);
        assertEquals("图片已保存到相册", latestToast());
        // The poster is written to a "wsyp" folder under the public Pictures directory, and
        // exactly one non-empty file must be there.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wsyp").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void coinProductDetailCollectsAsCoinProductSharesAndOpensTheOrder() throws Exception {
        signUpAndLogin();
        JsonObject coin = first("/app/transaction/getIntegralList?pageIndex=1&pageSize=1");
        String id = s(coin, "id");
        // The coin item's linePrice appears inside the rebate label rather than as a struck-out
        // price.
        Activity detail = detail(CoinProductDetailActivity.class, coin, "返" + s(coin, "linePrice") + "星币钞票", "商品编码：" + s(coin, "number"));

        click(detail.findViewById(R.id.collect));
        waitFor("collected", detail.findViewById(R.id.collect)::isSelected);
        // Coin products are collected under type 3, and the first row of that list must be this
        // product.
        assertEquals(id, s(first("/app/user/getCollection?type=3&pageIndex=1&pageSize=20"), "id"));
        shareLink(detail, "/pages/integral-goods/index/?id=" + id);

        click(detail.findViewById(R.id.buyBtn));
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        // Buying passes the whole ProductDetailEntity as "detailBean", and its id must match the
        // item shown.
        assertEquals(id, ((ProductDetailEntity) order.getSerializableExtra("detailBean")).id);
    }
}

/*
 * Drives the mall tab's coin product list inside MainActivity: paging, sort toggles, reloading on
 * a city change, row and button navigation, and the coin balance screen. Each test sets the two
 * fields from its own MallFragment view and adapter before using names(), which returns adapter
 * data in order. Page 1 holds 20 items and page 2 adds 4, and every sort change or reload goes
 * back to 20.
 */
package cn.tellazo.weishunyoupin.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.event.CurrentCityChangedEvent;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductBrifeEntity;
import cn.tellazo.weishunyoupin.mall.view.MallFragment;
import cn.tellazo.weishunyoupin.mall.view.adapter.CoinProductListAdapter;

public class MallTest extends AppTestBase {

    /**
     * Both fields are assigned inside each test, before names() is first called.
     */
    private View mall;
    private CoinProductListAdapter adapter;

    private List<String> names() {
        return adapter.getData().stream().map(p -> p.name).collect(Collectors.toList());
    }

    @Test
    public void mallTabPagesSortsReloadsAndOpensScreens() throws Exception {
        signUpAndLogin();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.ll_tabMall));
        Fragment fragment = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MallFragment).findFirst().get();
        mall = fragment.getView();
        RecyclerView list = mall.findViewById(R.id.listView);
        adapter = (CoinProductListAdapter) list.getAdapter();
        waitFor("page 1", () -> adapter.getData().size() == 20);
        // The mall banner's ViewPager is expected to hold two pages.
        waitFor("banners", () -> ((ViewPager) ((ViewGroup) mall.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount() == 2);
        assertEquals("保温杯 500ml", names().get(0));
        assertEquals(20, names().stream().distinct().count());

        // Scrolling to the last adapter position, the load-more footer, requests page 2, which
        // brings the total to 24 distinct items.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor("page 2", () -> adapter.getData().size() == 24);
        assertEquals(24, names().stream().distinct().count());
        list.scrollToPosition(0);
        // Posting CurrentCityChangedEvent makes the list reload from page 1, so the count drops
        // back to 20.
        EventBusCenter.getInstance().post(new CurrentCityChangedEvent());
        waitFor("reload on city change", () -> adapter.getData().size() == 20);

        // The first tap on the sort control puts the dearest item first, the second puts the
        // cheapest first, and each reload keeps one page of 20.
        click(mall.findViewById(R.id.orderFrame));
        waitFor("dearest first", () -> names().get(0).equals("行李箱 20寸"));
        click(mall.findViewById(R.id.orderFrame));
        waitFor("cheapest first", () -> names().get(0).equals("鼠标垫"));
        assertEquals(20, adapter.getData().size());
        // Tapping "all" restores the default order, with the newest item first again.
        click(mall.findViewById(R.id.all));
        waitFor("newest first", () -> names().get(0).equals("保温杯 500ml"));

        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("抽纸 6包装", ((TextView) row.findViewById(R.id.title)).getText().toString());
        click(row);
        Activity detail = follow(main);
        // The row must pass the "id" of the adapter item at position 1.
        assertEquals(adapter.getData().get(1).id, detail.getIntent().getStringExtra("id"));
        waitFor("detail", () -> texts(detail.getWindow().getDecorView()).contains("抽纸 6包装"));

        // The row's own button skips the detail screen and passes the row's brief entity to order
        // confirm as "bean".
        click(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn));
        Activity confirm = follow(main);
        assertEquals("抽纸 6包装", ((CoinProductBrifeEntity) confirm.getIntent().getSerializableExtra("bean")).name);

        // The header button opens the coin balance screen, which shows 200 for a freshly
        // registered account.
        click(mall.findViewById(R.id.btn));
        Activity coins = follow(main);
        waitFor("balance", () -> ((TextView) coins.findViewById(R.id.coin)).getText().toString().equals("200"));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndTheNextRefreshReloads() throws Exception {
        signUpAndLogin();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.ll_tabMall));
        mall = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MallFragment).findFirst().get().getView();
        adapter = (CoinProductListAdapter) ((RecyclerView) mall.findViewById(R.id.listView)).getAdapter();
        SwipeRefreshLayout refresh = mall.findViewById(R.id.swipeRefreshLayout);
        waitFor("page 1", () -> adapter.getData().size() == 20);
        // A failing refresh of the coin list must stop the spinner, and the next refresh must load
        // page 1 again.
        failedRefreshThenRefresh(refresh, "/app/transaction/getIntegralList", "page 1", () -> adapter.getData().size() == 20);
    }
}

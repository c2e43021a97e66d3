/*
 * Checks the search screen opened from the home search button, whose result tabs are fragments.
 * names finds a tab by its class and reads the public name field of each adapter item by
 * reflection. One test shows that a blank keyword is refused and leaves the first product page
 * alone, while a real keyword filters both the product and coin tabs. Another collects every
 * pull-to-refresh layout, nested tabs included, and runs a failed, then successful, refresh on all
 * of them; the last checks the job tabs' indicator.
 */
package cn.tellazo.weishunyoupin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.view.CoinProductListFragment;
import cn.tellazo.weishunyoupin.home.view.JobMain4SearchFragment;
import cn.tellazo.weishunyoupin.home.view.ProductListFragment;

/** Search: the home search button opens the screen; the typed keyword reaches each result tab. */
public class HomeSearchTest extends AppTestBase {

    private static List<String> names(Activity search, Class<? extends Fragment> tab) {
        // Uses the first fragment that is an instance of the tab class; if there is none,
        // Optional.get throws NoSuchElementException.
        Fragment f = ((FragmentActivity) search).getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.listView)).getAdapter();
        return adapter.getData().stream().map(o -> {
            try {
                // getField sees only public fields, inherited ones included, and the value is cast
                // to String; a missing field surfaces as a RuntimeException that wraps the
                // reflection error.
                return (String) o.getClass().getField("name").get(o);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }).collect(Collectors.toList());
    }

    @Test
    public void keywordFiltersEveryTabAndAnEmptySearchIsRefused() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.searchBtn));
        Activity search = follow(main);
        // Both tabs load on their own, so the wait needs a full first product page of 20 and at
        // least one coin product.
        waitFor("first pages", () -> names(search, ProductListFragment.class).size() == 20 && !names(search, CoinProductListFragment.class).isEmpty());

        type(search.findViewById(R.id.input), "  ");
        click(search.findViewById(R.id.searchBtn));
        assertEquals("请输入搜索内容", latestToast());
        // Two spaces count as empty: after the toast, the product list still holds its first page.
        assertEquals(20, names(search, ProductListFragment.class).size());

        type(search.findViewById(R.id.input), "蓝牙");
        ((TextView) search.findViewById(R.id.input)).onEditorAction(3);
        waitFor("product results", () -> names(search, ProductListFragment.class).toString().equals("[全新蓝牙耳机]"));
        waitFor("coin results", () -> names(search, CoinProductListFragment.class).toString().equals("[蓝牙音箱]"));
        assertTrue(search.findViewById(R.id.clearBtn).isShown());
    }

    /** The pull-to-refresh layouts of every list page the screen has made, nested tabs included. */
    private static List<SwipeRefreshLayout> spinners(FragmentManager fm, List<SwipeRefreshLayout> out) {
        for (Fragment f : fm.getFragments()) {
            // A fragment without a view adds nothing, but its child fragments are still searched.
            SwipeRefreshLayout layout = f.getView() == null ? null : f.getView().findViewById(R.id.swipeRefreshLayout);
            // findViewById on a parent's view can return a layout that belongs to a nested child
            // fragment, which the recursion reaches again, so duplicates are skipped.
            if (layout != null && !out.contains(layout)) {
                out.add(layout);
            }
            spinners(f.getChildFragmentManager(), out);
        }
        return out;
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerOfEveryTabAndTheNextRefreshLoads() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.searchBtn));
        Activity search = follow(main);
        waitFor("first pages", () -> names(search, ProductListFragment.class).size() == 20 && !names(search, CoinProductListFragment.class).isEmpty());
        List<SwipeRefreshLayout> lists = spinners(((FragmentActivity) search).getSupportFragmentManager(), new ArrayList<>());
        // Nine distinct layouts across the tabs and their nested pages.
        assertEquals(9, lists.size());
        failing("/app/", () -> {
            lists.forEach(AppTestBase::pullToRefresh);
            // Inside failing for paths starting with /app/, every pull must end with its spinner
            // stopped rather than left spinning.
            waitFor("every spinner to stop after the errors", () -> lists.stream().noneMatch(SwipeRefreshLayout::isRefreshing));
        });
        lists.forEach(AppTestBase::pullToRefresh);
        // Outside the failing block, the same pulls must stop again, with the product tab back to
        // 20 items.
        waitFor("every list again", () -> lists.stream().noneMatch(SwipeRefreshLayout::isRefreshing)
                && names(search, ProductListFragment.class).size() == 20);
    }

    @Test
    public void theJobTabsUnderlineTheirSelectedTitle() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.searchBtn));
        Activity search = follow(main);
        Fragment jobs = ((FragmentActivity) search).getSupportFragmentManager().getFragments().stream()
                .filter(JobMain4SearchFragment.class::isInstance).findFirst().get();
        // find searches the tab view's hierarchy for a LinePagerIndicator.
        assertNotNull(find(jobs.getView().findViewById(R.id.tab), LinePagerIndicator.class::isInstance));
    }
}

/*
 * Drives the home tab of MainActivity and checks it against what the server returns for the same
 * list requests. Each test launches the activity fresh, finds views by id, clicks them and checks
 * the class and extras of the activity that was started next. The location tests also read and
 * write the area and the dialog flag held by MMKVManager. Order matters there: the area is stored
 * before launch so that the city label shows it on start.
 */
package cn.tellazo.weishunyoupin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.common.entity.AreaEntity;

/** The home tab: banner, navigation tiles, featured products and jobs, the city label. */
public class HomeTabTest extends AppTestBase {

    /**
     * Takes the next started activity from the main screen's shadow queue and checks that its
     * class is the named screen in the home view package. Each call consumes one queued intent. If
     * the click started nothing, the intent is null and the call fails with a
     * NullPointerException.
     */
    private static Intent opened(Activity main, String screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("cn.tellazo.weishunyoupin.home.view." + screen, next.getComponent().getClassName());
        return next;
    }

    @Test
    public void homeShowsTheServersContentAndEachEntryOpensItsScreen() throws Exception {
        MainActivity main = launch(MainActivity.class);
        RecyclerView nav = main.findViewById(R.id.navListView);
        RecyclerView products = main.findViewById(R.id.productListView);
        RecyclerView jobs = main.findViewById(R.id.jobListView);
        // The same first pages the home screen loads are fetched directly, so the expected names
        // and ids come from the server rather than fixed values.
        JsonArray featured = call("/app/firstPage/getIntegralList?type=1&pageIndex=1&pageSize=10", null).getAsJsonArray("rows");
        JsonArray featuredJobs = call("/app/firstPage/getStationList?isChoiceness=1&pageIndex=1&pageSize=20", null).getAsJsonArray("rows");
        JsonArray banners = call("/app/firstPage/getSlideshowList?type=0&pageIndex=1&pageSize=20", null).getAsJsonArray("rows");
        // The products list must settle at four rows even though the request allows ten. The job
        // list must match the server's full featured page.
        waitFor("products and jobs", () -> products.getAdapter().getItemCount() == 4 && jobs.getAdapter().getItemCount() == featuredJobs.size());
        // The banner's first child is its ViewPager, and its page count must equal the number of
        // slideshow rows.
        waitFor("banners", () -> ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount() == banners.size());
        // No area has been stored in this test, so the label shows the default city and area
        // joined by a hyphen.
        assertEquals("深圳市-龙华区", ((TextView) main.findViewById(R.id.city)).getText().toString());
        String shown = texts(main.findViewById(R.id.swipeRefreshLayout));
        // The six fixed tile titles, the fourth featured product and the first featured job must
        // all appear somewhere in the scrolling content.
        for (String t : new String[]{"星球交易场", "收集外星人", "清洁星球", "星球合作", "隐藏星系", "搬运星球",
                featured.get(3).getAsJsonObject().get("name").getAsString(), featuredJobs.get(0).getAsJsonObject().get("name").getAsString()}) {
            assertTrue(t + " in\n" + shown, shown.contains(t));
        }
        // The fifth featured product must not be shown, which proves the list is cut at four rows.
        assertTrue(shown, !shown.contains(featured.get(4).getAsJsonObject().get("name").getAsString()));

        // Tile positions map in order to these screens. Positions 2 and 5 both open
        // ServiceActivity and differ only in the "type" extra.
        String[] screens = {"TradeMarketActivity", "RecruitActivity", "ServiceActivity", "CooperateActivity", "HiddenGalaxyActivity", "ServiceActivity"};
        for (int i = 0; i < 6; i++) {
            click(nav.getLayoutManager().findViewByPosition(i));
            Intent next = opened(main, screens[i]);
            if (i == 2 || i == 5) {
                assertEquals(i == 2 ? "clean" : "transport", next.getStringExtra("type"));
            }
        }
        click(main.findViewById(R.id.searchBtn));
        opened(main, "SearchActivity");
        click(main.findViewById(R.id.moreTxt));
        opened(main, "TradeMarketActivity");
        click(main.findViewById(R.id.arrow));
        opened(main, "LocationActivity");
        // The tapped product row must pass that row's server id as the "id" extra, here the third
        // featured item.
        click(products.getLayoutManager().findViewByPosition(2));
        assertEquals(featured.get(2).getAsJsonObject().get("id").getAsString(), opened(main, "ProductDetailActivity").getStringExtra("id"));
        click(jobs.getLayoutManager().findViewByPosition(0));
        assertEquals(featuredJobs.get(0).getAsJsonObject().get("id").getAsString(), opened(main, "JobDetailActivity").getStringExtra("id"));
    }

    @Test
    public void homeKeepsItsSixTilesAfterTheMineTab() throws Exception {
        // The user is logged in so that the Mine tab opens directly instead of showing the login
        // prompt dialog.
        signUpAndLogin();
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.ll_tabMine));
        click(main.findViewById(R.id.ll_tabHome));
        RecyclerView nav = main.findViewById(R.id.navListView);
        // Leaving the tab and coming back must not add tiles, so the count is still exactly six.
        assertEquals(6, nav.getAdapter().getItemCount());
    }

    @Test
    public void theCityDialogAsksOnlyOnceAndRefusingStillOpensTheCityList() {
        MainActivity main = launch(MainActivity.class);
        // The first tap on the city label shows the dialog that explains the location request.
        click(main.findViewById(R.id.city));
        Dialog dialog = latestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("我们需要您授予位置信息"));
        // Refusing still records that the dialog was shown and still opens the city list.
        click(dialog.findViewById(R.id.noBtn));
        assertTrue(MMKVManager.locationRequestDialogShown());
        opened(main, "LocationActivity");

        click(main.findViewById(R.id.city));
        // On the second tap no new dialog is created, the old one stays hidden and no screen is
        // started.
        assertSame(dialog, latestDialog());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void agreeingLocatesAndWithoutAFixFallsBackToTheDefaultArea() {
        // A non-default area is stored before launch. When the label later changes to the default,
        // that proves the fallback replaced it.
        AreaEntity tianhe = new AreaEntity();
        tianhe.city = "广州市";
        tianhe.area = "天河区";
        MMKVManager.setCurrentArea(tianhe);
        // Location, storage and phone-state permissions are granted before launch, so agreeing in
        // the dialog can go straight on to locating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = launch(MainActivity.class);
        TextView city = main.findViewById(R.id.city);
        assertEquals("广州市-天河区", city.getText().toString());
        click(main.findViewById(R.id.city));
        click(latestDialog().findViewById(R.id.okBtn));
        opened(main, "LocationActivity");
        // No location fix arrives, so the stored area is overwritten with the default and no last
        // location is saved.
        waitFor("the default area", () -> "深圳市-龙华区".equals(city.getText().toString()));
        assertEquals("龙华区", MMKVManager.getCurrentArea().area);
        assertNull(MMKVManager.getLastLocation());
    }
}

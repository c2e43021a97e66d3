/*
 * Exercises the hidden-galaxy screens under Robolectric. One test opens the image feed from its
 * home tile, follows the week's-picks button to the next screen, checks row counts and leading
 * dates, then drives a long press through saveToGallery, one of the static helpers imported from
 * HomeRecruitTest. The other test launches each screen directly and runs a failed, then
 * successful, pull refresh on it through a private helper.
 */
package cn.tellazo.weishunyoupin.home;

import static cn.tellazo.weishunyoupin.home.HomeRecruitTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.view.HiddenGalaxyActivity;
import cn.tellazo.weishunyoupin.home.view.HiddenGalaxyRecommendActivity;

/** Hidden galaxy: the image feed from the home tile, the week's picks, a long press saves a picture. */
public class HomeGalaxyTest extends AppTestBase {

    @Test
    public void feedAndWeeklyPicksShowTheirImagesAndALongPressSavesOne() {
        Activity a = openTile("隐藏星系");
        RecyclerView feed = a.findViewById(R.id.listView);
        waitFor("the feed", () -> feed.getAdapter().getItemCount() == 6);
        // Feed rows carry no text, so the joined text of all six rows trims to an empty string.
        assertEquals("", texts(feed).trim());

        clickText(a.getWindow().getDecorView(), "本周推荐");
        Activity picks = follow(a);
        assertTrue(picks instanceof HiddenGalaxyRecommendActivity);
        RecyclerView list = picks.findViewById(R.id.listView);
        waitFor("the picks", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(list), texts(list).startsWith("2024-05-20\n2024-05-19\n"));

        // Row 0 must already be laid out for findViewByPosition to return it; the pic view is
        // captured once, so both taps inside saveToGallery hit the same view.
        View pic = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.pic);
        saveToGallery(picks, () -> {
            assertTrue(pic.performLongClick());
            // Idling runs whatever the long click posted to the main looper before saveToGallery
            // checks for the permission request or the toast.
            shadowOf(Looper.getMainLooper()).idle();
        });
    }

    /** Pulls the screen's list down while the feed is unreachable, then again once it answers. */
    private static void failedRefreshThenRefresh(Activity a, int rows) {
        RecyclerView list = a.findViewById(R.id.listView);
        SwipeRefreshLayout refresh = a.findViewById(R.id.swipeRefreshLayout);
        waitFor("the list", () -> list.getAdapter().getItemCount() == rows);
        // This resolves to the inherited overload whose first parameter is a SwipeRefreshLayout,
        // so it is not a recursive call; it passes the feed's request path and the same row-count
        // condition to wait on after each pull.
        failedRefreshThenRefresh(refresh, "/app/firstPage/list", "the list", () -> list.getAdapter().getItemCount() == rows);
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerOnTheFeedAndThePicksAndTheNextRefreshLoads() {
        failedRefreshThenRefresh(launch(HiddenGalaxyActivity.class), 6);
        failedRefreshThenRefresh(launch(HiddenGalaxyRecommendActivity.class), 3);
    }
}

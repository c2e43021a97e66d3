/*
 * Robolectric tests drive the address-management screen against the backend that the base class's
 * call helper reaches. Each test signs up and logs in, seeds addresses through the API, and opens
 * the list. It then checks the rows, the default marker and what the server holds. openList sets
 * the controller and list fields that rows, row and save read, so it must run first in every test.
 * save closes the edit screen, then pauses and resumes the list so it reloads and shows the
 * change.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.view.AddressManageActivity;
import cn.tellazo.weishunyoupin.mine.view.adapter.MyAddressListAdapter;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineAddressTest extends AppTestBase {

    private ActivityController<AddressManageActivity> controller;
    private RecyclerView list;

    /**
     * Builds and fully sets up a fresh list activity, then waits until the adapter holds exactly
     * the expected count; the rows come from the server, so reading them at once would see an
     * empty list.
     */
    private void openList(int rows) {
        controller = Robolectric.buildActivity(AddressManageActivity.class).setup();
        list = controller.get().findViewById(R.id.listView);
        waitFor(rows + " addresses", () -> rows() == rows);
    }

    private int rows() {
        return ((MyAddressListAdapter) list.getAdapter()).getData().size();
    }

    private View row(int i) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // callers wait for the row to be laid out before using this.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Saves the form of the address screen and comes back to the list, which reloads as it shows again. */
    private void save(Activity edit, int row, String shown) {
        click(edit.findViewById(R.id.saveBtn));
        waitFor("the address saved", edit::isFinishing);
        // Pausing then resuming runs the list's reload on showing again; without it the list would
        // keep its old rows and the wait below would time out.
        controller.pause().resume();
        // The null check comes first because the reloaded row may not be bound yet; the row's
        // joined texts must then contain the expected text.
        waitFor(shown, () -> list.findViewHolderForAdapterPosition(row) != null && texts(row(row)).contains(shown));
    }

    private static View byText(View view, String text) {
        // Matches a TextView only on its whole text, not on a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first over the children; the instanceof test in the condition skips the loop for
        // leaf views, which then yield null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() throws Exception {
        signUpAndLogin();
        // Seeded with isDefault 0, yet the only address is expected to show as the default just
        // below.
        call("/app/user/insertSite", "{\"name\":\"老王\",\"phone\":\"13911112222\",\"region\":\"某省某市某区\",\"site\":\"老街5号\",\"isDefault\":0}");
        openList(1);
        assertTrue(row(0).findViewById(R.id.defaultFrame).isSelected());

        click(controller.get().findViewById(R.id.createBtn));
        Activity edit = follow(controller.get());
        // Saving the empty form must be rejected with a prompt toast while the screen stays open.
        click(edit.findViewById(R.id.saveBtn));
        assertEquals("请输入收货人", latestToast());
        type(edit.findViewById(R.id.inputName), "小李");
        type(edit.findViewById(R.id.inputMobile), "13900001111");
        click(edit.findViewById(R.id.region));
        // The picker is confirmed without choosing, so it keeps whatever it preselects; the region
        // is therefore read back from the field instead of being fixed in the test.
        click(byText(latestDialog().getWindow().getDecorView(), "确定"));
        String region = ((TextView) edit.findViewById(R.id.region)).getText().toString();
        assertFalse(region.isEmpty());
        type(edit.findViewById(R.id.inputAddress), "幸福路1号");
        click(edit.findViewById(R.id.setDefault));
        // The new address lands in the second row; its expected text shows the phone masked,
        // 13900001111 becoming 139****1111, and the region joined directly to the street.
        save(edit, 1, "小李\n139****1111\n" + region + "幸福路1号");
        assertTrue(row(1).findViewById(R.id.defaultFrame).isSelected());
        assertFalse(row(0).findViewById(R.id.defaultFrame).isSelected());

        click(row(0).findViewById(R.id.editFrame));
        edit = follow(controller.get());
        // The edit screen opens already filled with the saved recipient.
        assertEquals("老王", ((TextView) edit.findViewById(R.id.inputName)).getText().toString());
        type(edit.findViewById(R.id.inputAddress), "新街2号");
        save(edit, 0, "某省某市某区新街2号");

        // Tapping the first row's default frame moves the default back; the wait needs both rows
        // to change because the server answer arrives later.
        click(row(0).findViewById(R.id.defaultFrame));
        waitFor("the first address as default", () -> row(0).findViewById(R.id.defaultFrame).isSelected()
                && !row(1).findViewById(R.id.defaultFrame).isSelected());

        click(row(1).findViewById(R.id.deleteFrame));
        // Deletion only happens after the confirmation dialog's OK button.
        click(latestDialog().findViewById(R.id.okBtn));
        waitFor("one address left", () -> rows() == 1);
        // Checks the server and not just the list: one address remains, with the edited street and
        // isDefault "1".
        JsonArray held = call("/app/user/getSite?pageIndex=1&pageSize=20", null).getAsJsonArray("rows");
        assertEquals(1, held.size());
        assertEquals("新街2号", held.get(0).getAsJsonObject().get("site").getAsString());
        assertEquals("1", held.get(0).getAsJsonObject().get("isDefault").getAsString());
    }

    @Test
    public void theListLoadsTheNextPageAtItsEnd() throws Exception {
        signUpAndLogin();
        // Twenty-one addresses is one more than the first page of twenty, so the list must fetch a
        // second page.
        for (int i = 1; i <= 21; i++) {
            call("/app/user/insertSite", "{\"name\":\"收货人" + i + "\",\"phone\":\"13911112222\",\"region\":\"某区\",\"site\":\"" + i + "号\",\"isDefault\":0}");
        }
        openList(20);
        // Scrolling to the end is what triggers the next-page load.
        list.scrollToPosition(20);
        waitFor("the second page", () -> rows() == 21);
        // Index 20 is the twenty-first row and the last one inserted, so the second page is
        // appended after the first.
        assertEquals("收货人21", ((MyAddressListAdapter) list.getAdapter()).getData().get(20).name);
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndTheNextRefreshLoads() throws Exception {
        signUpAndLogin();
        call("/app/user/insertSite", "{\"name\":\"老王\",\"phone\":\"13911112222\",\"region\":\"某省某市某区\",\"site\":\"老街5号\",\"isDefault\":0}");
        openList(1);
        SwipeRefreshLayout refresh = controller.get().findViewById(R.id.swipeRefreshLayout);
        // The shared helper gets the list endpoint and a condition that holds once the single
        // address is shown again.
        failedRefreshThenRefresh(refresh, "/app/user/getSite", "the address", () -> rows() == 1);
    }
}

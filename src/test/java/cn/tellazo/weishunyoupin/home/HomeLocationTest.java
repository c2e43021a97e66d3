/*
 * Drives the city picker reached from the home arrow: jumping with the letter column, letting the
 * column follow the list, choosing a city and area through a dialog, re-picking from history and
 * searching by name. Each test first stores the launched MainActivity in main, because the helpers
 * open the picker from it and read its city label. pick taps a row, waits for the dialog to offer
 * the area, confirms, then checks that the home label reads city-area. At the end the tests read
 * MMKVManager to check the stored current area and the history.
 */
package cn.tellazo.weishunyoupin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;

/** Choosing the current city: letter list, hot city, history, area dialog, search by name; the home label follows. */
public class HomeLocationTest extends AppTestBase {

    /**
     * Set at the start of each test; openCities and label read it, so calling them before that
     * throws a NullPointerException.
     */
    private MainActivity main;

    private Activity openCities() {
        click(main.findViewById(R.id.arrow));
        Activity cities = follow(main);
        RecyclerView list = cities.findViewById(R.id.listView);
        waitFor("the cities", () -> list.getAdapter().getItemCount() > 1);
        return cities;
    }

    /** Taps the row showing the text, picks the area in the dialog that opens and waits for the home label. */
    private void pick(View root, String city, String area) {
        clickText(root, city);
        // The dialog may appear or fill in later, so the wait requires that it exists, is showing
        // and already contains the area text before anything is clicked.
        waitFor("the area dialog", () -> latestDialog() != null && latestDialog().isShowing() && findText(latestDialog().getWindow().getDecorView(), area) != null);
        clickText(latestDialog().getWindow().getDecorView(), area);
        click(latestDialog().findViewById(R.id.okBtn));
        label(city + "-" + area);
    }

    private void label(String expected) {
        assertEquals(expected, ((TextView) main.findViewById(R.id.city)).getText().toString());
    }

    /**
     * Joins the text of every selected letter among the laid-out children, so a single selected
     * letter yields just that letter and no selection yields an empty string.
     */
    private static String selectedLetters(RecyclerView letters) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < letters.getChildCount(); i++) {
            TextView letter = letters.getChildAt(i).findViewById(R.id.letter);
            out.append(letter.isSelected() ? letter.getText() : "");
        }
        return out.toString();
    }

    @Test
    public void lettersJumpAndFollowTheListAndAChosenCityRelabelsHome() {
        main = launch(MainActivity.class);
        Activity cities = openCities();
        RecyclerView list = cities.findViewById(R.id.listView), letters = cities.findViewById(R.id.letterListView);
        assertEquals("BCGHS", texts(letters).replace("\n", ""));
        assertTrue(texts(list).startsWith("定位 / 最近访问\n热门城市\n深圳市\nB\n北京市\nC\n"));
        // For i = 1 the substring is C: tapping the second letter must select only C and bring a
        // row showing C into the list's view.
        for (int i = 0; i < 5; i++) {
            click(letters.getLayoutManager().findViewByPosition(i));
            String letter = "BCGHS".substring(i, i + 1);
            assertEquals(letter, selectedLetters(letters));
            assertNotNull(letter + " shown", findText(list, letter));
        }
        // Scrolling far up reaches the top, then scrolling by the top of row 3 aligns that row
        // with the top edge; idling lets the scroll handling update the letter column, which must
        // then select C alone.
        list.scrollBy(0, -10000);
        list.scrollBy(0, list.getLayoutManager().findViewByPosition(3).getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("C", ((TextView) list.getLayoutManager().findViewByPosition(3).findViewById(R.id.title)).getText().toString());
        assertEquals("C", selectedLetters(letters));

        pick(list, "杭州市", "西湖区");
        assertTrue(cities.isFinishing());
        cities = openCities();
        pick(cities.findViewById(R.id.listView), "深圳市", "南山区");
        cities = openCities();
        // Tapping a history entry relabels home directly, with no area dialog.
        clickText(cities.findViewById(R.id.listView), "杭州市-西湖区");
        label("杭州市-西湖区");
        assertEquals("杭州市", MMKVManager.getCurrentArea().city);
        // Three choices, one of them repeated, leave two stored areas.
        assertEquals(2, MMKVManager.getSelectedAreas().size());
    }

    @Test
    public void searchFindsAreasAndCitiesByNameAndRefusesAnEmptyName() {
        main = launch(MainActivity.class);
        Activity cities = openCities();
        click(cities.findViewById(R.id.searchFrame));
        Activity search = follow(cities);
        RecyclerView results = search.findViewById(R.id.listView);
        click(search.findViewById(R.id.searchBtn));
        assertEquals("请输入城市/区县名称", latestToast());

        type(search.findViewById(R.id.input), "西湖");
        click(search.findViewById(R.id.searchBtn));
        waitFor("the area found", () -> results.getAdapter().getItemCount() == 1);
        TextView row = results.getLayoutManager().findViewByPosition(0).findViewById(R.id.title);
        assertEquals("西湖区,杭州市", row.getText().toString());
        // At least one span covers the first two characters, which are the typed keyword.
        assertTrue(((Spanned) row.getText()).getSpans(0, 2, Object.class).length > 0);
        click(results.getLayoutManager().findViewByPosition(0));
        // Choosing a result closes both the search screen and the picker beneath it.
        assertTrue(search.isFinishing() && cities.isFinishing());
        label("杭州市-西湖区");

        cities = openCities();
        click(cities.findViewById(R.id.searchFrame));
        Activity again = follow(cities);
        type(again.findViewById(R.id.input), "成都");
        ((TextView) again.findViewById(R.id.input)).onEditorAction(3);
        RecyclerView found = again.findViewById(R.id.listView);
        waitFor("the city found", () -> found.getAdapter().getItemCount() == 1);
        pick(found, "成都市", "武侯区");
        assertTrue(again.isFinishing());
    }
}

/*
 * Robolectric tests of the check-in screen. A non-member is sent to the member center without
 * being signed in. A member signs in for a five-coin reward, turns the reminder on, sees the task
 * states change, and finds the day still signed on a later visit. open sets the controller, screen
 * and button fields and waits for the server state, so it runs before the other helpers.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.view.CheckInActivity;
import cn.tellazo.weishunyoupin.mine.view.MemberCenterActivity;
import cn.tellazo.weishunyoupin.mine.view.MyInfoEditActivity;
import cn.tellazo.weishunyoupin.mine.view.adapter.TaskListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

public class MineCheckInTest extends AppTestBase {

    private ActivityController<CheckInActivity> controller;
    private CheckInActivity screen;
    private TextView btn;

    /** Opens the check-in screen and waits for the server's answers on the sign-in button and the days. */
    private void open() {
        controller = Robolectric.buildActivity(CheckInActivity.class).setup();
        screen = controller.get();
        btn = screen.findViewById(R.id.btn);
        RecyclerView days = screen.findViewById(R.id.listView);
        // A selected button marks sign-in as still available; together with seven day cells and
        // the first one bound, it shows that both requests have answered.
        waitFor("the sign-in state and the days", () -> btn.isSelected()
                && ((TaskListAdapter) days.getAdapter()).getData().size() == 7 && days.findViewHolderForAdapterPosition(0) != null);
    }

    /** The screen ignores taps until the user has loaded; a person taps again then. */
    private static void tapUntil(View view, String what, BooleanSupplier done) {
        // Each round taps only if the goal is not met, then waits up to 500 ms for it before the
        // outer wait polls again; taps repeat about every half second until the goal holds or the
        // outer wait gives up.
        waitFor(what, () -> {
            if (!done.getAsBoolean()) {
                click(view);
                long end = System.currentTimeMillis() + 500;
                waitFor(what, () -> done.getAsBoolean() || System.currentTimeMillis() > end);
            }
            // Read again after the inner wait, so a tap that just succeeded ends the outer wait.
            return done.getAsBoolean();
        });
    }

    private static int balance() throws Exception {
        // Reads the coin balance straight from the server, so the reward can be checked
        // independently of the screen.
        return call("/app/user/getAppUser", null).getAsJsonObject("data").get("balance").getAsInt();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aNonMemberIsLedToTheMemberCenter() throws Exception {
        signUpAndLogin();
        open();
        // Tapping as a non-member shows the membership prompt dialog instead of signing in.
        tapUntil(btn, "the member prompt", () -> latestDialog() != null && latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("开通会员即可签到领取星币钞票"));
        click(latestDialog().findViewById(R.id.okBtn));
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The server must still report no sign-in for the day.
        assertEquals(0, call("/app/user/getIsSign", null).getAsJsonObject("data").get("isSign").getAsInt());
    }

    @Test
    public void aMemberSignsInOnceADayForCoinsAndSeesTheDaysTasksAndReminder() throws Exception {
        signUpAndLogin();
        becomeMember();
        int balance = balance();
        open();
        RecyclerView days = screen.findViewById(R.id.listView);
        // The first day cell shows day one with a +5 reward and is not yet marked.
        assertEquals("第1天\n+5\n", texts(days.findViewHolderForAdapterPosition(0).itemView));
        assertFalse(days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).isSelected());

        tapUntil(btn, "the check-in", () -> "已签到".equals(btn.getText().toString()));
        waitFor("the first day signed", () -> days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).isSelected());
        // After signing, the button loses its selected state and the balance grows by exactly the
        // five shown.
        assertFalse(btn.isSelected());
        assertEquals(balance + 5, balance());

        View reminder = screen.findViewById(R.id.checkbox);
        assertFalse(reminder.isSelected());
        click(reminder);
        // The reminder toggle's new state comes back asynchronously, hence the wait.
        waitFor("the reminder on", reminder::isSelected);

        waitFor("the tasks", () -> "去完善".equals(text(R.id.btn1)) && "去完善".equals(text(R.id.btn2)));
        click(screen.findViewById(R.id.btn1));
        assertEquals(MyInfoEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The address task is completed on the server; pausing and resuming the screen reloads the
        // task states.
        call("/app/user/insertSite", "{\"name\":\"小李\",\"phone\":\"13900001111\",\"region\":\"某区\",\"site\":\"1号\",\"isDefault\":1}");
        controller.pause().resume();
        waitFor("the address task done", () -> "已完成".equals(text(R.id.btn2)));

        // A second, separate activity instance must also load the signed state, which shows the
        // state comes from the server and not from the first screen.
        TextView again = Robolectric.buildActivity(CheckInActivity.class).setup().get().findViewById(R.id.btn);
        waitFor("signed today on the next visit", () -> "已签到".equals(again.getText().toString()));
        assertFalse(again.isSelected());
    }
}

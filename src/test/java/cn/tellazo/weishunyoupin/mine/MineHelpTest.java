/*
 * Robolectric tests of the help screens. The question list opens an answer page, and the contact
 * screen shows the service contact. The about screen shows the version and opens the user
 * agreement, and the question list recovers after a failed refresh. Texts are waited for because
 * most of them arrive from the server after launch.
 */
package cn.tellazo.weishunyoupin.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

import cn.tellazo.weishunyoupin.AppTestBase;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.view.AboutUsActivity;
import cn.tellazo.weishunyoupin.mine.view.ContactServiceActivity;
import cn.tellazo.weishunyoupin.mine.view.QuestionListActivity;

public class MineHelpTest extends AppTestBase {

    @Test
    public void questionOpensItsAnswer() throws Exception {
        signUpAndLogin();
        QuestionListActivity a = launch(QuestionListActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor("questions", () -> texts(root).contains("如何开通会员？") && texts(root).contains("星币钞票怎么获得？"));
        clickText(root, "星币钞票怎么获得？");
        // Tapping a question fetches its answer before starting the next screen, so the start is
        // awaited before following it.
        waitFor("answer fetched", () -> shadowOf(a).peekNextStartedActivity() != null);
        View web = follow(a).getWindow().getDecorView();
        waitFor("answer", () -> texts(web).contains("问题详情") && texts(web).contains("会员每日签到可获得星币钞票"));
    }

    @Test
    public void contactServiceShowsTheContact() throws Exception {
        signUpAndLogin();
        View root = launch(ContactServiceActivity.class).getWindow().getDecorView();
        waitFor("contact", () -> texts(root).contains("客服联系方式：400-000-0000（工作日 9:00-18:00）"));
    }

    @Test
    public void aboutUsShowsVersionAndAgreement() throws Exception {
        // No login here; neither the about screen nor its agreement needs one.
        AboutUsActivity a = launch(AboutUsActivity.class);
        assertTrue(texts(a.getWindow().getDecorView()).contains("关于我们\n"));
        assertTrue(texts(a.findViewById(R.id.version)).contains("1.0.0"));
        click(a.findViewById(R.id.userAgreementFrame));
        View web = follow(a).getWindow().getDecorView();
        waitFor("agreement", () -> texts(web).contains("《用户协议》") && texts(web).contains("注册即表示您同意遵守本协议"));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndTheNextRefreshLoads() throws Exception {
        signUpAndLogin();
        QuestionListActivity a = launch(QuestionListActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor("questions", () -> texts(root).contains("如何开通会员？"));
        SwipeRefreshLayout refresh = a.findViewById(R.id.swipeRefreshLayout);
        // The helper reuses the question-list endpoint and waits for the first question to return.
        failedRefreshThenRefresh(refresh, "/app/problem/getProblemList", "the questions", () -> texts(root).contains("如何开通会员？"));
    }
}

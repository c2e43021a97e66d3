package cn.tellazo.weishunyoupin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.tellazo.weishunyoupin.common.manager.UserManager;

/**
 * Runs the app in Robolectric against the backend replacement, started once per test JVM on a free port
 * that the app reaches through the server.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static com.sun.net.httpserver.HttpServer server;
    private static int port;
    /** What the process printed: the backend writes each SMS code it sends there, as its gateway log. */
    private static final StringBuffer log = new StringBuffer();
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        if (port == 0) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    log.append((char) b);
                }
            }, true));
            server = backend.Server.start(0);
            port = server.getAddress().getPort();
            System.setProperty("server.url", "http://localhost:" + port + "/");
        }
    }

    /** The last SMS code the backend sent to the phone, read from its log. */
    protected static String smsCode(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Calls the backend as the app's data sources do and returns the envelope. */
    protected static JsonObject call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        if (UserManager.getLoginToken() != null) {
            c.setRequestProperty("token", UserManager.getLoginToken());
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The backend drops each request under the path, as a lost connection would, while the action runs. */
    protected static void failing(String path, Runnable action) {
        server.createContext(path, com.sun.net.httpserver.HttpExchange::close);
        try {
            action.run();
        } finally {
            server.removeContext(path);
        }
    }

    /** Pulls the list down as a finger would: the spinner shows and the screen's refresh listener runs. */
    protected static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        try {
            Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pulls the list down while the backend drops the path's requests: the screen shows the error and its spinner
     * stops. Pulled again, it shows what it loads.
     */
    protected static void failedRefreshThenRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, String path,
                                                   String what, BooleanSupplier loaded) {
        int toasts = ShadowToast.shownToastCount();
        failing(path, () -> {
            pullToRefresh(refresh);
            waitFor("the error", () -> ShadowToast.shownToastCount() > toasts);
        });
        waitFor("the spinner to stop", () -> !refresh.isRefreshing());
        pullToRefresh(refresh);
        waitFor(what + " again", () -> !refresh.isRefreshing() && loaded.getAsBoolean());
    }

    /** Registers a new account with an SMS code, as a person would, and logs it in on this device. */
    protected static String signUpAndLogin() throws Exception {
        String phone = String.format("139%08d", ++users + ProcessHandle.current().pid() % 1000 * 1000);
        String uuid = call("/app/login/sendMsg", "{\"account\":\"" + phone + "\"}").getAsJsonObject("data").get("uuid").getAsString();
        call("/app/login/getCode", "{\"account\":\"" + phone + "\",\"uuid\":\"" + uuid + "\",\"code\":\"" + smsCode(phone) + "\"}");
        String token = call("/app/login/register", "{\"account\":\"" + phone + "\",\"password\":\"abc123\"}").get("data").getAsString();
        UserManager.setLoginToken(token);
        UserManager.changeLogin(true);
        return phone;
    }

    /** Makes the logged-in user a member through the server's pay flow, as the app's pay path does after a paid answer. */
    protected static void becomeMember() throws Exception {
        String plan = call("/app/user/list", null).getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString();
        call("/app/user/zfb-user", "{\"id\":\"" + plan + "\",\"payType\":\"0\"}");
        call("/app/user/apply-succeed", "{\"id\":\"" + plan + "\"}");
    }

    /** Each test is a fresh process: subscribers of the last test's screens must not hear this test's events. */
    @After
    public void forgetSubscribers() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Lets the main looper, its timers and the network threads run until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Starts the activity that the given one asked for, as Android would. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, next != null);
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text of the last toast, also when it shows a layout of its own (ToastUtils' view_toast). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null ? texts(toast.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing the text (the first under root), or its nearest ancestor that listens for clicks. */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        assertTrue("no " + text + " in\n" + texts(root), v != null);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    protected static View findText(View v, String text) {
        return find(v, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /** The first view under v, v included, that matches. */
    protected static View find(View v, Predicate<View> matches) {
        if (matches.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** All texts shown under a view, joined by new lines. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            String html = web.getLastLoadData() != null ? web.getLastLoadData().data
                    : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : "";
            out.append(html.replaceAll("(?s)<style.*?</style>|<[^>]*>", " ").replaceAll("\\s+", " ").trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The device's shared storage, with this app's all-files access (Android 11+) given or not, as its settings page would set it. */
    protected static void allFilesAccess(boolean granted) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), granted ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_IGNORED);
    }
}

package cn.tellazo.weishunyoupin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, not a test: runs the app from its launcher as Android would, against the backend replacement on
 * its default port, following each activity the app opens; prints the texts on screen and saves a PNG of each
 * window under target/start/. -Dconsent=agree|refuse presses a button of the consent dialog, as a person would.
 * Run it with: mvn -B -q test -Dtest=AppStart -Dconsent=agree
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    private int shot;

    @BeforeClass
    public static void startServer() throws Exception {
        backend.Server.start(Integer.getInteger("server.port", 8686));
    }

    @Test
    public void start() throws Exception {
        String consent = System.getProperty("consent", "");
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        while (activity != null) {
            settle();
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = latestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(activity.getClass().getSimpleName() + " dialog", dialog.getWindow().getDecorView());
                View button = dialog.findViewById(consent.equals("agree") ? R.id.okBtn : R.id.noBtn);
                if (!consent.isEmpty() && button != null) {
                    System.out.println("-- pressed " + ((android.widget.TextView) button).getText());
                    button.performClick();
                    settle();
                }
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                System.out.println(activity.isFinishing() ? "-- the app closed" : "-- waiting on " + activity.getClass().getSimpleName());
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void show(String name, View window) throws Exception {
        System.out.println("== " + name + "\n" + texts(window));
        if (window.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/start/" + (++shot) + "-" + name.replace(' ', '-') + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- saved " + file);
    }
}

/*
 * Checks shared widgets on their own, using the backend only for one image request. RoundLayout's
 * clip path must follow a second, smaller layout. Views built without style attributes must still
 * get their default colours. A LoadingDialog that was never shown must be dismissable. A failed
 * bitmap load must end its RxJava stream with an error. Private fields are read through field().
 */
package cn.tellazo.weishunyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.base.widget.custom.CustomShowCircle;
import cn.tellazo.base.widget.custom.LoadingDialog;
import cn.tellazo.weishunyoupin.utils.ImageLoad;
import cn.tellazo.weishunyoupin.widget.CommonBackBar;
import io.reactivex.rxjava3.core.Observable;

/** The shared views, dialogs and image loading that screens build on. */
public class WidgetsTest extends AppTestBase {

    @Test
    public void roundLayoutClipsToItsSizeAfterItIsLaidOutAgain() throws Exception {
        RoundLayout layout = new RoundLayout(RuntimeEnvironment.getApplication());
        // Laying out at 200 and then 100 shows the clip path is rebuilt, not kept from the first
        // size. Its bounds must be exactly 100 by 100.
        layoutAt(layout, 200);
        layoutAt(layout, 100);
        RectF clip = new RectF();
        ((Path) field(layout, RoundLayout.class, "roundPath")).computeBounds(clip, true);
        assertEquals(new RectF(0, 0, 100, 100), clip);
    }

    @Test
    public void viewsBuiltWithoutStyleAttributesStillShowTheirColours() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CommonBackBar bar = new CommonBackBar(context);
        bar.setRightSubTitleText("保存");
        assertEquals(View.VISIBLE, bar.getRightSubTitleView().getVisibility());
        // The colour of R.color.color_ffffff is expected even though the bar was built from a
        // context alone.
        assertEquals(context.getResources().getColor(R.color.color_ffffff), bar.getRightSubTitleView().getCurrentTextColor());

        // An empty attribute set leaves each styled value at its default: white back colour and
        // the two fixed start and end colours below.
        CustomShowCircle circle = new CustomShowCircle(context, Robolectric.buildAttributeSet().build());
        assertEquals(context.getResources().getColor(android.R.color.white), field(circle, CustomShowCircle.class, "mBackColor"));
        assertEquals(0xFFFFC915, field(circle, CustomShowCircle.class, "mStartColor"));
        assertEquals(0xFFFF9015, field(circle, CustomShowCircle.class, "mEndColor"));
    }

    @Test
    public void aLoadingDialogThatWasNeverShownCanBeDismissed() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Dismissing before any show must not throw, and it leaves the dialog hidden.
        LoadingDialog dialog = new LoadingDialog(screen, true, cn.tellazo.base.R.color.teal_200);
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aBitmapThatFailsToLoadEndsItsStreamWithAnError() {
        String[] result = new String[1];
        // The emitter goes to ImageLoad, so the stream ends only through what ImageLoad reports
        // for this file under the backend's files path.
        Observable.<android.graphics.Bitmap>create(emitter -> ImageLoad.loadBit(System.getProperty("server.url") + "files/missing.png",
                RuntimeEnvironment.getApplication(), emitter))
                .subscribe(bitmap -> result[0] = "bitmap", error -> result[0] = "error");
        // The result arrives asynchronously, so the wait idles the looper until one of the two
        // callbacks has run.
        waitFor("the load to end", () -> result[0] != null);
        assertEquals("error", result[0]);
    }

    private static void layoutAt(View view, int size) {
        // EXACTLY specs fix the measured width and height to size before layout.
        int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, size, size);
    }

    private static Object field(Object owner, Class<?> cls, String name) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}

/*
 * Adds a small white, shadowed label showing the activity's class name at the bottom of its
 * window's decor view. The tag marks the label, so a later call on the same window returns without
 * adding a second one. Nothing is added when the decor view is not a FrameLayout.
 */
package cn.tellazo.base.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 调试时在页面底部显示所在的页面名称
 */
public class DebugWatermarkText {

    public static void addDebugTextView(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        View contentView = activity.getWindow().findViewById(android.R.id.content);
        View debugView = rootView.findViewWithTag("addDebugTextView");
        if (debugView != null) {
            return;
        }
        if (rootView instanceof FrameLayout) {
            TextView tv = new TextView(activity);
            tv.setTag("addDebugTextView");
            tv.setTextSize(9);
            tv.setTextColor(Color.WHITE);
            // TypedValue.COMPLEX_UNIT_DIP is 1, so the padding is 8 raw pixels, not converted from
            // dp.
            int p = TypedValue.COMPLEX_UNIT_DIP * 2 * 4;
            tv.setPadding(p, p, p, p);
            tv.setShadowLayer(4, 2, 2, Color.BLACK);
            String pageName = activity.getClass().getSimpleName();
            tv.setText(pageName);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            // When the decor view extends below the content view, the label is raised by the
            // platform's navigation bar height and inset 30 pixels from the start. If that
            // dimension isn't found, it is raised by nothing.
            if (rootView.getBottom() > contentView.getBottom()) {
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height",
                        "dimen", "android");
                if (resourceId > 0) {
                    lp.bottomMargin = resources.getDimensionPixelSize(resourceId);
                } else {
                    lp.bottomMargin = 0;
                }
                lp.setMarginStart(30);
            }
            ((ViewGroup) rootView).addView(tv, lp);
        }
    }
}

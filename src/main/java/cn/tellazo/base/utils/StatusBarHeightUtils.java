package cn.tellazo.base.utils;

import android.content.Context;

public class StatusBarHeightUtils {

    /**
     * The framework's status_bar_height dimen, or 0 when the platform has none.
     */
    public static int getStatusBarHeightPx(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}

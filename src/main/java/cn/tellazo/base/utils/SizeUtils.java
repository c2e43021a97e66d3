package cn.tellazo.base.utils;

import android.content.Context;
import android.content.res.Resources;

public class SizeUtils {

    /**
     * Uses the system display density, so it needs no Context.
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

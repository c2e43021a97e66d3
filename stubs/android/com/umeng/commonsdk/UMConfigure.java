// Stand-in for Umeng's UMConfigure: the served common SDK's bytecode fails verification under Robolectric
// (VerifyError in setLogEnabled), and its analytics service is not rebuilt here: the calls only note the settings.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) {
            android.util.Log.d("UMConfigure", "preInit " + channel);
        }
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            android.util.Log.d("UMConfigure", "init " + channel + " device " + deviceType);
        }
    }
}

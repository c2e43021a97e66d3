package cn.tellazo.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Holds the Application for helpers that take no Context.
 */
public class Utils {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    /**
     * versionName from the package manager; empty when the package is unknown.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

/*
 * Keeps one lazily created instance that stores the Application given to init, which also sets up
 * Utils and turns logging off. isMainProcess reads that stored Application, so init must run
 * first. The current process name is found by matching this pid among running processes and
 * compared with the package name.
 */
package cn.tellazo.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.Utils;

public class AfBase {
    private static final String TAG = "AfBase";

    private static AfBase mSdk;
    private Application mApp;

    public static AfBase get() {
        if (mSdk == null) mSdk = new AfBase();
        return mSdk;
    }

    private AfBase() {
    }

    /**
     * SDK 初始化函数
     */
    public void init(Application application) {
        mApp = application;

        initCommon(application);
    }

    /**
     * 获取当前应用进程名
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) mApp
                .getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service the name is empty, so isMainProcess then returns false.
        if (activityManager == null) return "";

        String processName = "";
        // The loop has no break, so if two entries share this pid, the last one wins.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
            }
        }

        return processName;
    }

    /**
     * 是否为主进程
     */
    public boolean isMainProcess() {
        return mApp.getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }

    private void initCommon(Application application) {
        Utils.init(application);
        // Logging is switched off after Utils.init so this setting is applied last.
        LogUtils.getConfig().setLogSwitch(false);
    }
}

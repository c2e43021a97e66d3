/*
 * Contract for app version name and code, a debug flag, and the Application instance.
 */
package cn.tellazo.network;

import android.app.Application;

public interface INetworkConfigInfo {

    //当前版本名称
    String getAppVersionName();

    //当前版本codes
    String getAppVersionCode();

    //是否上传调试
    boolean isDebug();

    Application getApplication();
}

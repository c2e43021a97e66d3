/*
 * Supplies the network module's INetworkConfigInfo. It returns the Application passed in, a fixed
 * version code "1", a fixed version name "1.0.0" and debug always false, all as literals in this
 * class.
 */
package cn.tellazo.weishunyoupin.app.api;

import android.app.Application;

import cn.tellazo.network.INetworkConfigInfo;

public class NetConfig implements INetworkConfigInfo {

    private Application application;

    public NetConfig(Application application) {
        this.application = application;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getAppVersionCode() {
        return "1";
    }

    @Override
    public String getAppVersionName() {
        return "1.0.0";
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}

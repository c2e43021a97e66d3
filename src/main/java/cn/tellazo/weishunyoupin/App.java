/*
 * Application entry point that wires up app-wide services at start. onCreate registers on the
 * event bus, stores static references to itself and its context, initializes the network API,
 * storage path, base library and MMKV, then tracks the last resumed activity so a server-forced
 * logout event can show a dialog on it. Push, vendor push channels and WeChat sharing are set up
 * through initAll, which onCreate calls only when MMKVManager reports the rules accepted.
 */
package cn.tellazo.weishunyoupin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;

import androidx.multidex.MultiDex;

import cn.tellazo.base.AfBase;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.weishunyoupin.app.api.NetConfig;
import cn.tellazo.weishunyoupin.app.api.NetworkRequestApi;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.event.LogoutByServerEvent;
import cn.tellazo.weishunyoupin.utils.PushHelper;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import com.amap.api.location.AMapLocationClient;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class App extends Application {

    /**
     * Filled in onCreate from getRootFilePath; empty until then.
     */
    public String SDCardDri = "";
    private static App app;
    public static Context context;
    /**
     * Last resumed activity, cleared when that same activity is destroyed; logoutByServer shows
     * its dialog here.
     */
    private static Activity currentActivity;

    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusCenter.getInstance().register(this);
        app = this;
        // The static context must be set before getRootFilePath two lines below, which reads it.
        context = getApplicationContext();
        NetworkRequestApi.init(new NetConfig(this));
        SDCardDri = getRootFilePath();
        AfBase.get().init(this);
        MMKV.initialize(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A destroyed activity can no longer show the logout dialog, and is not kept.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);

        // Runs after MMKV.initialize; when the rules have not been accepted, onCreate sets up
        // neither push nor sharing.
        if(MMKVManager.isUserAcceptRule()){
            initAll();
        }
    }

    /**
     * 获取Context
     * @return
     */
    public static Context getContext(){
        return context;
    }

    //增加这段代码，来防止微信或系统更改字体大小
    @Override
    public Resources getResources() {
        Resources res =   super.getResources();
        // Any scale other than 1 is reset, so a system font scale of 1.3 still lays out text at
        // 1.0.
        if (res != null&&res.getConfiguration().fontScale!=1) {
            Configuration configuration = res.getConfiguration();
            configuration.fontScale = 1f;
            //改变字体大小scale的值也可改变(正常情况是0.85--1.3)

            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    public void initAll(){
        initUmeng();
    }

    /**
     * Only PushHelper.init runs on a new background thread; the share config and vendor channel
     * registrations run on the calling thread right away.
     */
    private void initUmeng() {
        //子线程初始化友盟消息推送
        new Thread(() -> {
            PushHelper.init(getApplicationContext());
        }).start();

        // 微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");

        //小米通道
        String MIPUSH_APPID = "";
        String MIPUSH_APPKEY = "";
        MiPushRegistar.register(context, MIPUSH_APPID, MIPUSH_APPKEY, BuildConfig.DEBUG);
        //华为通道
        HuaWeiRegister.register(context);

        //魅族通道
        String MZPUSH_APPID = "";
        String MZPUSH_APPKEY = "";
        MeizuRegister.register(context, MZPUSH_APPID, MZPUSH_APPKEY);

        //oppo通道
        String OPPOPUSH_APPKEY = "";
        String OPPOSECRETPUSH_APPKEY = "";
        //注册普通推送通道
        OppoRegister.register(this, OPPOPUSH_APPKEY, OPPOSECRETPUSH_APPKEY);

        //荣耀通道
        HonorRegister.register(context);
    }

    /**
     * Reports to the AMap location SDK that its privacy terms are included, shown and agreed.
     */
    public void initGDMap(){
        //高德地图SDK隐私政策合规

        /**
         * context - app Context (请勿传入空值,否则会throw IllegalArgumentException)
         * isContains - 隐私声明是否包含高德隐私声明 (true or false)
         * isShow - 隐私声明是否展示给用户 （true or false）
         */
        AMapLocationClient.updatePrivacyShow(context,true,true);


        /**
         * context - app Context (请勿传入空值,否则会throw IllegalArgumentException)
         * isAgree - 用户是否同意隐私声明 （true or false）
         */
        AMapLocationClient.updatePrivacyAgree(context,true);
    }

    /**
     * Both branches point inside internal app storage; mounted external storage only switches the
     * folder name, giving files/wsyp/ when mounted and files/ plus the application id otherwise.
     */
    public static String getRootFilePath() {
        if (checkSDCard()) {
            return context.getFilesDir().getAbsolutePath() + "/wsyp/";
        } else {
            return context.getFilesDir().getAbsolutePath() + "/"+BuildConfig.APPLICATION_ID+"/";
        }
    }

    /**
     * 检查SD卡是否存在
     *
     * @return 一个布尔值，如果SD卡存在，则为true，否则为false。
     */
    public static boolean checkSDCard() {
        // Any state other than MEDIA_MOUNTED, including a read-only mount, returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)
        ) {
            return true;
        } else
            return false;
    }

    /**
     * MultiDex is installed here, before onCreate runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //方法数总超过65535
        MultiDex.install(base);
    }

    /**
     * Delivered on the main thread, where the dialog must be shown; the button callback does
     * nothing, so the dialog only informs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutByServer(LogoutByServerEvent event) {
        // The dialog uses the last resumed activity; with none alive there is no window to show it.
        if (currentActivity == null) {
            return;
        }
        AlertDialogUtils.showLogoutByServerDialog(currentActivity, "温馨提示", "您已退出登录", "好的",
                v -> {

                });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        EventBusCenter.getInstance().unregister(this);
    }
}

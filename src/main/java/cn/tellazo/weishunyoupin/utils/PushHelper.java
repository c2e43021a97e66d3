/*
 * Wraps UMeng push setup in two static steps. preInit registers the app key and channel early.
 * init fully initializes the SDK for a phone device, then registers the device for push and logs
 * either the returned device token or the failure code and description.
 */
package cn.tellazo.weishunyoupin.utils;

import android.content.Context;

import cn.tellazo.base.utils.LogUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class PushHelper {

    public static final String TAG = "PushHelper";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "umeng");
    }

    public static void init(Context context) {
        // The channel string "umeng" is the same one passed to preInit.
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken
                LogUtils.i(TAG,  "注册成功 deviceToken:" + deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {
                LogUtils.e(TAG,  "注册失败 code:" + code + ", desc:" + desc);
            }
        });
    }
}

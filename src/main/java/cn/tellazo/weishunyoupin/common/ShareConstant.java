/*
 * Holds the keys, IDs and secrets for sharing and push setup as compile-time string constants, so
 * any code that uses them must be recompiled when they change.
 */
package cn.tellazo.weishunyoupin.common;

public class ShareConstant {
    // 友盟appkey
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    //微信appid
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    //微信密钥
    public static final String WECHAT_SECRET = "YOUR_WECHAT_SECRET";
    //友盟推送密钥
    public static final String UMENG_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET";

    //小米id key
    public static final String XIAOMI_ID = "";
    public static final String XIAOMI_KEY = "";

    //oppo id key
    public static final String OPPO_ID = "";
    public static final String OPPO_KEY = "";

    //meizu id key
    public static final String MEIZU_ID ="";
    public static final String MEIZU_KEY = "";
}

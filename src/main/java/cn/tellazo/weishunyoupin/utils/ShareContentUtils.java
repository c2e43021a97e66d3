/*
 * Shares a web link to one of four social targets through UMeng's ShareAction, using a web card
 * built from an SNSInfo. The card takes its url and title from the SNSInfo, and its description
 * from content; title and description fall back to empty strings. The thumbnail is the given
 * image, or the app's small logo when none is given. The destination string picks the platform. An
 * empty destination or a null SNSInfo ends the call with nothing shared.
 */
package cn.tellazo.weishunyoupin.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.weishunyoupin.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享工具类(支持微信好友，微信朋友圈，QQ好友，QQ空间) 分享链接
 */
public class ShareContentUtils {

    /**
     * Holder for one shared link. img, title and content may each be null or empty and then take
     * the fallbacks used in share.
     */
    public static class SNSInfo {
        public String img;
        public String url;
        public String title;
        public String content;
    }

    // content 可以不传(传null or 空字符串)

    /**
     *
     * @param act
     * @param shareDestination 需要分享的平台
     *                         wechat（微信好友）
     *                         circle（微信朋友圈）
     *                         QQ（QQ好友）
     *                         QZone（QQ空间）
     * @param sns 分享内容
     */
    public static void share(Activity act, String shareDestination, SNSInfo sns) {
        if (TextUtils.isEmpty(shareDestination) || sns == null)
            return;

        //默认分享到微信好友
        SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;

        // A non-empty img is handed to UMImage as given; otherwise the bundled small logo becomes
        // the thumbnail.
        UMImage thumb = !TextUtils.isEmpty(sns.img) ? new UMImage(act, sns.img) : new UMImage(act, R.mipmap.icon_small_logo);
        UMWeb web = new UMWeb(sns.url);
        web.setThumb(thumb);
        LogUtils.e("share url = "+sns.url);
        LogUtils.e("share description = "+((!TextUtils.isEmpty(sns.content)) ? sns.content: ""));
        web.setTitle(!TextUtils.isEmpty(sns.title) ? sns.title : "");//标题
        web.setDescription(!TextUtils.isEmpty(sns.content) ? sns.content : "");//描述
        // Matching is case-sensitive, so "qq" or "Wechat" matches no case and keeps the
        // WeChat-friends default set above.
        switch (shareDestination) {
            case "QQ":
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case "QZone":
                shareMedia = SHARE_MEDIA.QZONE;
                break;
            case "wechat":
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case "circle":
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
        }
        //分享到指定平台
        LogUtils.e("分享到"+shareDestination);
        new ShareAction(act)
                .withMedia(web)
                .setPlatform(shareMedia)
                .share();
    }

}

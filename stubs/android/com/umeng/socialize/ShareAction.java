// Stand-in for Umeng share's ShareAction (not served here; the share platforms are not rebuilt): share() only logs.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private UMWeb mWeb;
    private SHARE_MEDIA mPlatform;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "no " + mPlatform + " here, not shared: " + (mWeb == null ? null : mWeb.url));
    }
}

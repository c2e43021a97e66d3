/*
 * Applies WebView settings for the app's web pages. setWebviewSetting first runs the lighter
 * setWebviewSettigWithoutContentParams, which attaches the optional WebViewClient, enables
 * JavaScript and file access, turns zoom support off and tags the user agent. It then layers many
 * more settings on top. Several settings are written more than once, and for each one the later
 * call is the one in effect. setWebViewUserAgent can also be called alone and appends its version
 * tag only once.
 */
package cn.tellazo.weishunyoupin.utils;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tellazo.base.utils.Utils;
import cn.tellazo.weishunyoupin.App;

public class WebViewSettingUtils {

    public static void setWebviewSetting(WebView webView, WebViewClient webViewClient, Activity activity) {
        // The base setup runs first, so values set below override it. Zoom support, for example,
        // ends up enabled here even though the base method turns it off.
        setWebviewSettigWithoutContentParams(webView,webViewClient,activity);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //设置, localStorage 可用
        webView.getSettings().setDomStorageEnabled(true);
        //设置是否启用应用缓存
        webView.getSettings().setAppCacheEnabled(true);
        //设置编码格式
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //设置, 可能内容访问
        webView.getSettings().setAllowContentAccess(true);
        //设置文件可访问
        webView.getSettings().setAllowFileAccess(true);
        // 设置不支持从一个文件源中读取跨源数据。
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        //设置, 关闭全文件 universal 访问能力
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //设置允许执行js
        webView.getSettings().setJavaScriptEnabled(true);
        //设置不屏蔽网络加载
        webView.getSettings().setBlockNetworkLoads(false);
        //设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        //插件运行状态
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //混合网络[图片]需求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //地理定位启动
        webView.getSettings().setGeolocationEnabled(true);
        //是否离屏光栅化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.getSettings().setOffscreenPreRaster(true);
        }
        //安全浏览是否启用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }

        webView.getSettings().setNeedInitialFocus(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // SINGLE_COLUMN is replaced by the NORMAL layout set at the end of this method, so NORMAL
        // is what stays in effect.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        // The JELLY_BEAN guard covers the two file-URL settings already set unconditionally above,
        // and both stay false either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSaveFormData(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }
    /**
     * Sets only the base behaviour. setWebviewSetting calls this first and can override these
     * values. A null webViewClient leaves the WebView's current client in place.
     */
    public static void setWebviewSettigWithoutContentParams(WebView webView, WebViewClient webViewClient , Activity activity) {
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        WebSettings settings = webView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setBuiltInZoomControls(false);
        // 设置不支持缩放
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        setWebViewUserAgent(webView);
    }

    /**
     * 在 {@link WebView} 的用户代理后追加应用版本标识
     *
     * @param webView webView
     */
    public static void setWebViewUserAgent(WebView webView) {
        // A null webView is ignored.
        if (null != webView) {
            String userAgent = webView.getSettings()
                    .getUserAgentString();
            // The tag is "; wsyp/" followed by the version name. For example, version 1.2.0 gives
            // "; wsyp/1.2.0".
            final String suffix = "; wsyp/" + Utils.getAppVersionName(App.getContext());
            // The contains check stops repeated calls, such as setting up the same WebView twice,
            // from appending the tag again.
            if (!userAgent.contains(suffix))
                webView.getSettings().setUserAgentString(userAgent + suffix);
        }
    }
}

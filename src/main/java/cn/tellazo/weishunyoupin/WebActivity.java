/*
 * Shows an HTML page in a WebView, either from a "content" extra or, when that is empty, from
 * policy text requested with a "type" extra. initView reads the extras and sets up the title bar
 * and WebView. initData then loads the content, so initView must run first. Both load paths wrap
 * the text with setWebVIewImage, which first passes it through webViewBreak. The title bar starts
 * with the "title" extra and is replaced by the page title once a page finishes loading.
 */
package cn.tellazo.weishunyoupin;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityWebBinding;
import cn.tellazo.weishunyoupin.login.contract.PolicyContentContract;
import cn.tellazo.weishunyoupin.login.model.entity.PolicyContentResponseEntity;
import cn.tellazo.weishunyoupin.login.present.PolicyContentPresent;

public class WebActivity extends WSYPBaseActivity<ActivityWebBinding> implements PolicyContentContract.View {

    private PolicyContentPresent mPresent;
    private String mTitle ;
    private String mContent;
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        PolicyContentPresent policyContentPresent = new PolicyContentPresent(this);
        getLifecycle().addObserver(policyContentPresent);

        mTitle = getIntent().getStringExtra("title");
        mContent = getIntent().getStringExtra("content");
        binding.backBar.setTitleText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        mType = getIntent().getStringExtra("type");
        binding.backBar.setOnBackListener(v -> onBack());

        WebSettings webSettings = binding.webView.getSettings();
        //支持js脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        // Resources are always fetched from the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Text renders at 80 percent of its normal size.
        webSettings.setTextZoom(80);

        webSettings.setDisplayZoomControls(false);

        // 设置webview推荐使用的窗口，使页面缩放到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 设置webview加载的页面的模式，页面缩放到webview大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        binding.webView.getSettings();
        // A transparent background lets the activity's own background show behind the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pages built by setWebVIewImage carry mTitle in their title tag, so this update
                // keeps the title taken from the extra.
                binding.backBar.setTitleText(view.getTitle());
            }
        });
    }

    @Override
    protected void initData() {
        // content wins over type; with both empty the WebView stays blank.
        if (!TextUtils.isEmpty(mContent)){
            binding.webView.loadDataWithBaseURL("about:blank", setWebVIewImage(mContent), "text/html", "utf-8",null);
        }else if (!TextUtils.isEmpty(mType)){
            mPresent.getContent(mType);
        }
    }

    /**
     * 给webView设置html格式的字符串,限制图片的宽不超过webview的宽
     */
   public String setWebVIewImage(String webViewString) {
       // webViewString must not be null, because webViewBreak calls length on it. For example,
       // "<img src=a>" becomes <html><head>…</head><body><p><img src=a></p></body></html>. The
       // head adds a non-scalable device-width viewport, the title, and a max-width of 100% for
       // img and table.
       webViewString= webViewBreak(webViewString);
        String header = "<head>" + "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\">" + " <title>"+ (TextUtils.isEmpty(mTitle) ? "" : mTitle) +"</title>" + "<style>img{max-width: 100%; width:auto; " +
                "height:auto;}</style>" +
              "<style>table{max-width: 100%; width:auto; height:auto;}</style>"
              + "</head>";
              String html = "<html>" + header + "<body><p>" + webViewString + "</p></body></html>";
                return html;
              }

    public String webViewBreak(String webViewString){
        // Only texts longer than 8 characters that hold both "<p>" and "</p>" are changed:
        // "<p>abc</p>" (10 characters) is rewritten, but "<p></p>" (7 characters) is not.
        if (webViewString.length()>8 && webViewString.contains("<p>")&&webViewString.contains("</p>")){

            // Only the exact "<p>" tag matches, so a p tag with attributes is left alone; the
            // wrapping p from setWebVIewImage is added afterwards and stays unstyled.
            webViewString = webViewString.replaceAll("<p>","<p style=\"word-break:break-all\">");
        }
        return webViewString;
    }



    private void onBack() {
        // Back first steps through the WebView's own history and leaves the activity only when
        // there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast throws for any present that is not a PolicyContentPresent.
        mPresent = (PolicyContentPresent) present;
    }

    @Override
    public void onError(int code, String message) {

        ToastUtils.toastMessage(message);
    }

    @Override
    public void onGetContentSuccess(PolicyContentResponseEntity response) {
        // A reply without data leaves the WebView as it is and shows nothing to the user.
        if (response != null && response.data != null){
            binding.webView.loadDataWithBaseURL("about:blank", setWebVIewImage(response.data.content), "text/html", "utf-8", null);

        }
    }
}

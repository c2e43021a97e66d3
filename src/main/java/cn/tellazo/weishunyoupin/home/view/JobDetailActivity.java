/*
 * Shows one job posting fetched by the id passed in the launching intent, and gates sharing,
 * collecting and viewing contact details on login state. initView reads the id and wires the
 * buttons, then initData asks the presenter for the detail. onGetDetailSuccess stores the result
 * in bean, fills the header views and renders the HTML description in the WebView. The share and
 * contact actions read bean, so until a detail response arrives they only show a failure toast. A
 * login event requests the detail again, which re-applies the collected state for the new user.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityJobDetailBinding;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.home.contract.JobDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.JobDetailEntity;
import cn.tellazo.weishunyoupin.home.model.entity.JobDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.present.JobDetailPresent;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.mine.view.MemberCenterActivity;
import cn.tellazo.weishunyoupin.utils.DetailPageShareUtils;
import cn.tellazo.weishunyoupin.utils.ShareContentUtils;
import cn.tellazo.weishunyoupin.utils.WebViewSettingUtils;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobDetailActivity extends WSYPBaseActivity<ActivityJobDetailBinding> implements JobDetailContract.View {

    /**
     * Assigned only in setPresent; the getDetail and collect calls below rely on it having been
     * set before they run.
     */
    private JobDetailPresent mPresent;

    /**
     * Job id from the "id" extra; it may be null if the launcher omitted it, and it is sent
     * unchanged to every presenter call here.
     */
    private String id;
    /**
     * Last loaded detail; it stays null until onGetDetailSuccess receives non-null data and is
     * never cleared afterwards.
     */
    private JobDetailEntity bean;
    private WebViewClient webViewClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // First detail request; mPresent must already have been set through setPresent when this
        // runs.
        mPresent.getDetail(id);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        // The presenter is only registered as a lifecycle observer here; mPresent itself is filled
        // through setPresent, not from this expression.
        getLifecycle().addObserver(new JobDetailPresent(this));
        initWebView();
        binding.backIcon.setOnClickListener(view -> onBackPressed());
        binding.share.setOnClickListener(view -> showShareDialog());
        binding.home.setOnClickListener(view -> toActivityAndFinish(MainActivity.class, -1, false));
        binding.collect.setOnClickListener(view -> toCollect());
        binding.btn.setOnClickListener(view -> toCommunicate());
    }

    private void initWebView() {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 非 http/https 链接交给系统处理
                if (!url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("http://")) {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        e.printStackTrace();
                    }
                    // 告诉WebView不要处理该url
                    return true;
                }
                // Only http(s) URLs get here; one ending in ".apk", in any letter case, is also
                // passed to the system as a view intent instead of being loaded in the page.
                if (url.toLowerCase().endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                // Any other web URL falls through to the default WebViewClient behaviour, which
                // lets the WebView load it itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        WebViewSettingUtils.setWebviewSetting(binding.webView, webViewClient, JobDetailActivity.this);
    }

    /**
     * 显示分享dialog
     */
    private void showShareDialog() {
        // Share options are only offered to logged-in users; other users get a dialog whose
        // confirm button opens the login screen.
        if (UserManager.isLogin()) {
            // The first callback opens the poster screen with bean serialized into the bundle, the
            // second builds a share card for the "wechat" target; both fall back to a toast while
            // bean is null.
            AlertDialogUtils.showShareDash(this, view -> {
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    toActivity(SavePoster4JobActivity.class, bundle, -1, false);
                } else {
                    ToastUtils.toastMessage("获取数据失败");
                }
            }, view -> {
                if (bean != null) {
                    ShareContentUtils.SNSInfo snsInfo = new ShareContentUtils.SNSInfo();
                    // Name and pay are joined by one space, e.g. name "Waiter" and pay
                    // "5000/month" give "Waiter 5000/month".
                    snsInfo.title = bean.name + " " + bean.pay;
                    snsInfo.content = "我在威顺优品发现了一个不错的职位，赶快来看看吧。";
                    snsInfo.img = bean.image;
                    snsInfo.url = DetailPageShareUtils.getDetailPageShareUrl(2, bean.id);

                    ShareContentUtils.share(this, "wechat", snsInfo);
                } else {
                    ToastUtils.toastMessage("获取数据失败");
                }
            });
        } else {
            AlertDialogUtils.showCommonDialog(this,
                    "温馨提示",
                    "您需要登录账号才能使用此功能",
                    "取消",
                    "去登录",
                    null,
                    view -> toActivity(LoginActivity.class, -1, false));
        }
    }

    /**
     * 收藏或取消收藏
     */
    private void toCollect() {
        // Collecting goes through the presenter with the id alone, so it works even before the
        // detail has loaded.
        if (UserManager.isLogin()) {
            mPresent.collect(id);
        } else {
            AlertDialogUtils.showCommonDialog(this,
                    "温馨提示",
                    "您需要登录账号才能使用此功能",
                    "取消",
                    "去登录",
                    null,
                    view -> toActivity(LoginActivity.class, -1, false));
        }

    }

    /**
     * 立即联系
     */
    private void toCommunicate() {
        // Three-way gate: guests are sent to login, logged-in non-members to the member center,
        // and only members with a loaded bean see the contact text in a dialog.
        if (UserManager.isLogin()) {
            if (UserManager.userIsMember(UserManager.getUser())) {
                if (bean == null) {
                    ToastUtils.toastMessage("获取数据失败");
                    return;
                }
                AlertDialogUtils.showCommonDialog(this,
                        "联系方式",
                        bean.contact,
                        "取消",
                        "好的",
                        null, null);
            } else {
                AlertDialogUtils.showCommonDialog(this,
                        "温馨提示",
                        "开通会员即可查看联系方式",
                        "取消",
                        "去开通",
                        null,
                        view -> toActivity(MemberCenterActivity.class, -1, true));
            }
        } else {
            AlertDialogUtils.showCommonDialog(this,
                    "温馨提示",
                    "您需要登录账号才能使用此功能",
                    "取消",
                    "去登录",
                    null,
                    view -> toActivity(LoginActivity.class, -1, false));
        }

    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast throws ClassCastException if any other presenter type is passed in.
        mPresent = (JobDetailPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        // Only the message is shown; bean and the views keep whatever they held before the failed
        // call.
        ToastUtils.toastMessage(message);
    }

    @Override
    public void onGetDetailSuccess(JobDetailResponseEntity entity) {
        // A null entity or null data is ignored without notice, leaving the page as it was.
        if (entity != null) {
            if (entity.data != null) {
                bean = entity.data;
                binding.name.setText(entity.data.name);
                binding.salary.setText(entity.data.pay);
                binding.location.setText(entity.data.site);
                // Only an isCollect of exactly 1 marks the button selected; 0 or any other value
                // shows it unselected.
                binding.collect.setSelected(entity.data.isCollect == 1);

                binding.webView.getSettings();
                // Fully transparent, so the layout background shows behind the HTML.
                binding.webView.setBackgroundColor(Color.TRANSPARENT);
                // Null or empty details leave the WebView without new content.
                if (!TextUtils.isEmpty(entity.data.details)) {
                    String info = entity.data.details;
                    binding.webView.loadDataWithBaseURL(null, setWebVIewImage(info), "text/html", "utf-8", null);
                }

            }
        }
    }

    /**
     * Wraps the description in a full HTML page whose viewport matches the device width with zoom
     * disabled, and whose styles cap images and tables at the screen width so wide content scales
     * down.
     */
    public String setWebVIewImage(String body) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + webViewBreak(body) + foot;
    }

    /**
     * Adds word-break:break-all to bare <p> tags so long unbroken text wraps inside the narrow
     * WebView.
     */
    public String webViewBreak(String body) {
        // Bodies of 8 characters or fewer come back unchanged, e.g. "<p>a</p>" is exactly 8 and is
        // returned as is; longer ones also need both "<p>" and "</p>".
        if (!(body.length() <= 8)) {
            if (body.contains("<p>") && body.contains("</p>")) {
                // replaceAll reads "<p>" as a regex, which has no special characters here;
                // "<p>abc</p>" becomes "<p style=\"word-break:break-all\">abc</p>", while tags
                // with attributes such as <p class="x"> are not matched.
                return body.replaceAll("<p>", "<p style=\"word-break:break-all\">");
            }
        }
        return body;

    }

    @Override
    public void onCollectSuccess(BaseResponseEntity entity) {
        // Flips the button's current selection without reading the response, so the UI only stays
        // correct if each collect call toggles the stored state.
        binding.collect.setSelected(!binding.collect.isSelected());
    }

    /**
     * 用户登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogined(LoginEvent event) {
        // Reloads the detail for the same id after login, which replaces bean and re-applies
        // isCollect to the collect button.
        mPresent.getDetail(id);
    }

}

/*
 * Shows one coin-product detail screen: the product id comes in the "id" intent extra, initView
 * wires up the banner, title bar, web view and buttons, and initData asks the presenter for the
 * detail. The presenter answers through onGetDetailSuccess or onError. onGetDetailSuccess stores
 * the entity in bean and fills the banner, texts, collect state and HTML description. Share and
 * buy read bean, so before a detail has arrived, share shows a failure toast and buy does nothing.
 * Collecting needs a logged-in user, and a LoginEvent triggers a fresh detail request so the
 * screen matches the new session.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.MainActivity;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityCoinProductDetailBinding;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.home.contract.ProductDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.BannerEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.present.ProductDetailPresent;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.utils.DetailPageShareUtils;
import cn.tellazo.weishunyoupin.utils.ShareContentUtils;
import cn.tellazo.weishunyoupin.utils.WebViewSettingUtils;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinProductDetailActivity extends WSYPBaseActivity<ActivityCoinProductDetailBinding> implements ProductDetailContract.View {

    /**
     * Assigned only in setPresent; initData, toCollect and onUserLogined dereference it, so it
     * must be set before any of them runs.
     */
    private ProductDetailPresent mPresent;
    /**
     * Backing list for the banner and the total shown by the indicator; it is refilled in place on
     * each detail response that carries slides.
     */
    private ArrayList<BannerEntity> mBanners = new ArrayList<>();
    /**
     * Latest product detail, null until the first successful response; the share, poster and buy
     * actions check it before use.
     */
    private ProductDetailEntity bean;
    /**
     * Product id from the launching intent, reused unchanged for every detail and collect request.
     */
    private String id;
    private WebViewClient webViewClient;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_product_detail;
    }

    @Override
    protected boolean isEventBus() {
        // Returning true marks this screen as an event listener, which the LoginEvent handler
        // onUserLogined relies on.
        return true;
    }

    @Override
    protected void initView() {
        // The presenter is attached as a lifecycle observer and not kept here; mPresent is filled
        // in through setPresent.
        getLifecycle().addObserver(new ProductDetailPresent(this));

        id = getIntent().getStringExtra("id");

        // Each banner page is an ImageView filled edge to edge; the model is cast to BannerEntity
        // because setBannerData is given mBanners.
        binding.banner.loadImage((banner, model, view, position) -> {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            BannerEntity bannerEntity = (BannerEntity) model;
            ImageManager.get().load(CoinProductDetailActivity.this, bannerEntity.image, view);
        });

        binding.banner.setOnItemClickListener((banner, model, view, position) -> {
            BannerEntity bannerEntity = (BannerEntity) model;
        });

        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the app bar is fully expanded and goes negative as it
            // collapses, so -600 gives 600 > 550 and turns the title bar black, while -300 keeps
            // it transparent.
            if (Math.abs(verticalOffset) > 550) {
                binding.titleBar.setBackgroundColor(getResources().getColor(R.color.black));
            } else {
                binding.titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });

        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 of three slides reads "1/3".
                binding.indicator.setText((position + 1) + "/" + mBanners.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initWebView();

        binding.backIcon.setOnClickListener(view -> onBackPressed());
        binding.share.setOnClickListener(v -> showShareDialog());

        binding.home.setOnClickListener(v -> {
            toActivityAndFinish(MainActivity.class, -1, false);
        });
        binding.collect.setOnClickListener(v -> {
            toCollect();
        });
        binding.buyBtn.setOnClickListener(v -> {
            toBuy();
        });
    }

    @Override
    protected void initData() {
        // The result comes back in onGetDetailSuccess or onError.
        mPresent.getDetail(id);
    }

    private void initWebView() {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The scheme test ignores case. An http(s) link ending in .apk goes to the system
                // through ACTION_VIEW and is kept out of the WebView. Any other http(s) link falls
                // through to the default handling, which lets the WebView load it.
                if (url.toLowerCase().startsWith("https://") || url.toLowerCase().startsWith("http://")) {
                    if (url.toLowerCase().endsWith(".apk")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                } else {
                    // Non-web schemes are always consumed: the system is asked to open them, and
                    // if that throws (for example when no app handles the scheme), the error is
                    // only logged and the WebView still does not load the URL.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        WebViewSettingUtils.setWebviewSetting(binding.webView, webViewClient, this);
    }

    private void showShareDialog() {
        // The first callback opens the poster screen with the whole product, and the second shares
        // a link to WeChat; both need bean and otherwise show a load-failure toast.
        AlertDialogUtils.showShareDash(this, v -> {
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goods", bean);
                // SHOW_TYPE_WITH_COUPON is 3, the same value passed to collect and to the share URL
                // on this page.
                bundle.putInt("showType", SavePoster4ProductActivity.SHOW_TYPE_WITH_COUPON);
                toActivity(SavePoster4ProductActivity.class, bundle, -1, false);
            } else {
                ToastUtils.toastMessage("获取数据失败");
            }
        }, v -> {
            if (bean != null) {
                ShareContentUtils.SNSInfo snsInfo = new ShareContentUtils.SNSInfo();
                snsInfo.title = bean.name;
                snsInfo.content = "我在示例商城发现了一个不错的商品，赶快来看看吧。";
                snsInfo.img = bean.image;
                // The link is built from page type 3 and the id inside the loaded detail, not the
                // intent id.
                snsInfo.url = DetailPageShareUtils.getDetailPageShareUrl(3, bean.id);
                ShareContentUtils.share(this, "wechat", snsInfo);
            } else {
                ToastUtils.toastMessage("获取数据失败");
            }
        });
    }

    private void toCollect() {
        // When logged out, the dialog only offers a route to login; the collect is not retried,
        // but onUserLogined reloads the detail afterwards.
        if (UserManager.isLogin()) {
            mPresent.collect(id, 3);
        } else {
            AlertDialogUtils.showCommonDialog(this, "温馨提示", "登录后才能收藏哦", "取消", "去登录", null, v -> {
                toActivity(LoginActivity.class, -1, false);
            });
        }
    }

    private void toBuy() {
        // Ignored until a detail has loaded; the order screen receives both the id and the whole
        // serialized detail.
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            bundle.putSerializable("detailBean", bean);
            toActivity(OrderConfirmActivity.class, bundle, -1, true);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ProductDetailPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
    }

    @Override
    public void onGetDetailSuccess(ProductDetailResponseEntity entity) {
        // A null entity or null data leaves bean and the whole screen as they were.
        if (entity != null && entity.data != null) {
            bean = entity.data;

            // Without a slide list, the previous banners stay and the indicator below counts them;
            // autoplay is turned on only with two or more slides.
            if (entity.data.slideshowVoList != null) {
                mBanners.clear();
                mBanners.addAll(entity.data.slideshowVoList);
                binding.banner.setAutoPlayAble(mBanners.size() > 1);
                binding.banner.setIsClipChildrenMode(false);
                binding.banner.setBannerData(mBanners);
                binding.banner.setPageTransformer(Transformer.Alpha);
            }

            // Reset to the first page, so three slides give "1/3"; with no slides it reads "1/0".
            binding.indicator.setText("1/" + mBanners.size());

            binding.title.setText(entity.data.name);
            binding.price.setText(entity.data.price);
            binding.rebate.setText("返" + entity.data.linePrice + "星币钞票");
            binding.productNo.setText("商品编码：" + entity.data.number);
            // Only the server value 1 shows the item as collected.
            binding.collect.setSelected(entity.data.isCollect == 1);

            binding.webView.getSettings();
            binding.webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
            // The description is rendered only when non-empty, wrapped by setWebVIewImage and
            // loaded with no base URL; an empty description leaves any earlier content in place.
            if (!TextUtils.isEmpty(entity.data.details)) {
                binding.webView.loadDataWithBaseURL(null, setWebVIewImage(entity.data.details), "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Builds a full page whose viewport matches the device width with zoom disabled and whose
     * images and tables are capped at the screen width, with webViewBreak applied to the body.
     */
    public String setWebVIewImage(String value) {
        String result = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + webViewBreak(value) + "</body></html>";
        return result;
    }

    /**
     * 为 &lt;p&gt; 段落添加 word-break 样式，使长文本在 WebView 中自动换行
     *
     * @param content
     * @return
     */

    public String webViewBreak(String content) {
        // content must not be null. Strings of eight characters or fewer, and strings lacking
        // either "<p>" or "</p>", come back unchanged. Otherwise every exact "<p>" gets the
        // break-all style, so "<p>abc</p>" becomes "<p style=\"word-break:break-all\">abc</p>",
        // while "<p class=x>" is left as it is.
        if (content.length() <= 8) {
            //字符串长度都不满足直接过滤掉
            return content;
        } else if (content.contains("<p>") && content.contains("</p>")) {
            return content.replaceAll("<p>", "<p style=\"word-break:break-all\">");
        } else {
            return content;
        }
    }

    @Override
    public void onCollectSuccess(BaseResponseEntity entity) {
        // Flips the icon's current state instead of reading it from the response, so the icon is
        // right only if it matched the server before the call.
        binding.collect.setSelected(!binding.collect.isSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogined(LoginEvent loginEvent) {
        // Runs on the main thread; reloads the detail so per-user fields such as isCollect match
        // the newly logged-in account.
        mPresent.getDetail(id);
    }

}

/*
 * Product detail screen that loads one product by the "id" extra and fills the banner, prices,
 * title, collect state and an HTML description in a WebView. The product arrives from the
 * presenter in onGetDetailSuccess. That stored entity then drives sharing, either as a poster or
 * to WeChat, and the contact shown by the buy button. Sharing, collecting and buying first require
 * login; buying also requires membership, and then it shows the seller contact instead of placing
 * an order. A LoginEvent triggers a fresh fetch so that user-specific fields such as isCollect
 * reflect the newly logged-in user.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import cn.tellazo.weishunyoupin.databinding.ActivityProductDetailBinding;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.home.contract.ProductDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.BannerEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.present.ProductDetailPresent;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.mine.view.MemberCenterActivity;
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

public class ProductDetailActivity extends WSYPBaseActivity<ActivityProductDetailBinding> implements ProductDetailContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Product id from the intent; it is used for both the detail fetch and the collect call.
     */
    private String id;
    /**
     * Banner items shared between onGetDetailSuccess, which fills them, and the page listener,
     * which counts them for the indicator.
     */
    private ArrayList<BannerEntity> mBanners = new ArrayList<>();
    private WebViewClient webViewClient;
    private ProductDetailPresent mPresent;
    private ProductDetailEntity bean;
    /**
     * Seller contact text from the last detail response. It stays null until that response
     * arrives.
     */
    private String contact;

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        getLifecycle().addObserver(new ProductDetailPresent(this));
        // Each banner item is assumed to be a BannerEntity and its view an ImageView, cropped to
        // fill.
        binding.banner.loadImage((banner, model, view, position) -> {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            BannerEntity entity = (BannerEntity) model;
            ImageManager.get().load(this, entity.image, view);
        });
        binding.banner.setOnItemClickListener((banner, model, view, position) -> {
            BannerEntity entity = (BannerEntity) model;
        });
        // AppBarLayout offsets run from zero down to negative as the bar collapses, so the
        // absolute value is used. For example, an offset of -600 gives 600 > 550, so the title bar
        // turns black; at -300 it stays transparent.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            if (Math.abs(offset) > 550) {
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
                // Positions are zero-based, so page 2 of 5 banners shows "3/5".
                binding.indicator.setText(position + 1 + "/" + mBanners.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Draws the list price crossed out.
        binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The WebView is configured here, before the detail HTML can arrive in onGetDetailSuccess.
        initWebView();

        binding.backIcon.setOnClickListener(view -> onBackPressed());
        binding.share.setOnClickListener(view -> showShareDialog());
        binding.home.setOnClickListener(view -> toActivityAndFinish(MainActivity.class, -1, false));
        binding.collect.setOnClickListener(view -> toCollect());
        binding.buyBtn.setOnClickListener(view -> toBuy());
    }

    @Override
    protected void initData() {
        // The reply comes back through onGetDetailSuccess or onError.
        mPresent.getDetail(id);
    }

    private void initWebView() {
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.toLowerCase().startsWith("https://")
                        && !url.toLowerCase().startsWith("http://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Links ending in .apk go to an external viewer instead of loading in the page.
                if (url.toLowerCase().endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                // Ordinary http and https links fall through to the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        WebViewSettingUtils.setWebviewSetting(binding.webView, webViewClient, ProductDetailActivity.this);
    }

    private void showShareDialog() {
        if (UserManager.isLogin()) {
            // The first listener opens the poster screen with the product as "goods". The second
            // shares the name, image and a detail-page link. Both need the detail to have loaded
            // into bean.
            AlertDialogUtils.showShareDash(this, view -> {
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", SavePoster4ProductActivity.SHOW_TYPE_WITH_OLD_MONEY);
                    bundle.putSerializable("goods", bean);
                    toActivity(SavePoster4ProductActivity.class, bundle, -1, false);
                } else {
                    ToastUtils.toastMessage("获取数据失败");
                }
            }, view -> {
                if (bean != null) {
                    ShareContentUtils.SNSInfo info = new ShareContentUtils.SNSInfo();
                    info.title = bean.name;
                    info.content = "我在示例商城发现了一个不错的商品，赶快来看看吧。";
                    info.img = bean.image;
                    info.url = DetailPageShareUtils.getDetailPageShareUrl(1, bean.id);
                    ShareContentUtils.share(this, "wechat", info);
                } else {
                    ToastUtils.toastMessage("获取数据失败");
                }
            });
        } else {
            AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能", "取消", "去登录", null, view1 -> {
                toActivity(LoginActivity.class, -1, false);
            });
        }
    }

    private void toCollect() {
        if (UserManager.isLogin()) {
            // The reply toggles the heart locally in onCollectSuccess rather than refetching the
            // detail.
            mPresent.collect(id, 1);
        } else {
            AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能", "取消", "去登录", null, view -> {
                toActivity(LoginActivity.class, -1, false);
            });
        }
    }

    private void toBuy() {
        if (UserManager.isLogin()) {
            if (UserManager.userIsMember(UserManager.getUser())) {
                // Members see the stored contact text in a plain dialog that has no confirm
                // action.
                AlertDialogUtils.showCommonDialog(this, "联系方式", contact, "取消", "好的", null, null);
            } else {
                AlertDialogUtils.showCommonDialog(this, "温馨提示", "开通会员即可查看联系方式", "取消", "去开通", null, view -> {
                    toActivity(MemberCenterActivity.class, -1, true);
                });
            }
        } else {
            AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能", "取消", "去登录", null, view -> {
                toActivity(LoginActivity.class, -1, false);
            });
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast is unconditional; this screen expects only a ProductDetailPresent.
        mPresent = (ProductDetailPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
    }

    @Override
    public void onGetDetailSuccess(ProductDetailResponseEntity entity) {
        if (entity != null && entity.data != null) {
            // The stored entity feeds sharing, and contact feeds the buy dialog.
            bean = entity.data;
            contact = entity.data.contact;
            // Clearing first means a refetch after login replaces the banners instead of
            // duplicating them.
            mBanners.clear();
            if (entity.data.slideshowVoList != null) {
                // The indicator hides when the list is empty and starts at "1/n" otherwise.
                binding.indicator.setVisibility(entity.data.slideshowVoList.size() > 0 ? View.VISIBLE : View.GONE);
                binding.indicator.setText("1/" + entity.data.slideshowVoList.size());
                mBanners.addAll(entity.data.slideshowVoList);
                // Autoplay is on only with more than one image.
                binding.banner.setAutoPlayAble(mBanners.size() > 1);
                binding.banner.setIsClipChildrenMode(false);
                binding.banner.setBannerData(mBanners);
                binding.banner.setPageTransformer(Transformer.Alpha);
            }
            binding.price.setText(entity.data.price);
            binding.oldPrice.setText("￥" + entity.data.linePrice);
            binding.title.setText(entity.data.name);
            binding.productNo.setText("商品编号：" + entity.data.number);
            // An isCollect of 1 marks the product as already collected for this user.
            binding.collect.setSelected(entity.data.isCollect == 1);
            binding.webView.getSettings();
            // Fully transparent, so the page background shows through.
            binding.webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
            if (!TextUtils.isEmpty(entity.data.details)) {
                // The fragment is wrapped into a full HTML page first. It loads as plain UTF-8
                // text, so a '#' or '%' in it stays as written.
                binding.webView.loadDataWithBaseURL(null, setWebVIewImage(entity.data.details), "text/html", "utf-8", null);
            }
        }
    }

    /**
     * 给所有的图片设置宽度为100%
     */
    public String setWebVIewImage(String content) {
        // The body is wrapped in a page with a device-width viewport and CSS that stretches images
        // and tables to full width. Each literal "<img " also gains a width attribute, so "<img
        // src=a>" becomes "<img width='100%' src=a>". The match is case-sensitive, so "<IMG " is
        // left as is.
        String html = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{width:100%; height:auto;}</style>" +
                "<style>table{width:100%; height:auto;}</style>" +
                "</head><body>" + webViewBreak(content).replaceAll("<img ", "<img width=\'100%\' ") + "</body></html>";
        return html;
    }

    public String webViewBreak(String s) {
        // Only strings longer than 8 characters that hold both "<p>" and "</p>" are changed, and
        // only bare "<p>" tags get break-all wrapping. "<p>x</p>" is exactly 8 characters, so it
        // comes back unchanged, and "<p class=x>" is never matched.
        if (s.length() > 8) {
            if (s.contains("<p>") && s.contains("</p>")) {
                return s.replaceAll("<p>", "<p style=\"word-break:break-all\">");
            }

        }
        return s;
    }

    @Override
    public void onCollectSuccess(BaseResponseEntity entity) {
        // This flips the local state without refetching, so the heart follows each successful
        // call.
        binding.collect.setSelected(!binding.collect.isSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogined(LoginEvent event) {
        // Refetching after login reloads the collect state and other data for the newly logged-in
        // user.
        mPresent.getDetail(id);
    }
}

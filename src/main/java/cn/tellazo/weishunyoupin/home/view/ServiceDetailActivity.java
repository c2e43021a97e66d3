/*
 * Shows one service's detail page, taking the service id and category from the launching intent's
 * "id" and "type" extras. initView wires the banner, title bar, web view and buttons, and initData
 * builds the coupon adapter before requesting the detail and the coupon list through mPresent. The
 * presenter's replies come back through the onGet...Success callbacks, which fill the banner,
 * prices, HTML description and coupon list. The loaded detail is kept in bean, and the buy, share
 * and coupon-claim actions each check it for null before use. A login event re-requests the detail
 * so that user-specific fields are refreshed.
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
import cn.tellazo.weishunyoupin.databinding.ActivityServiceDetailBinding;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.home.contract.ServiceDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.BannerEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceCouponsResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceDetailEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.present.ServiceDetailPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.ServiceCouponListAdapter;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.mine.view.MemberCenterActivity;
import cn.tellazo.weishunyoupin.model.CouponEntity;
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

public class ServiceDetailActivity extends WSYPBaseActivity<ActivityServiceDetailBinding>
        implements ServiceDetailContract.View {

    /**
     * Service id from the intent; it is sent with the detail, coupon and collect requests.
     */
    private String id;
    /**
     * The category string; "clean" maps to code 5 and any other value to 6 when collecting and
     * when building the share link.
     */
    private String mType;//分类
    /**
     * Assigned only in setPresent; initData calls it directly, so it must be set by the time
     * initData runs.
     */
    private ServiceDetailPresent mPresent;

    /**
     * Filled from the detail's slideshow list; its size is the denominator of the page indicator.
     */
    private ArrayList<BannerEntity> mBanners = new ArrayList<>();
    private WebViewClient webViewClient;

    /**
     * The same list object is shared with mAdapter and the coupon dialog. Replies clear and refill
     * it, and claim results change rows in place, so both views stay in step.
     */
    private ArrayList<CouponEntity> mCoupons = new ArrayList<>();
    private ServiceCouponListAdapter mAdapter;
    /**
     * Null until the first non-null detail reply; buying, sharing and claiming show a "failed to
     * get data" toast while it is null.
     */
    private ServiceDetailEntity bean;
    /**
     * Index of the coupon whose claim request is in flight, stored before getCoupon is called; it
     * stays -1 until the first claim.
     */
    private int currentCouponPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // The presenter is built with this view and registered as a lifecycle observer.
        getLifecycle().addObserver(new ServiceDetailPresent(this));
        id = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");

        // Each banner page gets the BannerEntity at its position from the list passed to
        // setBannerData, and its image is center-cropped.
        binding.banner.loadImage((banner, model, view, position) -> {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            BannerEntity bannerEntity = (BannerEntity) model;
            ImageManager.get().load(this, bannerEntity.image, view);
        });
        binding.banner.setOnItemClickListener((banner, model, view, position) -> {
            BannerEntity bannerEntity = (BannerEntity) model;
        });

        //页面滚动时切换标题栏背景色
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            // The offset is zero or negative while collapsing, so its absolute value is used. For
            // example, -600 gives 600 > 550 and a black bar, while -300 gives a transparent bar.
            // The check runs on every offset change, so scrolling back up restores transparency.
            if (Math.abs(verticalOffset) > 550) {
                binding.titleBar.setBackgroundColor(getResources().getColor(R.color.black));
            } else {
                binding.titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });

        //轮播图当前页码指示更改
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position + 1 is added as integers before the string is joined, so the zero-based
                // page is shown one-based; for example, page index 2 of 5 gives "3/5".
                binding.indicator.setText(position + 1 + "/" + mBanners.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //展示优惠券列表
        binding.getCouponBtn.setOnClickListener(view -> {
            showCouponListDialog();
        });

        // setFlags replaces the paint's whole flag set with the strike-through flag, so the list
        // price is drawn crossed out.
        binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线

        // The client is installed here, before any detail reply can call loadDataWithBaseURL.
        initWebView();

        binding.backIcon.setOnClickListener(view -> {
            this.onBackPressed();
        });
        binding.share.setOnClickListener(view -> {
            showShareDialog();
        });
        binding.home.setOnClickListener(view -> {
            toActivityAndFinish(MainActivity.class, -1, false);
        });
        binding.collect.setOnClickListener(view -> {
            toCollect();
        });
        binding.buyBtn.setOnClickListener(view -> {
            toBuy();
        });
    }

    @Override
    protected void initData() {
        // The adapter is created before the two requests below, because onGetCouponsSuccess and
        // onGetCouponSuccess call notifyDataSetChanged on it.
        mAdapter = new ServiceCouponListAdapter(mCoupons);
        // Only views registered here reach the child-click listener, which tells them apart by id.
        mAdapter.addChildClickViewIds(R.id.getCouponBtn);
        mAdapter.addChildClickViewIds(R.id.openBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.getCouponBtn:
                    // A coupon can be claimed only when the detail has isCard == 1 and that coupon
                    // has isDraw == 0. The index is saved so onGetCouponSuccess can mark the right
                    // row. Without the detail, a toast says so.
                    if (bean == null) {
                        ToastUtils.toastMessage("获取数据失败");
                    } else if (bean.isCard == 1) {
                        if(mCoupons.get(position).isDraw==0){
                            currentCouponPosition = position;
                            // The reply arrives in onGetCouponSuccess, which uses
                            // currentCouponPosition to find this row.
                            mPresent.getCoupon(mCoupons.get(position).id);
                        }else{
                            ToastUtils.toastMessage("您已领取过");
                        }
                    } else {
                        AlertDialogUtils.showCommonDialog(
                                this,
                                "温馨提示",
                                "开通会员即可查看联系方式",
                                "取消",
                                "去开启",
                                null,
                                view1 -> {
                                    toActivity(MemberCenterActivity.class, -1, true);
                                }
                        );
                    }
                    break;
                case R.id.openBtn:
                    // Toggles whether this coupon's full introduction is shown, then redraws the
                    // whole list.
                    mCoupons.get(position).showAllIntro = !mCoupons.get(position).showAllIntro;
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });

        // The two requests are independent, and their replies can arrive in either order.
        mPresent.getDetail(id);
        mPresent.getCoupons(id);
    }

    private void initWebView() {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //这里进行了url拦截的处理
                if (!url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("http://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // An http(s) link ending in .apk is also opened outside the WebView, and returning
                // true stops the page from navigating to it.
                if (url.toLowerCase().endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                // Any other http or https link is left to the default WebView handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        /*直接使用这一个就可以进行webview的相关设置了*/
        WebViewSettingUtils.setWebviewSetting(binding.webView, webViewClient,this);
    }

    /**
     * 显示分享弹窗
     */
    private void showShareDialog() {
        //登录判断
        if (UserManager.isLogin()) {
            // The first callback shares the service as a poster and the second as a link; both
            // need the loaded detail.
            AlertDialogUtils.showShareDash(
                    this,
                    view -> {
                        //分享为海报
                        if (bean != null) {
                            Bundle bundle = new Bundle();
                            // The detail is passed to the poster screen as a Serializable in the
                            // bundle.
                            bundle.putInt("showType", SavePoster4ProductActivity.SHOW_TYPE_JUST_MONEY);
                            bundle.putSerializable("bean", bean);
                            toActivity(SavePoster4ProductActivity.class, bundle, -1, false);
                        } else {
                            ToastUtils.toastMessage("获取数据失败");
                        }
                    },
                    view -> {
                        //分享为链接
                        if (bean != null) {
                            ShareContentUtils.SNSInfo info = new ShareContentUtils.SNSInfo();
                            info.title=bean.name;
                            info.content = "我在示例商城发现了一个不错的服务，赶快来看看吧。";
                            info.img=bean.image;
                            // The share URL is built from the category code (5 for "clean",
                            // otherwise 6) and the detail's id. For example, a "clean" service
                            // with id "42" is passed as (5, "42").
                            info.url= DetailPageShareUtils.getDetailPageShareUrl(mType.equals("clean")?5:6,bean.id);
                            ShareContentUtils.share(this,"wechat",info);
                        } else {
                            ToastUtils.toastMessage("获取数据失败");
                        }
                    }
            );
        } else {
            AlertDialogUtils.showCommonDialog(
                    this,
                    "温馨提示",
                    "您需要登录账号才能使用此功能",
                    "取消",
                    "去登录",
                    null,
                    view -> {
                        //跳转登录页
                        toActivity(LoginActivity.class, -1, false);
                    }
            );
        }
    }


    /**
     * 显示优惠券列表弹窗
     */
    private void showCouponListDialog() {
        // The dialog gets the same list and adapter, so claims and intro toggles made through the
        // adapter show in it.
        AlertDialogUtils.showCouponDialog(this, mCoupons, mAdapter);
    }


    /**
     * 收藏
     */
    private void toCollect() {
        if (UserManager.isLogin()) {
            // Only the id and category code are sent; onCollectSuccess flips the button's selected
            // state once the server replies.
            mPresent.collect(id,mType.equals("clean")?5:6);
        } else {
            AlertDialogUtils.showCommonDialog(
                    this,
                    "温馨提示",
                    "您需要登录账号才能使用此功能",
                    "取消",
                    "去登录",
                    null,
                    view -> {
                        toActivity(LoginActivity.class, -1, false);
                    });
        }
    }

    /**
     * 购买
     */
    private void toBuy() {
        if (UserManager.isLogin()) {
            // Members see bean.contact in the dialog. Logged-in non-members are offered the member
            // center instead. Without the detail, a toast says so.
            if (bean == null) {
                ToastUtils.toastMessage("获取数据失败");
            } else if (UserManager.userIsMember(UserManager.getUser())) {
                AlertDialogUtils.showCommonDialog(
                        this,
                        "联系方式",
                        bean.contact,
                        "取消",
                        "好的",
                        null,
                        null
                );
            } else {
                AlertDialogUtils.showCommonDialog(
                        this,
                        "温馨提示",
                        "开通会员即可查看联系方式",
                        "取消",
                        "去开启",
                        null,
                        view -> {
                            toActivity(MemberCenterActivity.class, -1, true);
                        }
                );
            }
        } else {
            AlertDialogUtils.showCommonDialog(
                    this,
                    "温馨提示",
                    "您需要登录账号才能使用此功能",
                    "取消",
                    "去登录",
                    null,
                    view -> {
                        toActivity(LoginActivity.class, -1, false);
                    }
            );
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast throws ClassCastException if a presenter of another type is passed.
        mPresent = (ServiceDetailPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
    }

    @Override
    public void onGetDetailSuccess(ServiceDetailResponseEntity responseEntity) {
        // A null reply or null data returns early, leaving the previous bean and UI as they were.
        if (responseEntity == null || responseEntity.data == null) return;
        bean=responseEntity.data;
        //轮播图
        mBanners.clear();
        // The old banner entries are cleared first, so a repeat load after login replaces them
        // rather than appending.
        mBanners.addAll(responseEntity.data.slideshowVoList);
        // Auto-play is on only when there are at least two images.
        binding.banner.setAutoPlayAble(mBanners.size() > 1);
        binding.banner.setIsClipChildrenMode(false);
        binding.banner.setBannerData(mBanners);
        binding.banner.setPageTransformer(Transformer.Alpha);
        // A new data set starts on the first page, so the indicator is reset to match.
        binding.indicator.setText("1/" + mBanners.size());
        //标题、图片等
        binding.price.setText(responseEntity.data.price);
        binding.oldPrice.setText("￥" + responseEntity.data.linePrice);
        binding.off.setText(responseEntity.data.discount + "折");
        // An empty discount hides the badge. Otherwise the number is shown with a "折" suffix, so
        // "8" is shown as "8折".
        binding.off.setVisibility(TextUtils.isEmpty(responseEntity.data.discount) ? View.GONE : View.VISIBLE);
        binding.title.setText(responseEntity.data.name);
        binding.productNo.setText("商品编码：" + responseEntity.data.number);
        // isCollect == 1 marks the button as selected; later changes come only from
        // onCollectSuccess.
        binding.collect.setSelected(responseEntity.data.isCollect==1);

        binding.webView.getSettings();
        // Fully transparent, so the page background shows behind the description.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        if (!TextUtils.isEmpty(responseEntity.data.details)) {
            // The HTML fragment is wrapped in a full page and loaded with no base URL, so it is
            // read as UTF-8 HTML.
            binding.webView.loadDataWithBaseURL(null, setWebVIewImage(responseEntity.data.details), "text/html", "utf-8", null);

        }
    }

    public String setWebVIewImage(String data) {
        // The viewport matches the device width with zoom turned off, and images and tables are
        // capped at the page width so they do not scroll sideways.
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + webViewBreak(data) + "</body></html>";
    }
    public String webViewBreak(String text) {
        // Only text longer than 8 characters that contains both "<p>" and "</p>" is changed.
        // replaceAll rewrites each bare "<p>" tag to add word-break:break-all, so long unbroken
        // runs wrap. For example, "<p>abcdef</p>" (13 characters) gets the style, while "<p>a</p>"
        // (8 characters) is returned unchanged.
        if (text.length() > 8) {
            if (text.contains("<p>") && text.contains("</p>")) {
                text = text.replaceAll("<p>", "<p style=\"word-break:break-all\">");
            }
        }
        return text;
    }

    @Override
    public void onCollectSuccess(BaseResponseEntity responseEntity) {
        // The state is flipped locally rather than read from the reply, so it depends on the
        // initial isCollect value being right.
        binding.collect.setSelected(!binding.collect.isSelected());
    }

    @Override
    public void onGetCouponsSuccess(ServiceCouponsResponseEntity responseEntity) {
        // On a null reply or null rows, the coupon button is hidden and any coupons already in the
        // list are kept.
        if(responseEntity==null||responseEntity.rows==null){
            binding.getCouponBtn.setVisibility(View.GONE);
        }else{
            mCoupons.clear();
            mCoupons.addAll(responseEntity.rows);
            mAdapter.notifyDataSetChanged();
            // The button is shown only when at least one coupon came back.
            binding.getCouponBtn.setVisibility(responseEntity.rows.size()>0?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onGetCouponSuccess(BaseResponseEntity responseEntity) {
        ToastUtils.toastMessage(responseEntity.msg);
        // Marking the row claimed (isDraw = 1) makes a second tap on it show "already claimed"
        // instead of sending another request.
        mCoupons.get(currentCouponPosition).isDraw=1;
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogined(LoginEvent event) {
        // Only the detail is fetched again, which refreshes user-specific fields such as isCollect
        // and isCard; the coupon list is not reloaded.
        mPresent.getDetail(id);
    }
}

/*
 * Detail screen for one cooperation entry whose id arrives as the "id" intent extra. A
 * CooperateDetailPresent is attached as a lifecycle observer, and mPresent is filled only through
 * setPresent, so initData's getDetail call depends on that happening first. When the detail
 * arrives, onGetDetailSuccess stores the entry in bean and fills the banner, texts and collected
 * state. The share, collect and contact buttons each check login first, and share and contact also
 * need bean to have loaded. A LoginEvent received over EventBus reloads the detail so that
 * user-specific fields such as the collected flag are refreshed.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import cn.tellazo.weishunyoupin.databinding.ActivityCooperateDetailBinding;
import cn.tellazo.weishunyoupin.event.LoginEvent;
import cn.tellazo.weishunyoupin.home.contract.CooperateDetailContract;
import cn.tellazo.weishunyoupin.home.model.entity.BannerEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateDetailResponseEntity;
import cn.tellazo.weishunyoupin.home.present.CooperateDetailPresent;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.mine.view.MemberCenterActivity;
import cn.tellazo.weishunyoupin.utils.DetailPageShareUtils;
import cn.tellazo.weishunyoupin.utils.ShareContentUtils;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CooperateDetailActivity extends WSYPBaseActivity<ActivityCooperateDetailBinding> implements CooperateDetailContract.View {

    private ArrayList<BannerEntity> mBanners = new ArrayList<>();
    private CooperateDetailPresent mPresent;
    private String id;
    private WebViewClient webViewClient;
    private String contact;
    /**
     * Last loaded entry; it stays null until the first successful detail response, and share and
     * contact show a toast while it is null.
     */
    private CooperateDetailResponseEntity.Data bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperate_detail;
    }

    /**
     * Returning true opts the activity into EventBus, which onUserLogined below depends on.
     */
    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // The id is passed unchanged to both getDetail and collect, so it must be supplied by the
        // caller, as CooperateListFragment does.
        id = getIntent().getStringExtra("id");
        getLifecycle().addObserver(new CooperateDetailPresent(this));
        initWebView();
        binding.banner.loadImage((banner, model, view, position) -> {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            BannerEntity bannerEntity = (BannerEntity) model;
            ImageManager.get().load(this, bannerEntity.image, view);
        });
        binding.banner.setOnItemClickListener((banner,model, view, position) -> {
            BannerEntity bannerEntity = (BannerEntity) model;
        });
        // verticalOffset is zero or negative while the app bar collapses; for example, -600
        // exceeds 550 in absolute value and turns the title bar black, while -300 keeps it
        // transparent.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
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
                // position is zero-based, so with 5 banners selecting position 2 shows "3/5".
                binding.indicator.setText((position + 1) + "/" + mBanners.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.backIcon.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.share.setOnClickListener(v -> {
            showShareDialog();
        });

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
        mPresent.getDetail(id);
    }

    private void initWebView() {
        // http and https links ending in .apk go to an external ACTION_VIEW handler, other web
        // links keep the default handling, and any other scheme is sent to ACTION_VIEW.
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.toLowerCase().startsWith("https://") || url.toLowerCase().startsWith("http://")) {
                    if (url.toLowerCase().endsWith(".apk")) {
                        Uri source = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, source);
                        startActivity(intent);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        };
    }

    private void showShareDialog() {
        if(UserManager.isLogin()){
            // The first callback opens the poster screen with the serialized bean; the second
            // shares a WeChat card with the entry's name, image and share URL.
            AlertDialogUtils.showShareDash(this, v-> {
                if(this.bean != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", this.bean);
                    toActivity(SavePoster4CooperateActivity.class, bundle, -1, false);
                }else{
                    ToastUtils.toastMessage("获取数据失败");
                }
            }, v-> {
                if(this.bean != null){
                    ShareContentUtils.SNSInfo snsInfo = new ShareContentUtils.SNSInfo();
                    snsInfo.title = this.bean.name;
                    snsInfo.content = "我在示例平台发现了一个不错的合作伙伴，赶快来看看吧。";
                    snsInfo.img = this.bean.image;
                    snsInfo.url = DetailPageShareUtils.getDetailPageShareUrl(4, this.bean.id);
                    ShareContentUtils.share(CooperateDetailActivity.this, "wechat", snsInfo);
                }else{
                    ToastUtils.toastMessage("获取数据失败");
                }
            });
        }else{
            AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能", "取消", "去登录", null, v->{
                toActivity(LoginActivity.class, -1, false);
            });
        }
    }

    private void toCollect() {
        if(UserManager.isLogin()){
            // The collect request goes out with no local state change; the button flips only when
            // onCollectSuccess runs.
            mPresent.collect(id);
        }else{
            AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能", "取消", "去登录", null, v->{
                toActivity(LoginActivity.class, -1, false);
            });
        }
    }

    private void toBuy() {
        if(UserManager.isLogin()){
            // Only members see the contact text from the loaded bean; other users are offered a
            // link to MemberCenterActivity instead.
            if(UserManager.userIsMember(UserManager.getUser())){
                if (bean == null) {
                    ToastUtils.toastMessage("获取数据失败");
                    return;
                }
                AlertDialogUtils.showCommonDialog(this, "联系方式", bean.contact, "取消", "好的", null, null);
            }else{
                AlertDialogUtils.showCommonDialog(this, "温馨提示", "开通会员即可查看联系方式", "取消", "去开启", null, v->{
                    toActivity(MemberCenterActivity.class, -1, true);
                });
            }
        }else{
            AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能", "取消", "去登录", null, v->{
                toActivity(LoginActivity.class, -1, false);
            });
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (CooperateDetailPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
    }

    @Override
    public void onGetDetailSuccess(CooperateDetailResponseEntity entity) {
        // A null response or missing data leaves the screen and bean exactly as they were.
        if (entity == null || entity.data == null) return;
        this.bean = entity.data;
        this.contact = entity.data.contact;
        // Clearing before adding prevents duplicate slides when a LoginEvent loads the detail
        // again.
        mBanners.clear();
        if (entity.data.slideshowVoList != null) {
            mBanners.addAll(entity.data.slideshowVoList);
            // Autoplay runs only when there are at least two slides.
            binding.banner.setAutoPlayAble(mBanners.size() > 1);
            binding.banner.setIsClipChildrenMode(false);
            binding.banner.setBannerData(mBanners);
            binding.banner.setPageTransformer(Transformer.Alpha);  // 设置切换动画
        }
        // Written even when slideshowVoList is null, which gives "1/0" in that case.
        binding.indicator.setText("1/" + mBanners.size());
        binding.name.setText(entity.data.name);
        // A type of 0 is shown as personal; any other value is shown as company.
        binding.type.setText(entity.data.type == 0?"个人":"企业");
        // Only an isCollect of 1 marks the collect button as selected.
        binding.collect.setSelected(entity.data.isCollect == 1?true:false);
        binding.haveResource.setText(entity.data.resource);
        binding.needResource.setText(entity.data.requirement);
    }

    @Override
    public void onCollectSuccess(BaseResponseEntity entity) {
        // The selected state is inverted locally rather than reloaded, so it stays correct only if
        // each successful collect call toggles the server-side state.
        binding.collect.setSelected(!binding.collect.isSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogined(LoginEvent event) {
        // Runs on the main thread after a login, so the detail reflects the newly logged-in user.
        mPresent.getDetail(id);
    }
}

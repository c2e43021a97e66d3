/*
 * Builds a screen of three swipeable job-list tabs with a line indicator, plus a title-bar action
 * for publishing. The action checks login, then storage access, and only then shows a cached
 * contact dialog whose view can be saved to the gallery. Tabs come from two index-matched lists:
 * mTitleList feeds the navigator adapter and mFragments feeds the pager adapter. Both lists are
 * filled before the navigator and pager are attached, and ViewPagerHelper.bind keeps the indicator
 * and the pager in step.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.cache.MMKVManager;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.interfaces.IPermissionCheck;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityRecruitBinding;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeEntity;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeJobListAdapter;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 描述 ： 收集外星人
 */
public class RecruitActivity extends WSYPBaseActivity<ActivityRecruitBinding> {

    private FragmentManager mFragmentManager;
    private CommonNavigator commonNavigator;
    /**
     * Paired with mFragments by index: the title at position i labels the fragment at position i,
     * so both lists must grow together.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<BaseFragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit;
    }

    @Override
    protected void initView() {
        binding.backBar.setTitleText("收集外星人");
        binding.backBar.setRightSubTitleText("我要发布");
        binding.backBar.setOnBackListener(v -> onBackPressed());

        // The publish flow runs login check, then storage access, then the contact dialog.
        binding.backBar.setOnRightSubTitleListener(v -> {
            if (UserManager.isLogin()) { //登陆状态
                // On Android 11 and later without all-files access, the user is sent to this app's
                // access settings with code 10021, and this click ends there without showing the
                // dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 10021);
                } else {
                    // Otherwise the base activity requests both storage permissions with code
                    // 10012, showing the given reason, and reports back through the callback
                    // below.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            10012,
                            "保存图片需要您授予存储权限",
                            new IPermissionCheck() {
                                @Override
                                public void hasGotPermissions(int requestCode) {
                                    // Contact details come from the local cache; when nothing is
                                    // cached the user only sees a failure toast.
                                    PublishQRCodeEntity publishQRCodeEntity= MMKVManager.getPublishQRCodeEntity();
                                    if (publishQRCodeEntity!=null){
                                        // The save callback receives the clicked dialog view and
                                        // saves that view to the gallery.
                                        AlertDialogUtils.showWeChatDialog(RecruitActivity.this, "请添加客服微信联系："+publishQRCodeEntity.wechat, publishQRCodeEntity.image, v1 -> saveViewToGallery(v1), null);
                                    } else {
                                        ToastUtils.toastMessage("获取参数失败");
                                    }
                                }

                                @Override
                                public void hasPermissionsRefused(int requestCode, List<String> deniedPermissions) {
                                    // On refusal, a dialog points the user to the system settings
                                    // and reuses the same request code.
                                    new AppSettingsDialog.Builder(RecruitActivity.this)
                                            .setTitle("请授予存储权限")
                                            .setRationale("您拒绝了存储权限，无法将二维码保存到手机，请您开启存储权限")
                                            .setRequestCode(requestCode)
                                            .build()
                                            .show();
                                }
                            });
                }
            } else {
                // Logged-out users get a dialog whose confirm button opens the login screen;
                // cancel does nothing.
                AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能", "取消", "去登录", null, dialogView -> toActivity(LoginActivity.class, -1, false));
            }
        });


        mFragmentManager = getSupportFragmentManager();
        commonNavigator = new CommonNavigator(this);
        mTitleList.add("精选");
        // Each tab is a job list for one category key, all using the normal display type and no
        // further argument.
        mFragments.add(JobListFragment.newInstance("recommend",HomeJobListAdapter.SHOW_TYPE_NORMAL,null));

        mTitleList.add("全部");
        mFragments.add(JobListFragment.newInstance("partTime",HomeJobListAdapter.SHOW_TYPE_NORMAL,null));

        mTitleList.add("更多");
        mFragments.add(JobListFragment.newInstance("fullTime",HomeJobListAdapter.SHOW_TYPE_NORMAL,null));


        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs if the list is null.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#E0E0E0"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#0A8CEC"));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // Titles are looked up by index, so this list must be at least as long as the
                // count reported above.
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the indicator follows through the
                        // binding set up at the end of initView.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Exact mode draws a fixed 20dp by 2dp line whatever the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(20));
                linePagerIndicator.setLineHeight(SizeUtils.dp2px(2));
                linePagerIndicator.setColors(Color.parseColor("#FF605F"));
                return linePagerIndicator;
            }
        });
        binding.viewPager.setCanScroll(true);
        // Fragments are paged in the order they were added, matching the title order.
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.tab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so tab highlight and
        // page stay in step.
        ViewPagerHelper.bind(binding.tab, binding.viewPager);

    }

    @Override
    protected void initData() {

    }
}

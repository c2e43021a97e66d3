/*
 * Hosts a two-tab product market screen: the 推荐 and 全部 tabs are TradeProductListFragment pages in
 * a view pager, with a MagicIndicator navigator for the titles. The header's right action passes a
 * chain of gates before it shows the customer-service QR dialog: login first, then all-files
 * access on Android 11 and later, then runtime storage permissions. A sort toggle flips a shared
 * order value and pushes it into every tab page through refreshFragment. Each page that has
 * already run its initView then reloads from page 1. All wiring happens in initView, and initData
 * is empty.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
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
import cn.tellazo.weishunyoupin.databinding.ActivityTradeMarketBinding;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeEntity;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import pub.devrel.easypermissions.AppSettingsDialog;

public class TradeMarketActivity extends WSYPBaseActivity<ActivityTradeMarketBinding> {

    private BaseFragmentAdapter mFragmentAdapter;

    /**
     * Tab pages, kept in the same order as mTitleList. The navigator titles and the pager pages
     * are looked up by the same position, so index i in one list must match index i in the other.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private FragmentManager mFragmentManager;
    /**
     * Sort flag for the pages. It starts empty, becomes "0" while the order icon is selected and
     * "1" otherwise. The empty start value never reaches a page, because refreshFragment runs only
     * from the toggle.
     */
    private String mOrder = "";

    @Override
    protected void initView() {
        binding.backBar.setTitleText("星球交易场");
        binding.backBar.setRightSubTitleText("我要发布");
        binding.backBar.setOnBackListener(view -> onBackPressed());
        binding.backBar.setOnRightSubTitleListener(view -> {

            if(UserManager.isLogin()){

                // On Android 11 (R) and later, all-files access is granted only from a system
                // settings page. Without it, the handler opens that page for this package under
                // request code 10021 and returns, so the runtime request below is not made on this
                // tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //先判断有没有权限
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 10021);
                        return;
                    }
                }
                // Reached below Android 11, or once all-files access is held. It asks for read and
                // write storage under code 10012 with a rationale, and the callback chooses
                // between the QR dialog and a settings prompt.
                requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 10012, "保存图片需要您授予存储权限",
                        new IPermissionCheck() {
                            @Override
                            public void hasGotPermissions(int requestCode) {
                                // The QR data is read from the MMKV cache, so nothing is fetched
                                // here. If nothing was cached, the user only sees a failure toast.
                                // The dialog's save action passes the clicked view to
                                // saveViewToGallery.
                                PublishQRCodeEntity publishQRCodeEntity = MMKVManager.getPublishQRCodeEntity();
                                if (publishQRCodeEntity != null) {
                                    AlertDialogUtils.showWeChatDialog(TradeMarketActivity.this, "请添加客服微信联系：" + publishQRCodeEntity.wechat,
                                            publishQRCodeEntity.image, view -> saveViewToGallery(view), null);
                                } else {
                                    ToastUtils.toastMessage("获取参数失败");
                                }
                            }

                            @Override
                            public void hasPermissionsRefused(int requestCode, List<String> deniedPermissions) {
                                // After a denial, this points the user to the app's system
                                // settings page, reusing the request code of the denied request.
                                new AppSettingsDialog.Builder(TradeMarketActivity.this)
                                        .setTitle("请授予存储权限")
                                        .setRationale("您拒绝了存储权限，无法将二维码保存到手机，请您开启存储权限")
                                        .setRequestCode(requestCode)
                                        .build()
                                        .show();
                            }
                        }
                );
            }else{
                // Logged-out users get a confirm dialog in which only the 去登录 button does
                // anything: it opens LoginActivity.
                AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能",
                        "取消", "去登录", null, view1 -> {
                            toActivity(LoginActivity.class, -1, false);
                        });
            }
        });
        binding.orderFrame.setOnClickListener(view -> {
            // The selected state is flipped first, and both the arrow image and the order value
            // are derived from the new state. The first tap gives selected, the up arrow and "0";
            // the next tap gives the down arrow and "1".
            binding.orderImg.setSelected(!binding.orderImg.isSelected());
            binding.orderImg.setImageResource(binding.orderImg.isSelected() ? R.mipmap.icon_order_up_blue : R.mipmap.icon_order_down_blue);
            mOrder = binding.orderImg.isSelected() ? "0" : "1";
            refreshFragment();
        });

        mFragmentManager = getSupportFragmentManager();


        commonNavigator = new CommonNavigator(this);

        // Titles and pages are added in pairs so their positions line up: 0 is recommend and 1 is
        // all. Both pages use the market show type, which is the only one their loader acts on.
        mTitleList.add("推荐");
        mFragments.add(TradeProductListFragment.newInstance("market","recommend"));
        mTitleList.add("全部");
        mFragments.add(TradeProductListFragment.newInstance("market","all"));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#E0E0E0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0A8CEC"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index. The reverse
                        // direction, from swipes back to titles, comes from ViewPagerHelper.bind
                        // below.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set next, rather than
                // following the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(20));
                indicator.setLineHeight(SizeUtils.dp2px(2));
                indicator.setColors(Color.parseColor("#FF605F"));
                return indicator;
            }
        });

        binding.viewPager.setCanScroll(true);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.tab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab container, so the title
        // colours and underline follow swipes as well as taps.
        ViewPagerHelper.bind(binding.tab, binding.viewPager);
    }

    /**
     * Gives each page its own fresh map holding only "order". The cast requires every element of
     * mFragments to be a TradeProductListFragment, which holds for the two pages added in
     * initView.
     */
    private void refreshFragment(){
        for(BaseFragment fragment:mFragments){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("order",mOrder);
            TradeProductListFragment tradeProductListFragment = (TradeProductListFragment)fragment;
            tradeProductListFragment.setParam(hashMap);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_market;
    }
}

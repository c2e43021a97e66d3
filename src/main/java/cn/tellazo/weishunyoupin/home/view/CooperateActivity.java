/*
 * Shows cooperation listings in three tabs and offers a "publish" action in the title bar. Each
 * tab is a CooperateListFragment, and a MagicIndicator navigator is bound to the view pager so
 * that titles and the underline follow swipes. The publish action checks three things in turn:
 * login, then all-files access on Android 11 and later, then the runtime storage permissions. Only
 * after all three pass does it show a dialog with the support WeChat ID and a QR image read from
 * the MMKV cache. In initView, titles and fragments are added in pairs before the navigator and
 * pager adapters are built from them.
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
import cn.tellazo.weishunyoupin.databinding.ActivityCooperateBinding;
import cn.tellazo.weishunyoupin.home.model.entity.PublishQRCodeEntity;
import cn.tellazo.weishunyoupin.home.view.adapter.CooperateListAdapter;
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

public class CooperateActivity extends WSYPBaseActivity<ActivityCooperateBinding> {

    /**
     * Pages shown by the pager, kept in the same order as mTitleList so that page i matches title
     * i.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Tab captions; the navigator takes its count from this list while the pager takes its count
     * from mFragments, so the two lists must grow together.
     */
    private List<String> mTitleList = new ArrayList<>();
    private CommonNavigator commonNavigator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperate;
    }

    @Override
    protected void initView() {
        binding.backBar.setTitleText("星球合作");
        binding.backBar.setRightSubTitleText("我要发布");
        binding.backBar.setOnBackListener(v -> {this.onBackPressed();});
        // A user who is not logged in only gets the login prompt; a logged-in user goes through
        // the storage checks below before the QR dialog can appear.
        binding.backBar.setOnRightSubTitleListener(v->{
            if(UserManager.isLogin()){
                // On API 30+ the activity first demands all-files access; without it, it opens the
                // system settings page for this package and returns, so no permission request is
                // made on that tap.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                    if(!Environment.isExternalStorageManager()) {
                        Intent permissionIntent = new Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        permissionIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(permissionIntent, 10021);
                        return;
                    }
                }
                String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // The outcome of this request arrives in the IPermissionCheck callbacks: granted
                // goes to hasGotPermissions and refused goes to hasPermissionsRefused.
                requestPermissions(storage, 10012, "保存图片需要您授予存储权限", new IPermissionCheck() {
                    @Override
                    public void hasGotPermissions(int requestCode) {
                        // The publish contact data comes from the local cache rather than the
                        // network; when nothing is cached the user gets a toast instead of the
                        // dialog.
                        PublishQRCodeEntity publishQRCodeEntity = MMKVManager.getPublishQRCodeEntity();
                        if(publishQRCodeEntity != null){
                            // The dialog's action hands its view to saveViewToGallery, which is
                            // why storage access is secured before the dialog opens.
                            AlertDialogUtils.showWeChatDialog(CooperateActivity.this, "请添加客服微信联系：" + publishQRCodeEntity.wechat, publishQRCodeEntity.image, v->{
                                saveViewToGallery(v);
                            },null);
                        }else{
                            ToastUtils.toastMessage("获取参数失败");
                        }
                    }

                    @Override
                    public void hasPermissionsRefused(int requestCode, List<String> perms) {
                        // After a refusal, the EasyPermissions settings dialog sends the user to
                        // the app's system settings, carrying the same request code.
                        new AppSettingsDialog.Builder(CooperateActivity.this)
                                .setTitle("请授予存储权限")
                                .setRationale("您拒绝了存储权限，无法将二维码保存到手机，请您开启存储权限")
                                .setRequestCode(requestCode)
                                .build()
                                .show();
                    }
                });
            }else{
                // The cancel button has no callback; confirming opens LoginActivity.
                AlertDialogUtils.showCommonDialog(this, "温馨提示", "您需要登录账号才能使用此功能", "取消", "去登录", null, view->{
                    toActivity(LoginActivity.class, -1, false);
                });
            }
        });

        mFragmentManager = getSupportFragmentManager();
        commonNavigator = new CommonNavigator(this);
        // Title and fragment are appended together for each tab, so index 0 is "all", 1 is
        // "person" and 2 is "company" in both lists.
        mTitleList.add("全部");
        // Every tab uses SHOW_TYPE_NORMAL and no keyword. The type string is turned into a filter value
        // in CooperateListFragment.loadData.
        mFragments.add(CooperateListFragment.newInstance("all", CooperateListAdapter.SHOW_TYPE_NORMAL, null));
        mTitleList.add("个人");
        mFragments.add(CooperateListFragment.newInstance("person", CooperateListAdapter.SHOW_TYPE_NORMAL, null));
        mTitleList.add("企业");
        mFragments.add(CooperateListFragment.newInstance("company", CooperateListAdapter.SHOW_TYPE_NORMAL, null));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when the list is null, so the navigator then shows no titles.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title fades between the grey normal color and the blue selected color as
                // the pager scrolls, and tapping it jumps the pager to that same index.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#E0E0E0"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0A8CEC"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 20dp width set below instead of
                // stretching it to the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(20));
                linePagerIndicator.setLineHeight(SizeUtils.dp2px(2));
                linePagerIndicator.setColors(Color.parseColor("#FF605F"));
                return linePagerIndicator;
            }
        });

        binding.viewPager.setCanScroll(true);
        // The adapter receives the already-filled fragment list, so every tab must be added above
        // this point.
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.tab.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the indicator; without it,
        // swipes would not move the underline or recolor the titles.
        ViewPagerHelper.bind(binding.tab, binding.viewPager);
    }

    /**
     * Left empty because each tab fragment loads its own data.
     */
    @Override
    protected void initData() {
    }
}

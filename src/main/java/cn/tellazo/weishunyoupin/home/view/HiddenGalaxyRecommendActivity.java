/*
 * Displays the weekly recommendation list with the same presenter, adapter and long-press picture
 * saving as HiddenGalaxyActivity. It requests data with the argument "1", builds the adapter with
 * true, and has no right-hand subtitle link. The presenter is created and registered as a
 * lifecycle observer in initView, and loadData works only after setPresent has stored it.
 * onDataSuccess and onError both end the swipe refresh; only a non-null response with rows
 * replaces the list.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.interfaces.IPermissionCheck;
import cn.tellazo.weishunyoupin.databinding.ActivityHiddenGalaxyRecommendBinding;
import cn.tellazo.weishunyoupin.home.contract.HiddenGalaxyContract;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyEntity;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyResponseEntity;
import cn.tellazo.weishunyoupin.home.present.HiddenGalaxyPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.HiddenGalaxyListAdapter;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class HiddenGalaxyRecommendActivity extends WSYPBaseActivity<ActivityHiddenGalaxyRecommendBinding> implements HiddenGalaxyContract.View{
    private HiddenGalaxyPresent mPresent;
    private HiddenGalaxyListAdapter adapter;
    /**
     * Passed to the adapter by reference; each successful load clears and refills it, then
     * notifies the adapter.
     */
    private ArrayList<HiddenGalaxyEntity> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hidden_galaxy_recommend;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView() {
        // Not kept in a field here; the reference used by loadData comes back through setPresent.
        getLifecycle().addObserver(new HiddenGalaxyPresent(this));
        binding.backBar.setTitleText("本周推荐");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // HiddenGalaxyActivity passes false to the same adapter type.
        adapter = new HiddenGalaxyListAdapter(mData, true);
        adapter.addChildLongClickViewIds(R.id.pic);
        adapter.setOnItemChildLongClickListener((adapter1, view, position) -> {
            // On Android 11 and later without all-files access, the press only opens this
            // package's access settings page and nothing is saved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, 10021);
                    return true;
                }
            }

            // When storage permissions are granted, the pressed pic view is saved; on refusal, an
            // app-settings dialog opens with the same request code.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 10012,
                    "保存图片需要您授予存储权限", new IPermissionCheck() {
                        @Override
                        public void hasGotPermissions(int permissionCode) {
                            saveViewToGallery(view);
                        }

                        @Override
                        public void hasPermissionsRefused(int permissionCode, @NonNull List<String> deniedPermissions) {
                            new AppSettingsDialog.Builder(HiddenGalaxyRecommendActivity.this)
                                    .setTitle("请授予存储权限")
                                    .setRationale("您拒绝了存储权限，无法将图片保存到手机，请您开启存储权限")
                                    .setRequestCode(permissionCode)
                                    .build()
                                    .show();
                        }
                    });
            return true;
        });
        binding.listView.setAdapter(adapter);
    }

    private void loadData() {
        // Fails with NullPointerException if called before setPresent has run.
        mPresent.getData("1");
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (HiddenGalaxyPresent) present;
    }

    @Override
    public void onError(int errorCode, String message) {
        ToastUtils.toastMessage(message);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDataSuccess(HiddenGalaxyResponseEntity data) {
        // Uses the product-list empty layout, installed only once a response has arrived.
        adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
        binding.swipeRefreshLayout.setRefreshing(false);
        // A null response or null rows keeps the current items unchanged.
        if (data == null || data.rows == null) return;
        mData.clear();
        mData.addAll(data.rows);
        adapter.notifyDataSetChanged();
    }
}

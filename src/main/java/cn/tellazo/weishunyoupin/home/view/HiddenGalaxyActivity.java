/*
 * Shows a refreshable list of HiddenGalaxyEntity items fetched through HiddenGalaxyPresent with
 * the argument "0", and saves an item's picture when the user long-presses it. The presenter is
 * created in initView and registered as a lifecycle observer. The activity only keeps it once it
 * arrives through setPresent, which loadData depends on. Results come back through onDataSuccess
 * or onError, and both stop the refresh spinner.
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
import cn.tellazo.weishunyoupin.databinding.ActivityHiddenGalaxyBinding;
import cn.tellazo.weishunyoupin.home.contract.HiddenGalaxyContract;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyEntity;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyResponseEntity;
import cn.tellazo.weishunyoupin.home.present.HiddenGalaxyPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.HiddenGalaxyListAdapter;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 隐藏星系
 */
public class HiddenGalaxyActivity extends WSYPBaseActivity<ActivityHiddenGalaxyBinding> implements HiddenGalaxyContract.View {

    private HiddenGalaxyPresent mPresent;
    private HiddenGalaxyListAdapter adapter;
    /**
     * The adapter holds this same list, so results are copied into it in place rather than
     * replacing the reference.
     */
    private ArrayList<HiddenGalaxyEntity> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hidden_galaxy;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView() {
        // The new presenter is not stored here; mPresent is filled only through setPresent.
        getLifecycle().addObserver(new HiddenGalaxyPresent(this));
        binding.backBar.setTitleText("隐藏星系");
        binding.backBar.setRightSubTitleText("本周推荐");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        binding.backBar.setOnRightSubTitleListener(v ->
                toActivity(HiddenGalaxyRecommendActivity.class, -1, false));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // HiddenGalaxyRecommendActivity builds the same adapter type with true instead of false.
        adapter = new HiddenGalaxyListAdapter(mData, false);
        // Only the child view with id pic reports long presses to the listener below.
        adapter.addChildLongClickViewIds(R.id.pic);
        adapter.setOnItemChildLongClickListener((adapter1, view, position) -> {
            // On Android 11 and later, this code demands all-files access first. Without it, the
            // user is sent to the system settings page for this package, and the press ends
            // without saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    // The press is consumed here, so the user must long-press again after granting
                    // access.
                    startActivityForResult(intent, 10021);
                    return true;
                }
            }

            // Reached below Android 11 or once all-files access is held; asks for both storage
            // permissions and saves the pressed view only when they are granted.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 10012,
                    "保存图片需要您授予存储权限", new IPermissionCheck() {
                        @Override
                        public void hasGotPermissions(int permissionCode) {
                            saveViewToGallery(view);
                        }

                        @Override
                        public void hasPermissionsRefused(int permissionCode, @NonNull List<String> deniedPermissions) {
                            // On refusal, the dialog points the user to the app settings and
                            // carries the same request code.
                            new AppSettingsDialog.Builder(HiddenGalaxyActivity.this)
                                    .setTitle("请授予存储权限")
                                    .setRationale("您拒绝了存储权限，无法将图片保存到手机，请您开启存储权限")
                                    .setRequestCode(permissionCode)
                                    .build()
                                    .show();
                        }
                    });
            // Returning true marks the long press as handled on every path that reaches here.
            return true;
        });
        binding.listView.setAdapter(adapter);
    }

    private void loadData() {
        // Throws NullPointerException if setPresent has not supplied the presenter yet.
        mPresent.getData("0");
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
        // The empty view is installed only after a response, so no empty placeholder appears while
        // the first load is pending.
        adapter.setEmptyView(R.layout.layout_empty_view_4_recommend_list);
        binding.swipeRefreshLayout.setRefreshing(false);
        // A null body or null rows leaves the previous list on screen while still ending the
        // refresh.
        if (data == null || data.rows == null) return;
        mData.clear();
        mData.addAll(data.rows);
        adapter.notifyDataSetChanged();
    }
}

/*
 * Base for screens built with data binding: onCreate inflates getLayoutId into binding, subscribes
 * to the event bus when isEventBus says so, then calls initView before initData, and onDestroy
 * undoes the subscription and closes the loading dialog. Navigation goes through the private
 * start, which either shows the login prompt or launches the target, with or without a request
 * code. A permission request stores the asked set and callback in fields that the EasyPermissions
 * callbacks read back later. The other helpers save a view's drawing as a gallery picture and hide
 * the soft keyboard.
 */
package cn.tellazo.weishunyoupin.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.widget.custom.LoadingDialog;
import cn.tellazo.weishunyoupin.common.interfaces.IPermissionCheck;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base screen: binds getLayoutId, then runs initView and initData. With isEventBus the screen is
 * subscribed while it exists. Also navigation with an optional login gate, the loading dialog,
 * runtime permissions, saving a view as a picture and hiding the keyboard.
 */
public abstract class WSYPBaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreate before initView, so subclasses may use it from initView on.
     */
    protected VDB binding;
    private LoadingDialog mLoadingDialog;
    /**
     * Hold only the latest request: a second requestPermissions call before the first is answered
     * replaces both, and the answer then goes to the newer callback.
     */
    private String[] mPermissions;
    private IPermissionCheck mPermissionCheck;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time or register
     * and unregister fall out of step.
     */
    protected boolean isEventBus() {
        return false;
    }

    protected boolean isLoadingDialogCancelable() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView, which reaches views through binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (isEventBus()) {
            EventBusCenter.getInstance().register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (isEventBus()) {
            EventBusCenter.getInstance().unregister(this);
        }
        // Closing the dialog here keeps it from outliving the screen's window.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Every result of a screen started here, whatever its result code, is handed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The hook gets no resultCode, so subclasses must tell outcomes apart from data alone,
        // which may be null.
        onReceiveActivityResult(data, requestCode);
    }

    protected void onReceiveActivityResult(Intent data, int requestCode) {
    }

    public void showLoadingDialog() {
        // A finishing screen can no longer show a window, so the call is skipped.
        if (isFinishing()) {
            return;
        }
        // Created once and reused; cancelability is read only at this first creation.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, isLoadingDialogCancelable(), cn.tellazo.base.R.color.teal_200);
        }
        // Repeated calls while it is showing leave the single dialog as it is.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog is not showing.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void toActivity(Class<?> cls, int requestCode, boolean needLogin) {
        toActivity(cls, null, requestCode, needLogin);
    }

    /**
     * requestCode -1 starts the screen without waiting for a result. With needLogin a guest gets
     * the login prompt instead.
     */
    public void toActivity(Class<?> cls, Bundle extras, int requestCode, boolean needLogin) {
        start(cls, extras, requestCode, needLogin);
    }

    public void toActivityAndFinish(Class<?> cls, int requestCode, boolean needLogin) {
        if (start(cls, null, requestCode, needLogin)) {
            finish();
        }
    }

    /**
     * Returns false only when the login gate stopped navigation, which lets toActivityAndFinish
     * keep the current screen open in that case.
     */
    private boolean start(Class<?> cls, Bundle extras, int requestCode, boolean needLogin) {
        if (needLogin && !UserManager.isLogin()) {
            showToLoginDialog();
            return false;
        }
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
        return true;
    }

    public void showToLoginDialog() {
        // The positive button opens LoginActivity with needLogin false, so the gate cannot trigger
        // itself again.
        AlertDialogUtils.showCommonDialog(this, "温馨提示", "您还未登录，请先登录", "取消", "去登录",
                null, v -> toActivity(LoginActivity.class, -1, false));
    }

    /**
     * Asks for the permissions still missing, showing the rationale first when the system wants
     * one. The callback hears once every permission is granted, or which ones were refused.
     */
    public void requestPermissions(String[] perms, int requestCode, String rationale, IPermissionCheck callback) {
        mPermissions = perms;
        mPermissionCheck = callback;
        // When everything is already granted the callback runs at once, with no system dialog.
        if (EasyPermissions.hasPermissions(this, perms)) {
            callback.hasGotPermissions(requestCode);
        } else {
            EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The library reports granted permissions even when others in the same request were
        // refused, so the full set is checked again; after a partial grant only
        // onPermissionsDenied reaches the callback.
        if (mPermissionCheck != null && EasyPermissions.hasPermissions(this, mPermissions)) {
            mPermissionCheck.hasGotPermissions(requestCode);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (mPermissionCheck != null) {
            mPermissionCheck.hasPermissionsRefused(requestCode, perms);
        }
    }

    /**
     * Draws the view into a PNG under Pictures/wsyp and lets the media scanner add it to the
     * gallery.
     */
    public void saveViewToGallery(View view) {
        // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out is
        // reported as a failure up front.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtils.toastMessage("保存失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wsyp");
        // The millisecond timestamp keeps names distinct; two saves in the same millisecond would
        // write the same file.
        File file = new File(dir, "wsyp_" + System.currentTimeMillis() + ".png");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new java.io.IOException("cannot create " + dir);
            }
            // The stream is closed before the scan so the scanner sees the complete file; PNG is
            // lossless, so the quality of 100 has no effect.
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
            ToastUtils.toastMessage("图片已保存到相册");
        } catch (Exception e) {
            ToastUtils.toastMessage("保存失败");
        } finally {
            // Recycled on every path, success or failure, since the bitmap is only needed to write
            // the file.
            bitmap.recycle();
        }
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With no focused view the decor view's window token is used, so the keyboard is still
            // asked to close.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}

/*
 * Shows a job as a shareable poster and saves that poster view to the gallery. initView takes the
 * JobDetailEntity from the "bean" intent extra, installs a WebViewClient on the poster's WebView
 * and wires the save button. initData reads the bean that only initView assigns, then fills in the
 * name, pay, HTML details and a QR code of the job's share link, or closes the screen if the extra
 * was absent. Saving needs all-files access on Android 11 and later, then runtime storage
 * permissions, and only the granted callback captures binding.posterFrame.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import cn.bertsir.zbar.utils.QRUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.interfaces.IPermissionCheck;
import cn.tellazo.weishunyoupin.databinding.ActivitySavePoster4JobBinding;
import cn.tellazo.weishunyoupin.home.model.entity.JobDetailEntity;
import cn.tellazo.weishunyoupin.utils.DetailPageShareUtils;
import cn.tellazo.weishunyoupin.utils.WebViewSettingUtils;

import pub.devrel.easypermissions.AppSettingsDialog;

public class SavePoster4JobActivity extends WSYPBaseActivity<ActivitySavePoster4JobBinding> {

    private JobDetailEntity bean;
    private WebViewClient webViewClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_poster4_job;
    }

    @Override
    protected void initView() {
        // Null when the extra is missing; in that case initData shows a toast and finishes the
        // activity.
        bean = (JobDetailEntity) getIntent().getSerializableExtra("bean");
        initWebView();

        binding.backBar.setOnBackListener(view -> {
            onBackPressed();
        });
        binding.saveBtn.setOnClickListener(view -> {
            // On Android 11 (R) and later, saving requires all-files access; without it the user
            // is sent to this app's settings page and the click ends there, so the poster is saved
            // only on a later click once access is granted.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, 10021);
                    return;
                }
            }
            // Request code 10012 comes back to both callbacks; on refusal it is reused as the
            // settings dialog's request code.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    10012,
                    "保存图片需要您授予存储权限",
                    new IPermissionCheck() {
                        @Override
                        public void hasGotPermissions(int requestCode) {
                            //当前已授予存储权限，执行保存图片
                            saveViewToGallery(binding.posterFrame);
                        }

                        @Override
                        public void hasPermissionsRefused(int requestCode, List<String> rejectPermissions) {
                            //当前拒绝了获取存储权限，提示去应用设置页面开启存储权限。
                            new AppSettingsDialog.Builder(SavePoster4JobActivity.this).setTitle("请授予存储权限")
                                    .setRationale("您拒绝了存储权限，无法将图片保存到手机，请您开启存储权限")
                                    .setRequestCode(requestCode)
                                    .build()
                                    .show();
                        }
                    });
        });
    }

    @Override
    protected void initData() {
        if (null != bean) {
            binding.name.setText(bean.name);
            binding.price.setText(bean.pay);
            binding.webView.getSettings();
            // Alpha 0 makes the WebView background fully transparent, so the poster frame's own
            // background shows behind the HTML details.
            binding.webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            // The viewport meta tag is prepended to the detail HTML so it renders at device width
            // with zoom disabled.
            binding.webView.loadDataWithBaseURL(null, "<meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no,viewport-fit=cover'>" + bean.details, "text/html", "utf-8", null);
            // The QR image encodes the share URL built from type 2 and this job's id.
            Bitmap qrCode = QRUtils.getInstance().createQRCode(DetailPageShareUtils.getDetailPageShareUrl(2, bean.id));
            binding.qrCode.setImageBitmap(qrCode);
        } else {
            ToastUtils.toastMessage("获取数据失败");
            finish();
        }
    }

    private void initWebView() {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.toLowerCase().startsWith("https://") || url.toLowerCase().startsWith("http://")) {
                    if (url.toLowerCase().endsWith(".apk")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, url);

                } else {
                    // Any non-http(s) scheme goes to whichever app handles ACTION_VIEW; failures
                    // such as no matching app are caught and only logged, and returning true keeps
                    // the WebView from loading the URL itself.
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
        WebViewSettingUtils.setWebviewSetting(binding.webView, webViewClient, this);
    }
}

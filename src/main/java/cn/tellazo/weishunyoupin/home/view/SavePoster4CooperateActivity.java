/*
 * Renders a cooperation poster from a detail object passed in the intent and lets the user save it
 * as an image. initView prepares both web views with one shared client and reads the object, and
 * initData then fills the web views, type, name and QR code from it, or closes the screen if it is
 * missing. Saving follows the same storage-access flow as elsewhere: on Android 11 and later
 * without all-files access it opens settings, otherwise it asks for runtime permissions and
 * captures the poster frame once they are granted.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import cn.bertsir.zbar.utils.QRUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.interfaces.IPermissionCheck;
import cn.tellazo.weishunyoupin.databinding.ActivitySavePoster4CooperateBinding;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateDetailResponseEntity;
import cn.tellazo.weishunyoupin.utils.DetailPageShareUtils;
import cn.tellazo.weishunyoupin.utils.WebViewSettingUtils;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 描述 ：保存合作海报界面
 */
public class SavePoster4CooperateActivity extends WSYPBaseActivity<ActivitySavePoster4CooperateBinding> {

    /**
     * Read from the "bean" extra; null when the extra is absent.
     */
    private CooperateDetailResponseEntity.Data bean;
    private WebViewClient webViewClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_poster4_cooperate;
    }

    @Override
    protected void initView() {
        // Runs before the extra is read, so both web views are configured before initData loads
        // content into them.
        initWebView();

        bean = (CooperateDetailResponseEntity.Data) getIntent().getSerializableExtra("bean");

        binding.backBar.setOnBackListener(v -> onBackPressed());

        binding.saveBtn.setOnClickListener(v -> {
            // Without all-files access on Android 11 and later, this click only opens the access
            // settings and saves nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 10021);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        10012,
                        "保存图片需要您授予存储权限",
                        new IPermissionCheck() {
                            @Override
                            public void hasGotPermissions(int requestCode) {
                                // Captures the whole poster frame, which holds the rendered HTML,
                                // the type label, the name and the QR code.
                                saveViewToGallery(binding.posterFrame);
                            }

                            @Override
                            public void hasPermissionsRefused(int requestCode, List<String> deniedPermissions) {
                                new AppSettingsDialog.Builder(SavePoster4CooperateActivity.this)
                                        .setTitle("请授予存储权限")
                                        .setRationale("您拒绝了存储权限，无法将图片保存到手机，请您开启存储权限")
                                        .setRequestCode(requestCode)
                                        .build()
                                        .show();
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        // Depends on initView having already read bean from the intent.
        if (bean != null) {
            binding.webView.getSettings();
            binding.webView.setBackgroundColor(Color.TRANSPARENT);
            // The viewport meta tag is prepended so the stored HTML renders at device width with
            // zoom fixed at 1.
            binding.webView.loadDataWithBaseURL(null, "<meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no,viewport-fit=cover'>"+bean.resource, "text/html", "utf-8", null);

            binding.webView1.getSettings();
            binding.webView1.setBackgroundColor(Color.TRANSPARENT);
            binding.webView1.loadDataWithBaseURL(null, "<meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no,viewport-fit=cover'>"+bean.requirement, "text/html", "utf-8", null);


            // Type 1 shows the company label; any other value shows the individual label.
            binding.type.setText(bean.type==1 ? "企业" : "个人");
            binding.name.setText(bean.name);
            // The QR code encodes the share URL that DetailPageShareUtils builds from the constant
            // 4 and this item's id.
            Bitmap qrCode = QRUtils.getInstance().createQRCode(DetailPageShareUtils.getDetailPageShareUrl(4, bean.id));
            binding.qrCode.setImageBitmap(qrCode);
        }else{
            ToastUtils.toastMessage("获取数据失败");
            // Closes the screen when no data arrived, so nothing is shown and the save button
            // cannot be used.
            finish();
        }
    }

    private void initWebView() {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Lower-casing makes the scheme check case-insensitive. A non-HTTP(S) link such as
                // a tel: link goes to another app through ACTION_VIEW; if no app can open it, the
                // exception is only printed. True is still returned so the web view never loads
                // it.
                if (!url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("http://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // HTTP(S) links ending in .apk are also handed to another app instead of being
                // loaded inside the page.
                if (url.toLowerCase().endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }

                // Every other web link falls back to the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

        };
        // Both web views share one client, so the link rules above apply to each.
        WebViewSettingUtils.setWebviewSetting(binding.webView, webViewClient, this);
        WebViewSettingUtils.setWebviewSetting(binding.webView1, webViewClient, this);
    }
}

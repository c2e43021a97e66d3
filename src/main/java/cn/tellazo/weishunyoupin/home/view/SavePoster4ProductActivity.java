/*
 * Builds a product or service poster in one of three layouts chosen by the "showType" extra and
 * saves the poster view to the gallery. initView does all the work: it reads both the "bean"
 * (service) and "goods" (product) extras, fills the views for the chosen layout, and puts a share
 * link with a layout-specific page type into the QR code. If the entity that layout needs is null,
 * it shows a toast and finishes before the save button is wired. Saving follows the same path as
 * the job poster: all-files access on Android 11 and later, then storage permissions, then capture
 * of binding.posterFrame.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import java.util.List;

import cn.bertsir.zbar.utils.QRUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.interfaces.IPermissionCheck;
import cn.tellazo.weishunyoupin.databinding.ActivitySavePoster4ProductBinding;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceDetailEntity;
import cn.tellazo.weishunyoupin.utils.DetailPageShareUtils;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import pub.devrel.easypermissions.AppSettingsDialog;

public class SavePoster4ProductActivity extends WSYPBaseActivity<ActivitySavePoster4ProductBinding> {
    //海报展示样式
    public static final int SHOW_TYPE_WITH_OLD_MONEY = 1;
    public static final int SHOW_TYPE_JUST_MONEY = 2;
    public static final int SHOW_TYPE_WITH_COUPON = 3;

    /**
     * Chosen poster layout, overwritten in initView. A value other than the three constants
     * matches no case, which leaves the poster views unfilled while the save button is still
     * wired.
     */
    public int mType = SHOW_TYPE_JUST_MONEY;

    /**
     * Product shown by the old-price and coupon layouts, read from the "goods" extra.
     */
    private ProductDetailEntity productBean;
    /**
     * Service shown only by the money-only layout, read from the "bean" extra.
     */
    private ServiceDetailEntity     serviceBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_poster4_product;
    }

    @Override
    protected void initView() {
        // When "showType" is missing, this falls back to SHOW_TYPE_WITH_OLD_MONEY, not to the field's
        // initial value.
        mType = getIntent().getIntExtra("showType", SHOW_TYPE_WITH_OLD_MONEY);
        // Both extras are read whatever the layout; the one the chosen case does not use may be
        // null and is never read there.
        serviceBean = (ServiceDetailEntity) getIntent().getSerializableExtra("bean");
        productBean = (ProductDetailEntity) getIntent().getSerializableExtra("goods");
        binding.backBar.setOnBackListener(view -> {
            onBackPressed();
        });
        binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线

        switch (mType) {
            case SHOW_TYPE_WITH_OLD_MONEY:
                binding.oldPrice.setVisibility(View.VISIBLE);
                binding.coinTitle.setVisibility(View.GONE);
                // Returning here also skips wiring the save button below, so a screen that is
                // closing never starts a save.
                if (null == productBean) {
                    ToastUtils.toastMessage("获取数据失败1");
                    finish();
                    return;
                } else {
                    ImageManager.get().load(this,productBean.image,binding.img);

                    binding.money.setText(productBean.price);
                    // Only the struck-through original price gets the "￥" prefix; money shows
                    // price as it comes.
                    binding.oldPrice.setText("￥" + productBean.linePrice);
                    binding.name.setText(productBean.name);
                    binding.productNo.setText("商品编码：" + productBean.number);
                    Bitmap qrCode = QRUtils.getInstance().createQRCode(DetailPageShareUtils.getDetailPageShareUrl(1, productBean.id));
                    binding.qrCode.setImageBitmap(qrCode);
                }
                break;
            case SHOW_TYPE_JUST_MONEY:
                binding.oldPrice.setVisibility(View.GONE);
                binding.coinTitle.setVisibility(View.GONE);//服务不显示星币钞票
                if (null == serviceBean) {
                    ToastUtils.toastMessage("获取数据失败2");
                    finish();
                    return;
                } else {
                    ImageManager.get().load(this,serviceBean.image,binding.img);
                    binding.productNo.setText("商品编码：" + serviceBean.number);
                    binding.name.setText(serviceBean.name);
                    binding.money.setText(serviceBean.price);
                    Bitmap qrCode;
                    // Service type 1 gets share page type 6, and any other type gets 5.
                    if (serviceBean.type==1) {
                        qrCode = QRUtils.getInstance().createQRCode(DetailPageShareUtils.getDetailPageShareUrl(6, serviceBean.id));
                    } else {
                        qrCode = QRUtils.getInstance().createQRCode(DetailPageShareUtils.getDetailPageShareUrl(5, serviceBean.id));
                    }

                    binding.qrCode.setImageBitmap(qrCode);
                }
                break;
            case SHOW_TYPE_WITH_COUPON:
                // The coupon layout hides the currency sign and shows the coin title and rebate
                // line.
                binding.moneyCharacter.setVisibility(View.GONE);
                binding.coinTitle.setVisibility(View.VISIBLE);
                binding.rebate.setVisibility(View.VISIBLE);
                if (null == productBean) {
                    ToastUtils.toastMessage("获取数据失败3");
                    finish();
                    return;
                } else {
                    ImageManager.get().load(this, productBean.image,binding.img);
                    binding.money.setText(productBean.price);
                    // linePrice is reused as the rebate amount here, e.g. "20" gives "返20星币钞票".
                    binding.rebate.setText("返" + productBean.linePrice + "星币钞票");
                    binding.name.setText(productBean.name);
                    binding.productNo.setText("商品编码：" + productBean.number);
                    Bitmap qrCode = QRUtils.getInstance().createQRCode(DetailPageShareUtils.getDetailPageShareUrl(3, productBean.id));
                    binding.qrCode.setImageBitmap(qrCode);
                }
                break;
        }
        // On Android 11 and later, missing all-files access opens this app's settings page with
        // request code 10021 and ends the click; storage permissions are requested only once that
        // access exists.
        binding.saveBtn.setOnClickListener(view -> {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, 10021);
                    return;
                }
            }
            // Request code 10012 reaches both callbacks; on refusal it becomes the settings
            // dialog's request code.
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
                            new AppSettingsDialog.Builder(SavePoster4ProductActivity.this).setTitle("请授予存储权限")
                                    .setRationale("您拒绝了存储权限，无法将图片保存到手机，请您开启存储权限")
                                    .setRequestCode(requestCode)
                                    .build()
                                    .show();
                        }
                    });
        });
    }

    /**
     * Empty; all binding happens in initView.
     */
    @Override
    protected void initData() {

    }
}

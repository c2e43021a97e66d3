/*
 * Order confirmation screen for paying for one product out of the user's balance. The product
 * comes from the "bean" or "detailBean" intent extra and is shown at once. The balance loads once
 * in initData, and the address list reloads on every resume. setPresent files each presenter it
 * receives into the field that initData, onResume and submit call. The submit button checks login,
 * then loaded user info, then the balance, then an address, before buyProduct runs;
 * onBuyProductSuccess then opens the success screen. An address picked elsewhere arrives through
 * onAddressSelectedEvent.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityOrderConfirmBinding;
import cn.tellazo.weishunyoupin.event.AddressSelectedEvent;
import cn.tellazo.weishunyoupin.home.model.entity.ProductDetailEntity;
import cn.tellazo.weishunyoupin.login.view.LoginActivity;
import cn.tellazo.weishunyoupin.mall.contract.CoinProductListContract;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductBrifeEntity;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductListResponseEntity;
import cn.tellazo.weishunyoupin.mall.present.CoinProductListPresent;
import cn.tellazo.weishunyoupin.mine.contract.AddressContract;
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyAddressResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MyAddressPresent;
import cn.tellazo.weishunyoupin.mine.present.MyInfoPresent;
import cn.tellazo.weishunyoupin.mine.view.AddressManageActivity;
import cn.tellazo.weishunyoupin.model.MyAddressEntity;
import cn.tellazo.weishunyoupin.utils.StringUtil;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends WSYPBaseActivity<ActivityOrderConfirmBinding> implements AddressContract.View, MinePageContract.View, CoinProductListContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    private MyAddressPresent mAddressPresent;
    private MyInfoPresent mInfoPresent;
    private CoinProductBrifeEntity bean;
    private ProductDetailEntity detailBean;
    private UserInfoEntity userInfo;
    private CoinProductListPresent mPresent;
    /**
     * Id of the address the order ships to. It is set by the default pick in
     * onGetAddressListSuccess or by onAddressSelectedEvent, and submit refuses to run while it is
     * empty.
     */
    private String addressId;

    @Override
    protected void initView() {
        getLifecycle().addObserver(new MyAddressPresent(this));
        getLifecycle().addObserver(new MyInfoPresent(this));
        getLifecycle().addObserver(new CoinProductListPresent(this));

        bean = (CoinProductBrifeEntity) getIntent().getSerializableExtra("bean");
        detailBean = (ProductDetailEntity) getIntent().getSerializableExtra("detailBean");

        binding.backBar.setTitleText("确认订单");
        binding.backBar.setOnBackListener(view -> onBackPressed());
        binding.submit.setOnClickListener(view -> {
            if (UserManager.isLogin()) {
                // If user info has not arrived yet, because getMyInfo is pending or failed, a
                // logged-in tap does nothing at all.
                if ((detailBean != null || bean != null) && userInfo != null) {
                    if (detailBean != null) {
                        // Price and balance are both strings, parsed as floats here. For example,
                        // a price of "30" against a balance of "25.5" fails the check (30 <= 25.5
                        // is false), so only the toast shows.
                        if (Float.parseFloat(detailBean.price) <= Float.parseFloat(userInfo.balance)) {
                            submit();
                        } else {
                            ToastUtils.toastMessage("您的星币钞票余额不足");
                        }
                    } else {
                        if (Float.parseFloat(bean.price) <= Float.parseFloat(userInfo.balance)) {
                            submit();
                        } else {
                            ToastUtils.toastMessage("您的星币钞票余额不足");
                        }
                    }
                }
            } else {
                AlertDialogUtils.showCommonDialog(this, "温馨提示", "您还未登陆，请先登录", "取消", "去登录", null, view1 -> {
                    toActivity(LoginActivity.class, -1, false);
                });
            }
        });
        binding.addressFrame.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("selectAddress", true);
            // Opens the address manager in selection mode. The only method here that takes an
            // address from outside is onAddressSelectedEvent.
            toActivity(AddressManageActivity.class, bundle, -1, true);
        });
        // When both extras are present, the detailBean block below runs second, so its fields
        // overwrite these on screen.
        if (bean != null) {
            binding.name.setText(bean.name);
            binding.coin.setText(String.valueOf(bean.price));
            binding.price.setText(bean.price + "星币钞票");
            binding.rebate.setText(bean.linePrice + "星币钞票");
            binding.coinBottom.setText(bean.price + "星币钞票");
            // The image gets rounded 5dp corners, converted to pixels for the screen density.
            ImageManager.get().loadRadius(this, bean.image, binding.img, UIUtil.dip2px(this, 5), R.drawable.loading_pic, R.drawable.loading_pic);
        }
        if (detailBean != null) {
            binding.name.setText(detailBean.name);
            binding.coin.setText(detailBean.price);
            binding.price.setText(detailBean.price + "星币钞票");
            binding.rebate.setText(detailBean.linePrice + "星币钞票");
            binding.coinBottom.setText(detailBean.price + "星币钞票");
            ImageManager.get().loadRadius(this, detailBean.image, binding.img, UIUtil.dip2px(this, 5), R.drawable.loading_pic, R.drawable.loading_pic);
        }
    }

    @Override
    protected void initData() {
        // The reply lands in onMyInfoSuccess, which fills userInfo; the submit button's balance
        // check needs it.
        mInfoPresent.getMyInfo();
    }


    @Override
    protected boolean isEventBus() {
        // Opting into EventBus is what lets onAddressSelectedEvent receive address picks.
        return true;
    }

    @Override
    protected void onReceiveActivityResult(Intent data, int requestCode) {
        super.onReceiveActivityResult(data, requestCode);
        // Any result finishes this screen, whatever its request code.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the first page of 20 addresses is fetched, so a default address beyond it is never
        // seen.
        mAddressPresent.getAddressList(1, 20);
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof MyAddressPresent) {
            mAddressPresent = (MyAddressPresent) present;
        } else if (present instanceof MyInfoPresent) {
            mInfoPresent = (MyInfoPresent) present;
        } else if (present instanceof CoinProductListPresent) {
            mPresent = (CoinProductListPresent) present;
        }
    }

    @Override
    public void onError(int code, String msg) {
        // All three presenters report failures here, and each shows only its message as a toast.
        ToastUtils.toastMessage(msg);
    }

    @Override
    public void onGetProductListSuccess(CoinProductListResponseEntity entity) {

    }

    @Override
    public void onBuyProductSuccess(BaseResponseEntity entity) {
        toActivity(CoinProductExchangeSuccessActivity.class, 100, true);
    }

    @Override
    public void onMyInfoSuccess(MyInfoResponseEntity entity) {
        if (entity != null && entity.data != null) {
            // Keeping the entity here unlocks the submit button's balance check.
            userInfo = entity.data;
            binding.balance.setText("剩余：" + entity.data.balance);
        }
    }

    @Override
    public void onGetAddressListSuccess(MyAddressResponseEntity entity) {
        // Address choice order: the last row whose isDefault is "1", else the first row. With an
        // empty list, the add-address prompt shows instead. A null response or null rows changes
        // nothing, nor does a reload once an address is set, so a picked one stays.
        if (entity != null && entity.rows != null && TextUtils.isEmpty(addressId)) {
            MyAddressEntity bean = null;
            for (MyAddressEntity temp : entity.rows) {
                if (temp.isDefault.equals("1")) {
                    bean = temp;
                }
            }
            if (bean == null && entity.rows.size() > 0) {
                bean = entity.rows.get(0);
            }
            if (bean != null) {
                binding.location.setVisibility(View.VISIBLE);
                binding.personInfo.setVisibility(View.VISIBLE);
                binding.addAddress.setVisibility(View.GONE);
                binding.location.setText(bean.site);
                // The name and a display form of the phone number are separated by a tab.
                binding.personInfo.setText(bean.name + "\t" + StringUtil.getShowMobileString(bean.phone));
                addressId = bean.id;
            } else {
                binding.addAddress.setVisibility(View.VISIBLE);
                binding.location.setVisibility(View.INVISIBLE);
                binding.personInfo.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onSaveAddressSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteAddressSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onUpdateAddressSuccess(BaseResponseEntity entity) {

    }

    /**
     * 提交订单
     */
    private void submit() {
        // This repeats the product check for callers other than the submit button.
        if (bean == null && detailBean == null) {
            ToastUtils.toastMessage("商品数据丢失");
            return;
        }
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.toastMessage("请选择地址信息");
            return;
        }
        // Here bean is preferred when both products are set; the note typed into the input box
        // goes along as the third argument.
        if (bean != null) {
            mPresent.buyProduct(bean.id, addressId, binding.input.getText().toString());
        } else if (detailBean != null) {
            mPresent.buyProduct(detailBean.id, addressId, binding.input.getText().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressSelectedEvent(AddressSelectedEvent event) {
        LogUtils.e("onAddressSelectedEvent");
        // A picked address replaces whatever default onGetAddressListSuccess chose. Because
        // addressId is now set, later resume reloads leave it alone.
        if (event != null && event.address != null) {
            binding.location.setVisibility(View.VISIBLE);
            binding.personInfo.setVisibility(View.VISIBLE);
            binding.addAddress.setVisibility(View.GONE);
            binding.location.setText(event.address.site);
            binding.personInfo.setText(event.address.name + "\t" + StringUtil.getShowMobileString(event.address.phone));
            addressId = event.address.id;
        }
    }
}

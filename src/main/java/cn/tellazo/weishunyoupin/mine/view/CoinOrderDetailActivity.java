/*
 * Shows the detail of one coin order whose id arrives as the intent extra "id". initView reads the
 * id and closes the screen with a toast if it is missing, returning before the presenter is
 * registered; otherwise it registers CoinOrderPresent. initData requests the detail, and
 * onGetDetailSuccess fills the views and arms the copy button.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.text.TextUtils;

import cn.tellazo.base.utils.ClipBoardUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityCoinOrderDetailBinding;
import cn.tellazo.weishunyoupin.mine.contract.CoinOrderContract;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderDetailResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderListResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.CoinOrderPresent;
import cn.tellazo.weishunyoupin.utils.StringUtil;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CoinOrderDetailActivity extends WSYPBaseActivity<ActivityCoinOrderDetailBinding> implements
        CoinOrderContract.View {

    private CoinOrderPresent mPresent;
    private String id;

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            ToastUtils.toastMessage("参数丢失");
            finish();
            return;
        }
        // Registration happens only after the id check passes.
        getLifecycle().addObserver(new CoinOrderPresent(this));
        binding.backBar.setTitleText("订单详情");
        binding.backBar.setOnBackListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {
        // Uses the id read in initView.
        mPresent.getDetail(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_order_detail;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CoinOrderPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
    }

    @Override
    public void onGetDetailSuccess(CoinOrderDetailResponseEntity response) {
        if (response != null) {
            if (response.data != null) {
                // Corners are rounded by 5dp converted to pixels, with loading_pic used both while
                // loading and on failure.
                ImageManager.get().loadRadius(this, response.data.image, binding.logo,
                        UIUtil.dip2px(this, 5), R.drawable.loading_pic, R.drawable.loading_pic);
                binding.name.setText(response.data.userName);
                binding.mobile.setText(StringUtil.getShowMobileString(response.data.phone));
                binding.address.setText(response.data.site);
                binding.title.setText(response.data.commodityName);
                // The amounts are shown as received, with the unit text appended; no number
                // formatting is applied.
                binding.price.setText(response.data.payment+"星币钞票");
                binding.rebate.setText(response.data.returnCredits+"星币钞票");
                binding.orderNo.setText(response.data.id);
                binding.time.setText(response.data.createTime);
                binding.remark.setText(response.data.remark);
                // The listener is only set once detail data arrives, so copying before that does
                // nothing; it copies the same id shown in orderNo.
                binding.copyBtn.setOnClickListener(view -> {
                    ClipBoardUtils.putStringToClipBoard(this, response.data.id);
                    ToastUtils.toastMessage("复制成功");
                });
            }
        }
    }

    @Override
    public void onGetListSuccess(CoinOrderListResponseEntity response) {

    }
}

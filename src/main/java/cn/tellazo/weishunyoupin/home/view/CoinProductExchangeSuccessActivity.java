/*
 * Shows a confirmation screen after a coin-product exchange. Its button finishes the screen with
 * RESULT_OK so the caller can react, while the back bar only goes back and sets no such result.
 */
package cn.tellazo.weishunyoupin.home.view;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityCoinProductExchangeSuccessBinding;

public class CoinProductExchangeSuccessActivity extends WSYPBaseActivity<ActivityCoinProductExchangeSuccessBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_product_exchange_success;
    }

    @Override
    protected void initView() {
        binding.backBar.setTitleText("兑换成功");
        binding.backBar.setOnBackListener(v -> onBackPressed());

        binding.goExchange.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

    }

    @Override
    protected void initData() {

    }
}

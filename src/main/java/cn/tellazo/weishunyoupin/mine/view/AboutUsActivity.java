/*
 * Builds the about screen: a back bar titled with the page name, the app version read through
 * Utils, and two rows. Each row opens WebActivity with a bundle whose "type" string ("0" for the
 * user agreement, "1" for the privacy policy) and "title" tell that page what to show.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;

import cn.tellazo.base.utils.Utils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends WSYPBaseActivity<ActivityAboutUsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.backBar.setTitleText("关于我们");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        binding.version.setText(Utils.getAppVersionName(this));

        // Each click builds a fresh Bundle, so the two rows never share or overwrite each other's
        // extras.
        binding.userAgreementFrame.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            bundle.putString("title", "《用户协议》");
            toActivity(WebActivity.class, bundle, -1, false);
        });
        binding.privacyFrame.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putString("title", "《隐私政策》");
            toActivity(WebActivity.class, bundle, -1, false);
        });
    }
}

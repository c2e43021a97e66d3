/*
 * Hosts one service list page, either cleaning or moving. It reads the "type" extra, sets the back
 * bar title, and puts a ServiceListFragment into the container.
 */
package cn.tellazo.weishunyoupin.home.view;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityServiceBinding;

/**
 * 描述 ： 清洁星球 / 搬运星球，由 extra "type"（clean / transport）区分
 */
public class ServiceActivity extends WSYPBaseActivity<ActivityServiceBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView() {
        String type = getIntent().getStringExtra("type");
        // Any type other than "clean", null included, shows the moving title.
        binding.backBar.setTitleText("clean".equals(type) ? "清洁星球" : "搬运星球");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        // Uses replace instead of add, so any fragment already in the container is swapped out and
        // not stacked.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ServiceListFragment.newInstance("clean".equals(type) ? "clean" : "transport", "list"))
                .commit();
    }

    @Override
    protected void initData() {

    }
}

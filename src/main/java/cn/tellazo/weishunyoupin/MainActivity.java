/*
 * Home screen hosting three tab fragments in a ViewPager and switching pages through changeTab.
 * onViewClicked passes only the three tab ids on, and changeTab refuses the Mine tab while logged
 * out by showing the login prompt instead. A logout event returns to the Home tab and asks the
 * anonymous-login presenter for a new login, whose success stores the returned token with the
 * login flag set to false.
 */
package cn.tellazo.weishunyoupin;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.common.manager.UserManager;
import cn.tellazo.weishunyoupin.databinding.ActivityMainBinding;
import cn.tellazo.weishunyoupin.event.LogoutEvent;
import cn.tellazo.weishunyoupin.home.view.HomeFragment;
import cn.tellazo.weishunyoupin.login.contract.AnonymousLoginContract;
import cn.tellazo.weishunyoupin.login.model.entity.LoginResponseEntity;
import cn.tellazo.weishunyoupin.login.present.AnonymousLoginPresent;
import cn.tellazo.weishunyoupin.mall.view.MallFragment;
import cn.tellazo.weishunyoupin.mine.view.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 *
 */
public class MainActivity extends WSYPBaseActivity<ActivityMainBinding> implements AnonymousLoginContract.View {

    /**
     * Order matters: positions 0, 1 and 2 must stay Home, Mall and Mine to match the indexes
     * changeTab picks.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    private FragmentManager mFragmentManager;

    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Assigned only through setPresent; onLogoutEvent depends on it being set.
     */
    private AnonymousLoginPresent mPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The presenter lives as a lifecycle observer; this class keeps no reference except what
        // setPresent delivers.
        getLifecycle().addObserver(new AnonymousLoginPresent(this));


        mFragmentManager = getSupportFragmentManager();
        mFragments.add(new HomeFragment());
        mFragments.add(new MallFragment());
        mFragments.add(new MineFragment());
        binding.viewPager.setCanScroll(false);
        mFragmentAdapter = new BaseFragmentAdapter<BaseFragment>(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.llTabHome.setSelected(true);
    }

    @Override
    protected void initData() {

    }

    public  void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_tabHome:
            case R.id.ll_tabMall:
            case R.id.ll_tabMine:
                changeTab(view.getId());
                break;
        }
    }

    private void changeTab(int viewId) {
        // Returns before touching any selection, so the current tab stays highlighted while the
        // login dialog shows.
        if (viewId == R.id.ll_tabMine && UserManager.isLogin() == false) {
            showToLoginDialog();
            return;
        }
        // Exactly one tab is selected when viewId is one of the three; for example ll_tabMall
        // selects Mall and moves to page 1.
        binding.llTabHome.setSelected(viewId == binding.llTabHome.getId());
        binding.llTabMall.setSelected(viewId == binding.llTabMall.getId());
        binding.llTabMine.setSelected(viewId == binding.llTabMine.getId());
        int index = 0;
        switch (viewId) {
            case R.id.ll_tabHome:
                index = 0;
                break;
            case R.id.ll_tabMall:
                index = 1;
                break;
            case R.id.ll_tabMine:
                index = 2;
                break;
        }
        // false switches pages without the smooth scroll animation.
        binding.viewPager.setCurrentItem(index, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent){
        changeTab(R.id.ll_tabHome);
        mPresent.anonymousLogin();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (AnonymousLoginPresent) present;
    }

    @Override
    public void onAnonymousLoginSuccess(LoginResponseEntity responseEntity) {
        // The anonymous login's data becomes the stored token, and the login flag is set to false.
        UserManager.setLoginToken(responseEntity.data);
        UserManager.changeLogin(false);
    }

    @Override
    public void onError(int code, String msg) {

    }
}

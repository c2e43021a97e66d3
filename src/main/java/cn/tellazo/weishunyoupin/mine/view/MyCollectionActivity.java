/*
 * Hosts six collection tabs, each a MyCollectionListFragment for one collection type, inside a
 * pager driven by a text-tab indicator. The activity keeps one inEditMode flag. The manage title
 * button and the done button both flip it and push it to every fragment through
 * changeFragmentMode, which also shows or hides the selection bar. Select-all and delete act on
 * the fragments: select-all marks every loaded item in all six tabs, while delete, after a
 * confirmation dialog, removes only the selected items of the visible tab.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityMyCollectionBinding;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyCollectionActivity extends WSYPBaseActivity<ActivityMyCollectionBinding> {

    private FragmentManager mFragmentManager;
    private CommonNavigator commonNavigator;
    private List<BaseFragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;
    private List<String> mTitleList = new ArrayList<>();
    /**
     * One edit flag shared by all tabs; each fragment gets its own copy through changeEditMode.
     */
    private boolean inEditMode = false;

    @Override
    protected void initView() {
        binding.backBar.setTitleText("我的收藏");
        binding.backBar.setRightSubTitleText("管理");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        // Flipping the flag makes this button a toggle, and the delete button's visibility follows
        // the same flag.
        binding.backBar.setOnRightSubTitleListener(v -> {
            inEditMode = !inEditMode;
            changeFragmentMode();
            binding.deleteBtn.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
        });

        // The view's own selected state serves as the select-all flag, so a second tap clears
        // every selection.
        binding.selectAll.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            setAllItemSelectStatus(v.isSelected());
        });
        binding.done.setOnClickListener(v -> {
            binding.selectFrame.setVisibility(View.GONE);
            inEditMode = !inEditMode;
            changeFragmentMode();
            binding.deleteBtn.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
        });
        // Only the current tab's fragment deletes its items; selections left in other tabs stay in
        // place. The cast holds because every entry added below is a MyCollectionListFragment.
        binding.deleteBtn.setOnClickListener(v -> AlertDialogUtils.showCommonDialog(this, "温馨提示", "是否删除所选中的信息？", "取消", "删除", null, v2 -> {
            MyCollectionListFragment fragment = ((MyCollectionListFragment) mFragments.get(binding.viewPager.getCurrentItem()));
            fragment.deleteSelectedItems();
        }));


        mFragmentManager = getSupportFragmentManager();
        commonNavigator = new CommonNavigator(this);

        // Titles and fragments are added in pairs, so index i of mTitleList labels page i of
        // mFragments. The type strings "1" to "6" choose both the list request and the detail
        // screen an item opens, and each fragment gets 2 as its showType argument.
        mTitleList.add("商品");
        mFragments.add(MyCollectionListFragment.newInstance("1", 2));
        mTitleList.add("岗位");
        mFragments.add(MyCollectionListFragment.newInstance("2", 2));
        mTitleList.add("星币钞票商品");
        mFragments.add(MyCollectionListFragment.newInstance("3", 2));
        mTitleList.add("合作资源");
        mFragments.add(MyCollectionListFragment.newInstance("4", 2));
        mTitleList.add("清洁服务");
        mFragments.add(MyCollectionListFragment.newInstance("5", 2));
        mTitleList.add("搬运星球");
        mFragments.add(MyCollectionListFragment.newInstance("6", 2));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#E0E0E0"));
                titleView.setSelectedColor(Color.parseColor("#0A8CEC"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                titleView.setText(mTitleList.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager to that index, and ViewPagerHelper
                        // below keeps the indicator in step with the pager.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(20));
                indicator.setLineHeight(SizeUtils.dp2px(2));
                indicator.setColors(Color.parseColor("#0A8CEC"));
                return indicator;
            }
        });
        binding.viewPager.setCanScroll(false);
        // A limit of 8 covers all six pages, so pages the user has left stay retained rather than
        // being torn down. This matters because changeFragmentMode and setAllItemSelectStatus
        // reach every fragment.
        binding.viewPager.setOffscreenPageLimit(8);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.tab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tab, binding.viewPager);
    }

    @Override
    protected void initData() {
    }


    /**
     * Applies inEditMode to the selection bar and to all six fragments. A fragment whose view is
     * not built yet keeps the flag and applies it when its adapter is created.
     */
    private void changeFragmentMode() {
        binding.selectFrame.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
        for (BaseFragment fragment : mFragments) {
            ((MyCollectionListFragment) fragment).changeEditMode(inEditMode);
        }
    }

    /**
     * Runs over every tab, not only the visible one.
     */
    private void setAllItemSelectStatus(boolean selected) {
        for (BaseFragment fragment : mFragments) {
            ((MyCollectionListFragment) fragment).setItemsSelected(selected);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }
}

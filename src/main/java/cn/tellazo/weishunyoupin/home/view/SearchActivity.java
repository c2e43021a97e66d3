/*
 * Shows one search box above six tabbed result pages: goods, coin goods, cleaning, moving, jobs
 * and cooperation. initView fills two parallel lists of titles and fragments, builds the tab strip
 * from the titles and the pager from the fragments, then links the two. A search, started by the
 * button or the keyboard action, trims the input and hands one keyword map to every page fragment.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivitySearchBinding;
import cn.tellazo.weishunyoupin.home.view.adapter.CooperateListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 描述 ： 搜索，各个分类的搜索结果页共用输入框中的关键字
 */
public class SearchActivity extends WSYPBaseActivity<ActivitySearchBinding> {

    /**
     * Index i of mTitleList labels index i of mFragments. Both lists must be added to in the same
     * order, or tabs and pages go out of step.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        binding.backBtn.setOnClickListener(view -> finish());
        binding.clearBtn.setOnClickListener(view -> binding.input.setText(""));
        binding.searchBtn.setOnClickListener(view -> doSearch());
        // Returns true for every action id, so any editor action starts a search and the event is
        // consumed.
        binding.input.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            doSearch();
            return true;
        });
        binding.input.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear button only while the box has text. An empty field hides it.
                binding.clearBtn.setVisibility(TextUtils.isEmpty(binding.input.getText().toString()) ? View.GONE : View.VISIBLE);
            }
        });

        // The order of the add calls fixes the tab order and the pager positions.
        mTitleList.add("商品");
        mFragments.add(ProductListFragment.newInstance("search", null));
        mTitleList.add("星币商品");
        mFragments.add(CoinProductListFragment.newInstance("search"));
        mTitleList.add("清洁");
        mFragments.add(ServiceListFragment.newInstance("clean", "search"));
        mTitleList.add("搬运");
        mFragments.add(ServiceListFragment.newInstance("transport", "search"));
        mTitleList.add("职位");
        mFragments.add(JobMain4SearchFragment.newInstance());
        mTitleList.add("合作");
        mFragments.add(CooperateMainFragment.newInstance(CooperateListAdapter.SHOW_TYPE_SEARCH));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#E0E0E0"));
                titleView.setSelectedColor(Color.parseColor("#0A8CEC"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                titleView.setText(mTitleList.get(index));
                // Tapping a title moves the pager to the same index.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator under the selected title.
                return null;
            }
        });
        binding.viewPager.setCanScroll(true);
        // 保留所有页面，未创建的页面在创建时读取已保存的关键字
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // BaseFragmentAdapter serves pages from mFragments, so the pager shows six pages in the
        // same order as the titles.
        binding.viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), mFragments));
        binding.tab.setNavigator(commonNavigator);
        // Links pager scrolling and selection back to the tab strip, so a swipe updates the
        // highlighted title.
        ViewPagerHelper.bind(binding.tab, binding.viewPager);
    }

    private void doSearch() {
        // The keyboard is hidden before the empty check, so it closes even when no search runs.
        hideSoftKeyboard();
        String keyword = binding.input.getText().toString().trim();
        // Input that is only spaces trims to empty, so it gets the prompt and no page is updated.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.toastMessage("请输入搜索内容");
            return;
        }
        // A single map instance is passed to all six fragments.
        HashMap<String, String> param = new HashMap<>();
        param.put("keyword", keyword);
        for (BaseFragment fragment : mFragments) {
            fragment.setParam(param);
        }
    }

    @Override
    protected void initData() {

    }
}

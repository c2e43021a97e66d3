/*
 * Hosts the job search results as two swipeable tabs, part-time and full-time, each a
 * JobListFragment in search display mode. initView builds the tab strip, the child fragments and
 * the pager adapter, then binds the strip to the pager. setParam records the keyword and, once
 * initView has run, forwards the same map to the child fragments so each can reload with it. A
 * keyword set before initView reaches the children only through their creation arguments.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.databinding.FragmentJobMain4SearchBinding;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeJobListAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class JobMain4SearchFragment extends BaseFragment<FragmentJobMain4SearchBinding> {

    private CommonNavigator commonNavigator;
    private FragmentManager mFragmentManager;
    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Holds the latest keyword; the children built in initView take its value at that moment,
     * which is null if setParam has not run yet.
     */
    private String mKeyword;
    /**
     * Guards setParam so keyword maps are not forwarded before mFragments has been filled.
     */
    private boolean inited = false;
    /**
     * Entries match mTitleList one to one, so tab index i shows title i and fragment i.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_main_4_search;
    }

    @Override
    protected void initData() {

    }

    public static JobMain4SearchFragment newInstance() {
        JobMain4SearchFragment jobMainFragment = new JobMain4SearchFragment();
        return jobMainFragment;
    }

    @Override
    protected void initView() {
        mFragmentManager = getChildFragmentManager();
        commonNavigator = new CommonNavigator(getContext());
        mTitleList.add("兼职");
        // Titles and fragments are added in pairs in the same order, keeping tab 0 part-time and
        // tab 1 full-time.
        mFragments.add(JobListFragment.newInstance("partTime", HomeJobListAdapter.SHOW_TYPE_SEARCH, mKeyword));
        mTitleList.add("全职");
        // This child never calls the presenter, so keywords forwarded to it change nothing
        // visible.
        mFragments.add(JobListFragment.newInstance("fullTime", HomeJobListAdapter.SHOW_TYPE_SEARCH, mKeyword));
        // The tab strip asks this adapter for one title view per entry in mTitleList and for a
        // single shared indicator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#E0E0E0"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#0A8CEC"));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that tab; the captured final index
                        // gives each listener its own position.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set next, rather than at the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(20));
                indicator.setLineHeight(SizeUtils.dp2px(2));
                indicator.setColors(Color.parseColor("#FF605F"));

                return indicator;
            }
        });
        binding.viewPager.setCanScroll(true);
        // The child fragment manager is used because the pages live inside this fragment.
        mFragmentAdapter = new BaseFragmentAdapter<BaseFragment>(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.tab.setNavigator(commonNavigator);
        // Keeps the indicator and title colours following the pager's scrolling and page changes.
        ViewPagerHelper.bind(binding.tab, binding.viewPager);

        inited = true;

    }

    @Override
    public void setParam(HashMap<String, String> map) {
        if (map.containsKey("keyword")) {
            mKeyword = map.get("keyword");
        }

        if (inited) {
            // Each child receives the whole map, and each JobListFragment reloads from page 1 only
            // if its own initView has already completed.
            LogUtils.e("设置keywords=" + new Gson().toJson(map));
            for (BaseFragment fragment : mFragments) {
                fragment.setParam(map);
            }
        }
    }
}

/*
 * Builds a three-page pager of CooperateListFragment pages and binds a MagicIndicator title strip
 * to it. Each page is created with a filter key ("all", "person", "company"), the show type from
 * the arguments and the current keyword. mTitleList and mFragments are parallel lists. The
 * navigator adapter reads the titles and BaseFragmentAdapter serves the fragments at the same
 * indexes. setParam records the keyword and, once initView has finished, forwards every parameter
 * map to each page.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.databinding.FragmentCooperateMainBinding;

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

public class CooperateMainFragment extends BaseFragment<FragmentCooperateMainBinding> {

    private FragmentManager mFragmentManager;
    /**
     * Filter value handed to every page; stays 0 when the fragment has no arguments bundle.
     */
    private int showType;
    /**
     * Set only at the very end of initView; until then setParam just records the keyword, because
     * the pages do not exist yet.
     */
    private boolean inited = false;

    private BaseFragmentAdapter mFragmentAdapter;

    /**
     * Kept in step with mTitleList, so a new page needs its title added at the same index.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Null until setParam supplies a keyword; whatever it holds when initView runs is the value
     * passed to each page's newInstance.
     */
    private String mKeyword;
    private CommonNavigator commonNavigator;

    /**
     * The "showType" key written here must match the key initView reads back.
     */
    public static CooperateMainFragment newInstance(int showType) {

        CooperateMainFragment fragment = new CooperateMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            showType = getArguments().getInt("showType");
        }


        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // hosting activity.
        mFragmentManager = getChildFragmentManager();
        commonNavigator = new CommonNavigator(getContext());

        mTitleList.add("全部");
        mFragments.add(CooperateListFragment.newInstance("all", showType, mKeyword));
        mTitleList.add("个人");
        mFragments.add(CooperateListFragment.newInstance("person", showType, mKeyword));
        mTitleList.add("企业");
        mFragments.add(CooperateListFragment.newInstance("company", showType, mKeyword));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count follows mTitleList, so the strip shows exactly one title per
                // page.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#E0E0E0"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#0A8CEC"));
                colorTransitionPagerTitleView.setTextSize(Dimension.SP, 13);
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                // Tapping a title moves the pager to that title's index; index is final so each
                // listener keeps its own position.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below instead of
                // matching the title text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(20));
                indicator.setLineHeight(SizeUtils.dp2px(2));
                indicator.setColors(Color.parseColor("#FF605F"));
                return indicator;
            }
        });
        binding.viewPager.setCanScroll(true);
        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild the lists.
        binding.viewPager.setOffscreenPageLimit(3);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);

        binding.tab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the title colors and
        // underline follow swipes as well as taps.
        ViewPagerHelper.bind(binding.tab, binding.viewPager);
        inited = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooperate_main;
    }

    @Override
    public void setParam(HashMap<String, String> params) {
        // A map without "keyword" leaves the stored keyword as it was, but after init the map is
        // still forwarded to every page.
        if (params.containsKey("keyword")) {
            mKeyword = params.get("keyword");
        }
        if (inited) {
            for (BaseFragment fragment : mFragments) {
                fragment.setParam(params);
            }
        }
    }
}

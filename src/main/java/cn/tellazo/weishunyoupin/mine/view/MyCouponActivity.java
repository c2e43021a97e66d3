/*
 * Builds a two-tab coupon screen. Each tab is a MyCouponListFragment created with a type argument:
 * "0" for the unused tab and "1" for the used tab. The fragments sit in a ViewPager through
 * BaseFragmentAdapter. A MagicIndicator CommonNavigator draws the tab titles and the underline,
 * and ViewPagerHelper links it to the pager so swipes and taps stay in step. All the wiring
 * happens in initView, and initData is empty because each fragment loads its own list.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityMyCouponBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyCouponActivity extends WSYPBaseActivity<ActivityMyCouponBinding> {

    /**
     * Kept parallel with mTitleList: the title at index i labels the fragment at index i. Any
     * entry added to one list must be added to the other in the same order.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;
    private List<String> mTitleList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private FragmentManager mFragmentManager;

    @Override
    protected void initView() {
        binding.backBar.setTitleText("我的优惠券");
        binding.backBar.setOnBackListener(v -> {
            onBackPressed();
        });
        mFragmentManager =  getSupportFragmentManager();
        commonNavigator = new CommonNavigator(this);

        mTitleList.add("待使用");
        mFragments.add(MyCouponListFragment.newInstance("0"));

        mTitleList.add("已使用");
        mFragments.add(MyCouponListFragment.newInstance("1"));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the title list, so it must match the number of fragments
                // given to the pager adapter; here both lists hold two entries.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Unselected titles are drawn in light grey and the selected one in blue, and the
                // colour is blended as the pager scrolls between them.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#E0E0E0"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#0A8CEC"));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                // Tapping a title moves the pager to the same index, and the indicator then
                // follows through the ViewPagerHelper binding.
                colorTransitionPagerTitleView.setOnClickListener((view) -> binding.viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 30 dp width set below instead of
                // stretching it to the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(SizeUtils.dp2px(30));
                indicator.setLineHeight(SizeUtils.dp2px(2));
                indicator.setColors( Color.parseColor("#0A8CEC"));
                return indicator;
            }
        });

        binding.viewPager.setCanScroll(true);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        // The navigator gets its adapter above, before it is attached here, so setAdapter must
        // stay ahead of this call.
        binding.tab.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator; without it
        // the tab highlight would not follow swipes.
        ViewPagerHelper.bind(this.binding.tab, this.binding.viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }
}

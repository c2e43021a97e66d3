/*
 * Shows one paged list of the user's coupons, filtered by the type string passed in through
 * newInstance. The fragment registers a MyCouponPresent as a lifecycle observer, receives it
 * through setPresent and asks it for a page in loadData. Results come back in onGetCouponsSuccess
 * or onError. Pull-to-refresh resets to page 1, and the adapter's load-more module fetches the
 * next page when the list end is reached.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.databinding.FragmentMyCouponListBinding;
import cn.tellazo.weishunyoupin.mine.contract.MyCouponContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCouponsResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MyCouponPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.MyCouponListAdapter;
import cn.tellazo.weishunyoupin.model.MyCouponBriefEntity;

import java.util.ArrayList;

public class MyCouponListFragment extends BaseFragment<FragmentMyCouponListBinding> implements MyCouponContract.View {
    /**
     * Empty by default, so a fragment created without arguments requests with an empty type and
     * gets the adapter mode used for any type other than "1".
     */
    private String mType = "";
    private MyCouponPresent mPresent;
    private MyCouponListAdapter adapter;
    private ArrayList<MyCouponBriefEntity> mData = new ArrayList<>();
    /**
     * The next page to request, starting at 1. It is raised after each successful load and reset
     * to 1 by a refresh.
     */
    private int pageIndex= 1;
    private int pageSize= 20;

    public static MyCouponListFragment newInstance(String type) {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // mPresent is only assigned in setPresent, so the loadData call at the end of this method
        // relies on that callback having run by then.
        getLifecycle().addObserver(new MyCouponPresent(this));
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The second argument is true only for the "1" type tab.
        adapter = new MyCouponListAdapter(mData, mType.equals("1"));
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData();
        });
        adapter.setOnItemClickListener((adap,view,position) ->{
            Bundle bundle = new Bundle();
            bundle.putString("id", "1");
        });
        adapter.addChildClickViewIds(R.id.arrow);
        // Tapping the arrow toggles the coupon's detail section
        adapter.setOnItemChildClickListener((adap,view,position) -> {
            mData.get(position).showDetail = !mData.get(position).showDetail;
            adap.notifyDataSetChanged();
        });
        binding.listView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        mPresent.getCoupons(mType, pageIndex, pageSize);
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (MyCouponPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
        // Stopping the spinner and marking load-more as failed lets the user pull again or retry
        // the same page, since pageIndex is not advanced on error.
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetCouponsSuccess(MyCouponsResponseEntity entity) {
        if(entity == null || entity.rows == null) return;

        // On page 1 the old rows are dropped and the empty view is installed, so a first page with
        // no rows shows the placeholder.
        if(pageIndex == 1) {
            adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
            mData.clear();
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        mData.addAll(entity.rows);
        // A full page suggests more rows may follow. With pageSize 20, a page of 20 rows keeps
        // load-more on, while a page of 7 turns it off.
        adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size() >= pageSize);
        pageIndex ++;
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.notifyDataSetChanged();
    }
}

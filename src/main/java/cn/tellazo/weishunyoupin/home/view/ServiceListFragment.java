/*
 * Shows a paged list of services of one category, with sorting by order and distance, a discount
 * filter and an optional keyword. Each control resets pageIndex to 1 and calls loadData, which
 * turns the current filter state into codes for mPresent.getServiceList. onGetServiceListSuccess
 * replaces the list on page 1 and appends on later pages, and it advances pageIndex for the next
 * load-more. Tapping a row opens ServiceDetailActivity with that row's id and this fragment's
 * type.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.FragmentServiceListBinding;
import cn.tellazo.weishunyoupin.home.contract.ServiceListContract;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceBrifeEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceListResponseEntity;
import cn.tellazo.weishunyoupin.home.present.ServiceListPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeServiceListAdapter;
import cn.tellazo.weishunyoupin.model.FilterEntity;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceListFragment extends BaseFragment<FragmentServiceListBinding> implements ServiceListContract.View {

    private ServiceListPresent mPresent;
    /**
     * "clean" is sent as category "0" and anything else as "1"; the raw value is also passed on to
     * the detail screen.
     */
    private String mType;
    private String mShowType;
    /**
     * mOrder and mDistance stay empty until first tapped, and loadData then sends "1" for them,
     * the same code as "down".
     */
    private String mOrder = "";
    private String mDistance = "";
    private String mDiscount = "";

    private HomeServiceListAdapter adapter;
    private String mKeyword;

    /**
     * Set at the end of initView; until then setParam only stores the keyword.
     */
    private boolean inited = false;
    private ArrayList<ServiceBrifeEntity> mData = new ArrayList<>();

    /**
     * The page number the next request will ask for; it is reset to 1 for a new query and
     * incremented after each successful reply.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size and also used as the threshold that decides whether more pages may
     * exist.
     */
    private int pageSize = 20;

    /**
     * Index 0 is the "no limit" option with an empty discount, followed by discounts 1 to 9.
     */
    private ArrayList<FilterEntity> filterOptions = new ArrayList<>();


    /**
     * The arguments are read back in initView; "showType" equal to "search" shows the search bar.
     */
    public static ServiceListFragment newInstance(String type, String showType) {
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("showType", showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_list;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new ServiceListPresent(this));
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            mShowType = getArguments().getString("showType");
        }
        if (!TextUtils.isEmpty(mShowType) && mShowType.equals("search")) {
            binding.searchTopFrame.setVisibility(View.VISIBLE);
        }
        binding.orderFrame.setOnClickListener(view -> {
            // Each tap flips the arrow. The first tap selects it, giving "up", which is sent as
            // "0"; the next gives "down", sent as "1".
            binding.orderImg.setSelected(!binding.orderImg.isSelected());
            binding.orderImg.setImageResource(binding.orderImg.isSelected() ? R.mipmap.icon_order_up_blue : R.mipmap.icon_order_down_blue);
            mOrder = binding.orderImg.isSelected() ? "up" : "down";
            pageIndex = 1;
            loadData();
        });
        binding.distanceFrame.setOnClickListener(view -> {
            binding.distanceImg.setSelected(!binding.distanceImg.isSelected());
            binding.distanceImg.setImageResource(binding.distanceImg.isSelected() ? R.mipmap.icon_order_up_blue : R.mipmap.icon_order_down_blue);
            mDistance = binding.distanceImg.isSelected() ? "up" : "down";
            pageIndex = 1;
            loadData();
        });
        binding.filterFrame.setOnClickListener(view -> {
            // The dialog gets the shared filterOptions list; on confirm, paging restarts and
            // loadData reads whichever option is marked selected.
            AlertDialogUtils.showFilterDialog(
                    getActivity(),
                    "筛选",
                    "折扣价",
                    filterOptions,
                    view1 -> {
                        pageIndex = 1;
                        loadData();
                    }
            );
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeServiceListAdapter(mData);
        // The host activity must be a WSYPBaseActivity, or the cast fails.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceBrifeEntity bean = mData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            bundle.putString("type", mType);
            ((WSYPBaseActivity) getActivity()).toActivity(ServiceDetailActivity.class, bundle, -1, false);
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more reuses the current filters and pageIndex, which the last successful reply has
        // already advanced.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData();
        });
        binding.listView.setAdapter(adapter);

        // This first load runs before filterOptions is filled, so no option is selected and the
        // discount is sent empty.
        loadData();

        // i runs from 1 to 9, giving titles "1折" to "9折" with discounts "1" to "9".
        for (int i = 1; i < 10; i++) {
            FilterEntity bean = new FilterEntity();
            bean.title = i + "折";
            bean.discount = String.valueOf(i);
            filterOptions.add(bean);
        }
        FilterEntity defaultBean = new FilterEntity();
        defaultBean.title = "不限";
        defaultBean.discount = "";
        // The default is inserted at index 0, so it is listed first.
        filterOptions.add(0, defaultBean);

        inited = true;
    }

    @Override
    public void setParam(HashMap<String, String> map) {
        // If the map has no "keyword", the previous keyword is kept.
        if (map.containsKey("keyword")) {
            mKeyword = map.get("keyword");
        }
        // Before initView has finished, nothing is loaded; the first load in initView picks up the
        // stored keyword.
        if (inited) {
            pageIndex = 1;
            loadData();
        }
    }

    private void loadData() {
        // The first selected option wins. If none is selected (after a reset), no discount is sent.
        mDiscount = "";
        for (FilterEntity bean : filterOptions) {
            if (bean.selected) {
                mDiscount = bean.discount;
                break;
            }
        }
        mPresent.getServiceList(
                mType.equals("clean") ? "0" : "1"
                , mKeyword
                , mOrder.equals("up") ? "0" : "1"
                , mDistance.equals("up") ? "0" : "1"
                , mDiscount
                , pageIndex
                , pageSize
        );
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ServiceListPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        // The spinner stops and load-more is marked failed. pageIndex is not advanced, so a retry
        // asks for the same page.
        ToastUtils.toastMessage(message);
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetServiceListSuccess(ServiceListResponseEntity responseEntity) {
        // A null reply or null rows returns early, leaving pageIndex and the list unchanged.
        if (responseEntity == null || responseEntity.rows == null) return;

        // Page 1 means a fresh query, so the old rows are cleared instead of appended to.
        if (pageIndex == 1) {
            adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
            mData.clear();
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        mData.addAll(responseEntity.rows);
        // A full page keeps load-more on. For example, with pageSize 20, 20 rows enable it and 7
        // rows turn it off.
        adapter.getLoadMoreModule().setEnableLoadMore(responseEntity.rows.size() >= pageSize);
        pageIndex++;
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.notifyDataSetChanged();
    }
}

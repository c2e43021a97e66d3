/*
 * Shows a two-column, paged product grid fed by a presenter. Each fetch goes through loadData with
 * the current keyword, order, type, page and page size, and results come back through
 * onGetProductListSuccess or onError. pageIndex is the shared cursor: pull-to-refresh, the order
 * toggle and setParam reset it to 1, and each successful page moves it forward, so load-more asks
 * for the following page. mData is the same list the adapter displays, so item clicks index
 * straight into it. In search mode a search header is shown and the type filter is dropped.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.FragmentProductListBinding;
import cn.tellazo.weishunyoupin.home.contract.ProductListContract;
import cn.tellazo.weishunyoupin.home.model.entity.ProductBrifeEntity;
import cn.tellazo.weishunyoupin.home.model.entity.ProductListResponseEntity;
import cn.tellazo.weishunyoupin.home.present.ProductListPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeProductListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述 ： 商品列表
 */
public class ProductListFragment extends BaseFragment<FragmentProductListBinding> implements ProductListContract.View {

    /**
     * loadData calls through this field, so it must be assigned through setPresent before the
     * first load in initView.
     */
    private ProductListPresent mPresent;
    private String mShowType;
    private String mKeyword;
    /**
     * Empty means no order chosen yet; the toggle sets "0" while the up icon shows and "1" while
     * the down icon shows.
     */
    private String mOrder="";
    private String mType;
    /**
     * Guards setParam: before initView has run, new parameters are only stored, and initView's
     * first load picks them up.
     */
    private boolean inited = false;
    private HomeProductListAdapter adapter;
    private ArrayList<ProductBrifeEntity> mData = new ArrayList<>();
    /**
     * Page to request next, starting at 1.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    public static ProductListFragment newInstance(String showType,String type) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("showType",showType);
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new ProductListPresent(this));

        if (getArguments() != null) {
            mShowType = getArguments().getString("showType");
            mType = getArguments().getString("type");
        }
        // Search mode clears the type so results depend only on keyword and order.
        if (!TextUtils.isEmpty(mShowType) && mShowType.equals("search")){
            binding.searchTopFrame.setVisibility(View.VISIBLE);
            mType = null;
        }

        binding.orderFrame.setOnClickListener(v -> {
            binding.orderImg.setSelected(!binding.orderImg.isSelected());
            binding.orderImg.setImageResource(binding.orderImg.isSelected() ? R.mipmap.icon_order_up_blue : R.mipmap.icon_order_down_blue);
            mOrder = binding.orderImg.isSelected() ? "0" : "1";
            // Reset to 1 so the reordered results replace the list instead of being appended to
            // it.
            pageIndex=1;
            loadData();
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
           pageIndex=1;
           loadData();
        });

        binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new HomeProductListAdapter(mData, true);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Keeps pageIndex as it is; the last success already advanced it, so this fetches the
        // following page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                loadData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mData directly because the adapter was built on that same list.
            ProductBrifeEntity entity = mData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", entity.id);
            ((WSYPBaseActivity) getActivity()).toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        binding.listView.setAdapter(adapter);

        loadData();
        inited=true;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setParam(HashMap<String, String> options) {
        // Only keys present in the map overwrite the stored values; absent keys keep their
        // previous values.
        if (options.containsKey("keyword")) mKeyword = options.get("keyword");
        if (options.containsKey("order")) mOrder = options.get("order");

        if (inited) {
            pageIndex=1;
            loadData();
        }
    }

    private void loadData() {
        mPresent.getProductList(mKeyword, mOrder,mType, pageIndex, pageSize);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ProductListPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        // pageIndex is left unchanged, so a retried load-more asks for the same page again.
        ToastUtils.toastMessage(msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetProductListSuccess(ProductListResponseEntity entity) {
        // A null response or null row list changes nothing, including the refresh indicator.
        if (entity != null && entity.rows != null) {
            // Page 1 replaces the whole list, and the empty view is attached only once a first
            // result has arrived.
            if (pageIndex == 1) {
                adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
                mData.clear();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            mData.addAll(entity.rows);
            // More pages are expected only after a full page: 20 rows with pageSize 20 keeps
            // load-more on, while 12 rows turns it off.
            adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size()>=pageSize);
            pageIndex++;
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();
        }
    }

}

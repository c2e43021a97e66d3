/*
 * Shows a two-column, paged grid of product summaries and requests pages through
 * ProductListPresent, which is registered as a lifecycle observer and created with this view.
 * newInstance stores a show type and a list type in the arguments. Only the market show type sends
 * requests, and the recommend type adds a "1" filter. A fresh load from page 1 starts on creation,
 * on pull-to-refresh, on a sort toggle or from setParam, and scrolling fetches further pages.
 * onGetProductListSuccess and onError close the refresh and load-more states that those loads
 * opened.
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

public class TradeProductListFragment extends BaseFragment<FragmentProductListBinding> implements ProductListContract.View {

    private ProductListPresent mPresent;

    private String mShowType;
    private String mKeyword;
    private String mType;
    /**
     * Null until a sort is chosen here or set through setParam, and passed to the request as it
     * is.
     */
    private String mOrder = null;

    /**
     * Becomes true at the end of initView. setParam checks it so that it does not load before the
     * list and its adapter are set up.
     */
    private boolean inited = false;
    private ArrayList<ProductBrifeEntity> mData = new ArrayList<>();
    private HomeProductListAdapter adapter;
    /**
     * The page to request next. It is reset to 1 for a fresh load and incremented after each
     * successful page, so load-more asks for the following page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    public static TradeProductListFragment newInstance(String showType,String type) {

        Bundle args = new Bundle();

        TradeProductListFragment fragment = new TradeProductListFragment();
        args.putString("showType",showType);
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // This only registers the presenter; mPresent itself is assigned in setPresent.
        getLifecycle().addObserver(new ProductListPresent(this));

        if (getArguments() != null) {
            mShowType = getArguments().getString("showType");
            mType = getArguments().getString("type");
        }
        if(!TextUtils.isEmpty(mShowType) && mShowType.equals("search")){
            binding.searchTopFrame.setVisibility(View.VISIBLE);
        }

        binding.orderFrame.setOnClickListener(view -> {
            binding.orderImg.setSelected(!binding.orderImg.isSelected());
            binding.orderImg.setImageResource(binding.orderImg.isSelected() ? R.mipmap.icon_order_up_blue : R.mipmap.icon_order_down_blue);
            mOrder = binding.orderImg.isSelected() ? "0" : "1";
            pageIndex = 1;
            loadData();
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });
        binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        adapter = new HomeProductListAdapter(mData,true);
        // Auto load-more calls loadData with the current pageIndex, which already points past the
        // last page received.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mData directly because the adapter was built over this same
            // list.
            ProductBrifeEntity productBrifeEntity = mData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", productBrifeEntity.id);
            ((WSYPBaseActivity)getActivity()).toActivity(ProductDetailActivity.class,bundle,-1,false);
        });
        binding.listView.setAdapter(adapter);
        loadData();

        inited = true;
    }

    @Override
    public void setParam(HashMap<String,String> hashMap){
        // Only keys present in the map overwrite stored values, so a map carrying only "order"
        // leaves the keyword as it was.
        if(hashMap.containsKey("keyword")){
            mKeyword = hashMap.get("keyword");
        }
        if(hashMap.containsKey("order")){
            mOrder = hashMap.get("order");
        }

        if(inited){
            pageIndex = 1;
            loadData();
        }
    }

    private void loadData(){
        if(!TextUtils.isEmpty(mShowType) && mShowType.equals("market")){
            // Sends no keyword, the current order, "1" for the recommend list or null otherwise,
            // and the paging values. Any show type other than market sends nothing.
            mPresent.getProductList(null,mOrder,mType.equals("recommend") ? "1":null,pageIndex,pageSize);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (ProductListPresent) present;
    }

    @Override
    public void onError(int errCode, String errMessage) {
        ToastUtils.toastMessage(errMessage);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Marks the pending load-more as failed. pageIndex is unchanged, so a retry asks for the
        // same page again.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetProductListSuccess(ProductListResponseEntity productListResponseEntity) {

        if(productListResponseEntity != null && productListResponseEntity.rows != null){
            // A first page replaces the list: it installs the empty view, clears the old rows and
            // stops the refresh spinner.
            if(pageIndex == 1){
                adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
                mData.clear();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            mData.addAll(productListResponseEntity.rows);
            // A full page keeps load-more on. Fewer rows than pageSize, for example 12 of 20,
            // means there is no further page, so load-more is turned off.
            adapter.getLoadMoreModule().setEnableLoadMore(productListResponseEntity.rows.size() >= pageSize);
            pageIndex++;
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();
        }
    }
}

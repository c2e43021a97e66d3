/*
 * Lists coin products in a two-column grid, loaded page by page through CoinProductListPresent.
 * Each request sends the current keyword, sort order, page number and page size. Pull-to-refresh,
 * the sort toggle and a new keyword from setParam each restart at page 1, and load-more asks for
 * the next page. onGetProductListSuccess replaces the list on page 1 and appends on later pages,
 * advancing pageIndex each time. Tapping an item opens CoinProductDetailActivity with that
 * product's id.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.FragmentCoinProductListBinding;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeCoinProductListAdapter;
import cn.tellazo.weishunyoupin.mall.contract.CoinProductListContract;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductBrifeEntity;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductListResponseEntity;
import cn.tellazo.weishunyoupin.mall.present.CoinProductListPresent;

import java.util.ArrayList;
import java.util.HashMap;

public class CoinProductListFragment extends BaseFragment<FragmentCoinProductListBinding> implements CoinProductListContract.View {
    /**
     * Only decides whether the search header is shown; it is not sent with requests.
     */
    private String mType;
    private String mKeyword;
    /**
     * Stays null until the sort button is first tapped, so early loads request no explicit order.
     */
    private String mOrder = null;
    private CoinProductListPresent mPresent;
    /**
     * Set at the end of initView; before that, setParam only stores the keyword and leaves the
     * first load to initView.
     */
    private boolean inited = false;
    private ArrayList<CoinProductBrifeEntity> mData = new ArrayList<>();
    private HomeCoinProductListAdapter adapter;
    /**
     * Next page to request, starting at 1; it advances only after a successful page.
     */
    private int pageIndex = 1;
    /**
     * Sent with each request, and also the threshold that decides whether more pages may exist.
     */
    private int pageSize = 20;

    public static CoinProductListFragment newInstance(String type) {
        CoinProductListFragment fragment = new CoinProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin_product_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        getLifecycle().addObserver(new CoinProductListPresent(this));

        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        if (!TextUtils.isEmpty(mType) && mType.equals("search")) {
            binding.searchTopFrame.setVisibility(View.VISIBLE);
        }

        binding.orderFrame.setOnClickListener(v -> {
            binding.orderImg.setSelected(!binding.orderImg.isSelected());
            binding.orderImg.setImageResource(binding.orderImg.isSelected() ? R.mipmap.icon_order_up_blue : R.mipmap.icon_order_down_blue);
            // The first tap selects the button, shows the up arrow and sends "0"; the next tap
            // sends "1" with the down arrow.
            mOrder = binding.orderImg.isSelected() ? "0" : "1";
            pageIndex = 1;
            loadData();
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });

        binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new HomeCoinProductListAdapter(mData);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more reuses the current pageIndex, which already points past the last page
        // received.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CoinProductBrifeEntity item = mData.get(position);

            Bundle bundle = new Bundle();
            bundle.putString("id", item.id);
            ((WSYPBaseActivity) getActivity()).toActivity(CoinProductDetailActivity.class, bundle, -1, false);
        });


        binding.listView.setAdapter(adapter);

        loadData();

        inited = true;
    }

    @Override
    public void setParam(HashMap<String, String> param) {
        // A map without "keyword" keeps the previous keyword but still triggers a reload once the
        // view is set up.
        if (param.containsKey("keyword")) {
            mKeyword = param.get("keyword");
        }
        if (inited) {
            pageIndex = 1;
            loadData();
        }
    }

    private void loadData() {

        // Needs mPresent set through setPresent; results arrive in onGetProductListSuccess or
        // onError.
        mPresent.getProductList(mKeyword, mOrder, pageIndex, pageSize);

    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CoinProductListPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Stops both loading indicators so the user can retry by pulling or scrolling again;
        // pageIndex is unchanged.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetProductListSuccess(CoinProductListResponseEntity entity) {
        // A response with null rows is ignored and leaves pageIndex unchanged.
        if (entity != null && entity.rows != null) {
            if (pageIndex == 1) {
                adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
                mData.clear();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            mData.addAll(entity.rows);
            // A full page means more may follow: with pageSize 20, a page of 20 rows keeps
            // load-more on, while 13 rows turn it off.
            adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size() >= pageSize);

            // After page 1 succeeds, pageIndex becomes 2, so the next load-more asks for page 2.
            pageIndex++;
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBuyProductSuccess(BaseResponseEntity entity) {

    }
}

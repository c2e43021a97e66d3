/*
 * Pages through coin orders in a list with pull-to-refresh and automatic load-more, 20 rows per
 * request. pageIndex always names the next page to fetch: a refresh resets it to 1, and each
 * answer with rows appends them and advances it, while errors leave it unchanged. Tapping a row
 * opens CoinOrderDetailActivity with that row's id.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityCoinOrderBinding;
import cn.tellazo.weishunyoupin.mine.contract.CoinOrderContract;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderDetailResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderListResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.CoinOrderPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.CoinOrderListAdapter;

import java.util.ArrayList;

public class CoinOrderActivity extends WSYPBaseActivity<ActivityCoinOrderBinding> implements
        CoinOrderContract.View {

    private CoinOrderPresent mPresent;
    private CoinOrderListAdapter adapter;
    private ArrayList<CoinOrderEntity> mData = new ArrayList<>();
    /**
     * 1-based number of the next page; for example, after pages 1 and 2 have loaded it is 3.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected void initView() {
        getLifecycle().addObserver(new CoinOrderPresent(this));
        binding.backBar.setTitleText("星币钞票订单");
        binding.backBar.setOnBackListener(view -> onBackPressed());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reset comes before loading so that onGetListSuccess treats the answer as a first
            // page and clears the old rows.
            pageIndex = 1;
            loadData();
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CoinOrderListAdapter(mData);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more reuses loadData, which asks for whatever page pageIndex currently holds.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mData directly, which works because the adapter was built on
            // this same list.
            CoinOrderEntity bean = mData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            toActivity(CoinOrderDetailActivity.class, bundle, -1, false);
        });
        binding.listView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        mPresent.getList(pageIndex, pageSize);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CoinOrderPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Ends the load-more wait so a failed page can be retried; pageIndex was not advanced, so
        // the retry asks for the same page.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_order;
    }

    @Override
    public void onGetListSuccess(CoinOrderListResponseEntity response) {
        // An answer without rows still ends the spinner and the load-more wait, like a failure.
        if (response == null || response.rows == null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreFail();
        }
        if (response != null) {
            if (response.rows != null) {
                // A first page replaces any previous rows and ends the refresh spinner; the empty
                // view is only attached here.
                if (pageIndex == 1) {
                    adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
                    mData.clear();
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                mData.addAll(response.rows);
                // A full page suggests more may follow: 20 rows keep load-more on, while 7 rows
                // turn it off as the end of the list.
                adapter.getLoadMoreModule().setEnableLoadMore(response.rows.size() >= pageSize);
                pageIndex++;
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetDetailSuccess(CoinOrderDetailResponseEntity response) {

    }
}

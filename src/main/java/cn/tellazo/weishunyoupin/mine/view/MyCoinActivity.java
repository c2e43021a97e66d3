/*
 * Shows the user's coin balance and a paged history of coin entries, with pull-to-refresh and
 * automatic load-more. initView registers two presenters as lifecycle observers, and setPresent
 * stores each one by its class. loadData then asks one presenter for the page at pageIndex and the
 * other for the account info that holds the balance. Results come back through
 * onGetCoinListSuccess and onMyInfoSuccess, while onError stops both the refresh spinner and the
 * load-more footer. pageIndex is shared state: refresh sets it back to 1, and each successful page
 * advances it.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityMyCoinBinding;
import cn.tellazo.weishunyoupin.mine.contract.MinePageContract;
import cn.tellazo.weishunyoupin.mine.contract.MyCoinContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCoinResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MyInfoResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MyCoinPresent;
import cn.tellazo.weishunyoupin.mine.present.MyInfoPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.MyCoinListAdapter;
import cn.tellazo.weishunyoupin.model.MyCoinEntity;

import java.util.ArrayList;

public class MyCoinActivity extends WSYPBaseActivity<ActivityMyCoinBinding> implements MyCoinContract.View, MinePageContract.View {

    private MyCoinPresent mPresent;
    private ArrayList<MyCoinEntity> mData = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 20;
    private MyCoinListAdapter adapter;

    private MyInfoPresent mInfoPresent;

    @Override
    protected void initView() {
        // Both presenters must have reached setPresent before loadData runs at the end of this
        // method, since loadData calls into mPresent and mInfoPresent.
        getLifecycle().addObserver(new MyCoinPresent(this));
        getLifecycle().addObserver(new MyInfoPresent(this));

        binding.backBar.setTitleText("我的星币钞票");
        binding.backBar.setRightSubTitleText("规则");
        binding.backBar.setOnRightSubTitleListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("title", "积分规则");
            toActivity(WebActivity.class, bundle, -1, false);
        });
        binding.backBar.setOnBackListener(v -> onBackPressed());

        binding.btn.setOnClickListener(v -> toActivity(CheckInActivity.class, -1, true));
        // Refresh restarts at page 1, so onGetCoinListSuccess clears mData instead of appending to
        // it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCoinListAdapter(mData);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more reuses loadData with the current pageIndex, which the last successful page has
        // already advanced, and it fetches the balance again each time.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        binding.listView.setAdapter(adapter);

        loadData();
    }

    /**
     * Each call requests both the entry page and the balance, so refresh and load-more both update
     * the header value.
     */
    private void loadData() {
        mPresent.getCoinList(pageIndex, pageSize);
        mInfoPresent.getMyInfo();
    }

    @Override
    protected void initData() {
    }


    @Override
    public void setPresent(BasePresent present) {
        // Chooses the field by the presenter's runtime class; any other presenter type is ignored.
        if (present instanceof MyCoinPresent) {
            this.mPresent = (MyCoinPresent) present;
        } else if (present instanceof MyInfoPresent) {
            this.mInfoPresent = (MyInfoPresent) present;
        }
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
        binding.swipeRefreshLayout.setRefreshing(false);
        // pageIndex is not advanced on failure, so a retried load-more asks for the same page
        // again.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onMyInfoSuccess(MyInfoResponseEntity entity) {
        if (null != entity && null != entity.data) {
            // A null or empty balance string is shown as "0".
            binding.coin.setText(TextUtils.isEmpty(entity.data.balance) ? "0" : entity.data.balance);
        }
    }

    @Override
    public void onGetCoinListSuccess(MyCoinResponseEntity entity) {
        if (null != entity && null != entity.rows) {

            // Page 1 means a refresh or the first load, so old rows are dropped and the spinner
            // stops. The empty view is set here, so it can appear only after a first page has
            // arrived.
            if (pageIndex == 1) {
                adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
                mData.clear();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            mData.addAll(entity.rows);
            // A short page ends paging. With pageSize 20, a page of 20 rows keeps load-more on,
            // while a page of 7 rows turns it off.
            adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size() >= pageSize);
            pageIndex++;

            // Item position style: 0 first, 1 last, 2 middle
            for (int i = 0; i < mData.size(); i++) {
                if (i == 0) {
                    mData.get(i).showType = 0;
                } else if (i == mData.size() - 1) {
                    mData.get(i).showType = 1;
                } else {
                    mData.get(i).showType = 2;
                }
            }

            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coin;
    }
}

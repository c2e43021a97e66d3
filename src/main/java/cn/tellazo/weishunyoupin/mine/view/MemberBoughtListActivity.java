/*
 * Shows the member purchase records as a paged list with pull-to-refresh and automatic load-more.
 * pageIndex names the next page to request: refresh resets it to 1, and each successful response
 * appends its rows and advances it. A page shorter than pageSize switches load-more off. Errors
 * stop both indicators and leave pageIndex unchanged, so the next attempt asks for the same page.
 */
package cn.tellazo.weishunyoupin.mine.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityMemberBoughtListBinding;
import cn.tellazo.weishunyoupin.mine.contract.MemberCenterContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberRecordResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MemberCenterPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.MemberBoughtListAdapter;
import cn.tellazo.weishunyoupin.model.MemberBoughtEntity;

import java.util.ArrayList;

public class MemberBoughtListActivity extends WSYPBaseActivity<ActivityMemberBoughtListBinding> implements MemberCenterContract.View {
    private ArrayList<MemberBoughtEntity> mData = new ArrayList<>();
    private MemberCenterPresent mPresent;
    private MemberBoughtListAdapter adapter;
    /**
     * 1-based number of the next page to request.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected void initView() {
        getLifecycle().addObserver(new MemberCenterPresent(this));
        binding.backBar.setTitleText("开通记录");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        // Refresh restarts from page 1; the old rows are cleared only when that page's response
        // arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberBoughtListAdapter(mData);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        binding.listView.setAdapter(adapter);
        // First load; loadData uses mPresent, so setPresent must already have set it.
        loadData();
    }

    private void loadData() {
        mPresent.getRecord(pageIndex, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_bought_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresent(BasePresent present) {
        // Casts without a check, so only a MemberCenterPresent may be passed.
        mPresent = (MemberCenterPresent) present;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ToastUtils.toastMessage(errorMessage);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Marks the load-more footer as failed so the load can be retried.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetList(MemberListResponseEntity entity) {

    }

    @Override
    public void onStopContinuePaySuccess(BaseResponseEntity data) {

    }

    @Override
    public void onGetRecordSuccess(MemberRecordResponseEntity entity) {
        if (entity == null || entity.rows == null) return;
        if (pageIndex == 1) {
            // The empty view is set on the first page so it does not show before any data has
            // arrived.
            adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
            mData.clear();
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        mData.addAll(entity.rows);
        // A full page means more may follow: 20 rows keep load-more on, and 12 rows turn it off.
        adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size() >= pageSize);
        pageIndex++;
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.notifyDataSetChanged();
    }
}

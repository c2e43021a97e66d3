/*
 * Shows frequently asked questions as a paged list and opens a tapped question's details in
 * WebActivity. A QuestionPresent, attached as a lifecycle observer and received through
 * setPresent, serves both the list pages and the detail request. Paging follows pageIndex: a
 * refresh resets it to 1, load-more fetches the next page, and onGetListSuccess appends the rows
 * and advances it. A tap shows a loading dialog and requests the detail by id, and
 * onGetDetailSuccess or onError closes the dialog.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.WebActivity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityQuestionListBinding;
import cn.tellazo.weishunyoupin.mine.contract.QuestionContract;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionListResponseEntity;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.QuestionPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.QuestionListAdapter;

import java.util.ArrayList;

public class QuestionListActivity extends WSYPBaseActivity<ActivityQuestionListBinding> implements QuestionContract.View {

    private QuestionListAdapter adapter;
    private QuestionPresent mPresent;
    private ArrayList<QuestionEntity> mData = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // mPresent is only assigned in setPresent, so the loadData call at the end of this method
        // depends on that callback having run.
        getLifecycle().addObserver(new QuestionPresent(this));
        binding.backBar.setTitleText("常见问题");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionListAdapter(mData);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData();
        });
        // Each tap sends one detail request, and the dialog covers the screen until the reply
        // arrives.
        adapter.setOnItemClickListener((adap, view, position) -> {
            showLoadingDialog();
            QuestionEntity entity = mData.get(position);
            mPresent.getDetail(entity.id);
        });
        binding.listView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        mPresent.getList(pageIndex, pageSize);
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (QuestionPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.toastMessage(msg);
        dismissLoadingDialog();
        // Only code 1 resets the refresh and load-more state. Any other code just shows the
        // message and hides the loading dialog, which also covers a failed detail request.
        if (code == 1) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onGetListSuccess(QuestionListResponseEntity entity) {
        // A missing body is treated like a failed page: the spinner stops and load-more offers a
        // retry, with pageIndex unchanged.
        if (entity == null || entity.rows == null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        // On page 1 the old rows are cleared and the empty view is installed, so a refresh that
        // returns no rows shows the placeholder.
        if (pageIndex == 1) {
            adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
            mData.clear();
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        mData.addAll(entity.rows);
        // With pageSize 20, a page of 20 rows keeps load-more enabled, while fewer rows mark the
        // end of the list.
        adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size() >= pageSize);
        // Advanced only after a successful page, so a failed page is requested again with the same
        // index.
        pageIndex++;
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDetailSuccess(QuestionResponseEntity entity) {
        dismissLoadingDialog();
        if(entity == null || entity.data == null) return;
        Bundle bundle = new Bundle();
        // The detail text and a fixed title are passed to WebActivity under the keys "content" and
        // "title".
        bundle.putString("content", entity.data.details);
        bundle.putString("title", "问题详情");
        toActivity(WebActivity.class, bundle,-1, false);
    }
}

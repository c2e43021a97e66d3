/*
 * Shows a paged, pull-to-refresh list of job summaries whose kind comes from the "type" argument,
 * and opens the detail screen for a tapped row. loadData either asks the presenter for a page or,
 * for "fullTime", empties the list and shows an empty view without any request.
 * onGetRecruitListSuccess appends each page to mData, advances pageIndex and keeps further loading
 * on only while full pages arrive. Refresh and setParam restart from page 1.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.FragmentJobListBinding;
import cn.tellazo.weishunyoupin.home.contract.RecruitListContract;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitBrifeEntity;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitListResponseEntity;
import cn.tellazo.weishunyoupin.home.present.RecruitListPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.HomeJobListAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class JobListFragment extends BaseFragment<FragmentJobListBinding> implements RecruitListContract.View {

    /**
     * Display mode handed to the adapter, e.g. HomeJobListAdapter.SHOW_TYPE_SEARCH from the search
     * screen.
     */
    private int mShowType;
    private HomeJobListAdapter adapter;
    /**
     * "partTime", "fullTime" and "recommend" are the values the code tests; it must be non-null
     * because loadData calls equals on it.
     */
    private String mType;
    private String mKeyword;
    private String mOrder = "";
    /**
     * Set at the end of initView so setParam triggers a reload only once the adapter and listeners
     * exist.
     */
    private boolean inited = false;
    private RecruitListPresent mPresent;

    public static JobListFragment newInstance(String type, int showType, String keyword) {
        JobListFragment jobListFragment = new JobListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        bundle.putString("type", type);
        bundle.putString("keyword", keyword);
        jobListFragment.setArguments(bundle);
        return jobListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_list;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        getLifecycle().addObserver(new RecruitListPresent(this));
        if (getArguments() != null) {
            mShowType = getArguments().getInt("showType");
            mType = getArguments().getString("type");
            mKeyword = getArguments().getString("keyword");
        }
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts at page 1 so the success handler clears the old rows before adding
            // new ones.
            pageIndex = 1;
            loadData();
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeJobListAdapter(mData, mShowType);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more calls loadData with the current pageIndex, which already points at the next
        // page after each success.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData();
        });
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tapped row's id becomes the "id" extra that JobDetailActivity reads; the host
            // activity must be a WSYPBaseActivity for the cast below.
            RecruitBrifeEntity bean = mData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            ((WSYPBaseActivity) getActivity()).toActivity(JobDetailActivity.class, bundle, -1, false);
        });
        loadData();

        inited = true;
    }

    @Override
    public void setParam(HashMap<String, String> map) {
        LogUtils.e("设置keywords=" + new Gson().toJson(map));
        // Only the "keyword" key is read; other entries are ignored, and a map without it reloads
        // with the old keyword.
        if (map.containsKey("keyword")) {
            mKeyword = map.get("keyword");
        }
        if (inited) {
            pageIndex = 1;
            loadData();
        }
    }

    private void loadData() {
        // Full-time listings are never requested: the list is emptied, the spinner stopped and
        // load-more turned off, so only the full-time empty view shows.
        if (mType.equals("fullTime")) {
            adapter.setEmptyView(R.layout.layout_empty_view_4_job_list_fulltime);
            mData.clear();
            binding.swipeRefreshLayout.setRefreshing(false);

            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();
        } else {
            // The boolean is true only for "recommend"; with pageSize 20, page 3 asks for rows 41
            // to 60.
            mPresent.getRecruitList(mKeyword, mType.equals("recommend"), pageIndex, pageSize);
        }

    }

    private ArrayList<RecruitBrifeEntity> mData = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
        // pageIndex is not advanced on failure, so the next load-more or refresh retries the same
        // page.
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (RecruitListPresent) present;
    }

    @Override
    public void onGetRecruitListSuccess(RecruitListResponseEntity entity) {
        // Only the first page replaces the list; "partTime" gets its own empty view and any other
        // type the full-time one.
        if (pageIndex == 1) {
            adapter.setEmptyView(mType.equals("partTime") ? R.layout.layout_empty_view_4_job_list : R.layout.layout_empty_view_4_job_list_fulltime);
            mData.clear();
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        mData.addAll(entity.rows);

        // A short page ends paging: 20 rows keep load-more on and move pageIndex from 1 to 2,
        // while 7 rows turn it off.
        adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size() >= pageSize);
        pageIndex++;
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.notifyDataSetChanged();
    }
}

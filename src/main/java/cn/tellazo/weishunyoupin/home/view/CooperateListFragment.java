/*
 * Paged list of cooperation summaries, filtered by a type passed at creation and an optional
 * keyword. Pull-to-refresh and setParam reset pageIndex to 1, and the adapter's auto load-more
 * requests the next page. Responses arrive in onGetCooperateListSuccess, which replaces the data
 * on page 1 and appends otherwise; pageIndex only advances on success. Tapping a row opens
 * CooperateDetailActivity with that row's id.
 */
package cn.tellazo.weishunyoupin.home.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.FragmentCooperateListBinding;
import cn.tellazo.weishunyoupin.home.contract.CooperateListContract;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateBrifeEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateListResponseEntity;
import cn.tellazo.weishunyoupin.home.present.CooperateListPresent;
import cn.tellazo.weishunyoupin.home.view.adapter.CooperateListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 合作列表
 */
public class CooperateListFragment extends BaseFragment<FragmentCooperateListBinding> implements CooperateListContract.View  {

    private String mType, mKeyword;
    private String mOrder = "";
    /**
     * Becomes true once initView has run, so that setParam reloads only after the views and
     * presenter exist.
     */
    private boolean inited = false;
    private CooperateListAdapter adapter;
    private ArrayList<CooperateBrifeEntity> mData = new ArrayList<>();
    /**
     * pageIndex is always the next page to request, starting at 1; pageSize also decides whether
     * more pages are expected.
     */
    private int pageIndex = 1, pageSize = 20;
    private CooperateListPresent mPresent;
    private int showType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooperate_list;
    }

    public static CooperateListFragment newInstance(String type, int showType, String keyword) {
        CooperateListFragment fragment = new CooperateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("type", type);
        bundle.putInt("showType", showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new CooperateListPresent(this));

        if (getArguments() != null) {
            mType = getArguments().getString("type");
            mKeyword = getArguments().getString("keyword");
            showType = getArguments().getInt("showType");
        }

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds mData itself, so changes to the list appear after
        // notifyDataSetChanged.
        adapter = new CooperateListAdapter(mData, showType);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CooperateBrifeEntity entity = mData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", entity.id);
            ((WSYPBaseActivity)getActivity()).toActivity(CooperateDetailActivity.class, bundle, -1, false);
        });
        binding.listView.setAdapter(adapter);

        // mPresent must already have been assigned through setPresent here, because loadData calls
        // it directly.
        loadData();
        inited = true;
    }

    @Override
    protected void initData() {
    }

    /**
     * Only the "keyword" entry is read; before initView has run, the keyword is stored and used by
     * the first load.
     */
    @Override
    public void setParam(HashMap<String, String> map) {
        if (map.containsKey("keyword")) {
            mKeyword = map.get("keyword");
        }

        if (inited) {
            pageIndex = 1;
            loadData();
        }
    }

    private void loadData() {
        String t = null;
        // "company" maps to "1" and "person" to "0"; any other type, including "all", sends null,
        // meaning no type filter. mType must be non-null here.
        if (mType.equals("company")) {
            t = "1";//企业
        }else if(mType.equals("person")){
            t = "0";//个人
        }
        mPresent.getCooperateList(mKeyword, t, pageIndex, pageSize);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CooperateListPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
        binding.swipeRefreshLayout.setRefreshing(false);
        // pageIndex is left unchanged, so the retry offered by loadMoreFail requests the same
        // page.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetCooperateListSuccess(CooperateListResponseEntity entity) {
        if(entity != null && entity.rows != null){
            // Page 1 means a first load or a refresh, so old rows are cleared before the new ones
            // are added.
            if(pageIndex == 1){
                adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
                mData.clear();
                binding.swipeRefreshLayout.setRefreshing(false);//停止刷新
            }

            mData.addAll(entity.rows);
            // A full page keeps load-more enabled; for example, 20 rows enable it while 13 rows
            // disable it, since no further page is expected.
            adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size()>=pageSize?true:false);
            pageIndex++;
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();
        }
    }
}

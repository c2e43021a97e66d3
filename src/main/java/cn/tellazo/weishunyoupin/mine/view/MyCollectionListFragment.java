/*
 * Shows one type of the user's collections as a paged list with pull-to-refresh, auto load-more,
 * swipe-to-delete rows and a checkbox edit mode driven by the hosting activity. The type string
 * from the arguments picks both the list request and the detail screen an item opens. All requests
 * go through the presenter passed to setPresent, and results return through
 * onGetMyCollectionSuccess, onDeleteMyCollectionSuccess and onError. A successful delete reloads
 * from page 1 rather than editing mData locally. The inited flag makes the public methods the
 * activity calls skip adapter work until initView has built the adapter.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.FragmentMyCollectionListBinding;
import cn.tellazo.weishunyoupin.home.view.CoinProductDetailActivity;
import cn.tellazo.weishunyoupin.home.view.CooperateDetailActivity;
import cn.tellazo.weishunyoupin.home.view.JobDetailActivity;
import cn.tellazo.weishunyoupin.home.view.ProductDetailActivity;
import cn.tellazo.weishunyoupin.home.view.ServiceDetailActivity;
import cn.tellazo.weishunyoupin.mine.contract.MyCollectionContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyCollectionResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MyCollectionPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.MyCollectionListAdapter;
import cn.tellazo.weishunyoupin.model.MyCollectionEntity;

import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MyCollectionListFragment extends BaseFragment<FragmentMyCollectionListBinding> implements MyCollectionContract.View {

    private MyCollectionPresent mPresent;
    /**
     * Set at the end of initView; before that the adapter does not exist, so the public entry
     * points check this flag.
     */
    private boolean inited = false;
    private ArrayList<MyCollectionEntity> mData = new ArrayList<>();
    /**
     * Next page to request; a value of 1 means the next result replaces mData.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private MyCollectionListAdapter adapter;
    private boolean inEditMode = false;
    private String mType;

    /**
     * Ids sent in the latest delete request. The swipe menu appends to this list, while
     * deleteSelectedItems clears it and refills it.
     */
    private ArrayList<String> needRemovedIds = new ArrayList<>();

    /**
     * The arguments carry the collection type, which initView reads back, and a showType value.
     */
    public static MyCollectionListFragment newInstance(String type, int showType) {
        MyCollectionListFragment fragment = new MyCollectionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("showType", showType);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The presenter must have reached setPresent before the loadData call at the end of this
        // method.
        getLifecycle().addObserver(new MyCollectionPresent(this));
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Each row gets a single right-side "删除" (delete) button, 40dp wide and 70dp tall.
        binding.listView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setBackground(R.drawable.shape_btn_delete_in_list);
            deleteItem.setText("删除");
            deleteItem.setHeight(UIUtil.dip2px(getContext(), 70));
            deleteItem.setTextColorResource(R.color.white);
            deleteItem.setTextSize(12);
            deleteItem.setWidth(UIUtil.dip2px(getContext(), 40));
            rightMenu.addMenuItem(deleteItem);
        });
        // Swipe delete sends only the swiped row's id. The row stays in mData until the reload
        // that follows a successful delete.
        binding.listView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            int position = menuBridge.getPosition();
            needRemovedIds.add(mData.get(position).id);
            mPresent.deleteMyCollection(mData.get(position).id);
        });

        adapter = new MyCollectionListAdapter(mData, mType);
        adapter.changeMode(inEditMode);
        adapter.addChildClickViewIds(R.id.checkbox);
        // Types "1" to "4" each open their own detail screen with the item id. Types "5" and "6"
        // share the service screen and pass "clean" or "transport" as its type, and any other type
        // opens nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mData.get(position).id);
            switch (mType) {
                case "1":
                    ((WSYPBaseActivity) getActivity()).toActivity(ProductDetailActivity.class, bundle, -1, false);
                    break;
                case "2":
                    ((WSYPBaseActivity) getActivity()).toActivity(JobDetailActivity.class, bundle, -1, false);
                    break;
                case "3":
                    ((WSYPBaseActivity) getActivity()).toActivity(CoinProductDetailActivity.class, bundle, -1, false);
                    break;
                case "4":
                    ((WSYPBaseActivity) getActivity()).toActivity(CooperateDetailActivity.class, bundle, -1, false);
                    break;
                case "5":
                case "6":
                    bundle.putString("type", mType.equals("5") ? "clean" : "transport");
                    ((WSYPBaseActivity) getActivity()).toActivity(ServiceDetailActivity.class, bundle, -1, false);
                    break;
            }
        });
        // Because the checkbox is registered with addChildClickViewIds, its taps arrive here and
        // toggle the item's selected flag.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                mData.get(position).selected = !mData.get(position).selected;
                adapter.notifyDataSetChanged();
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        binding.listView.setAdapter(adapter);

        loadData();

        inited = true;
    }

    /**
     * A reload request from outside is honoured only after initView. Before that, the loadData
     * call in initView covers the first page.
     */
    @Override
    public void setParam(HashMap<String, String> params) {
        if (inited) {
            pageIndex = 1;
            loadData();
        }
    }

    /**
     * The flag is stored even before initView, which passes it to the new adapter, so a mode
     * chosen early still applies.
     */
    public void changeEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        if (inited && adapter != null) {
            adapter.changeMode(inEditMode);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only items already loaded are changed. Rows from later pages keep the selected value they
     * arrive with.
     */
    public void setItemsSelected(boolean selected) {
        if (inited && adapter != null) {
            for (MyCollectionEntity item : mData) {
                item.selected = selected;
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds one request for all selected items in this tab; if nothing is selected, no request is
     * sent.
     */
    public void deleteSelectedItems() {
        if (inited && adapter != null) {
            needRemovedIds.clear();
            ArrayList<MyCollectionEntity> needRemoved = new ArrayList<>();
            for (MyCollectionEntity item : mData) {
                if (item.selected) {
                    needRemoved.add(item);
                    needRemovedIds.add(item.id);
                }
            }

            // Comma-separated id list for the delete request
            StringBuilder needRemovedIdsStr = new StringBuilder("");
            for (String id : needRemovedIds) {
                if (needRemovedIdsStr.toString().equals("")) {
                    needRemovedIdsStr.append(id);
                } else {
                    needRemovedIdsStr.append("," + id);
                }
            }
            if (!TextUtils.isEmpty(needRemovedIdsStr.toString())) {
                mPresent.deleteMyCollection(needRemovedIdsStr.toString());
            }
        }
    }

    private void loadData() {
        mPresent.getMyCollection(mType, pageIndex, pageSize);
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (MyCollectionPresent) present;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.toastMessage(message);
        // Only code 1 stops the spinner and marks load-more as failed; any other code just shows
        // the message.
        if (code == 1) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onGetMyCollectionSuccess(MyCollectionResponseEntity entity) {
        if (null != entity && null != entity.rows) {

            // Page 1 comes from the first load, a refresh or a delete, so previous rows are
            // dropped before the new ones are added.
            if (pageIndex == 1) {
                mData.clear();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            mData.addAll(entity.rows);
            // With pageSize 20, a page of fewer than 20 rows turns load-more off.
            adapter.getLoadMoreModule().setEnableLoadMore(entity.rows.size() >= pageSize);
            pageIndex++;
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();

            // The list and the empty view swap depending on whether any rows remain, so a delete
            // that empties the list shows the empty view after the reload.
            binding.listView.setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
            binding.emptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDeleteMyCollectionSuccess(BaseResponseEntity entity) {
        // The list is fetched again from page 1 so that removed rows disappear and paging starts
        // over.
        pageIndex = 1;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collection_list;
    }
}

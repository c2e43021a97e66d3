/*
 * Lists the user's shipping addresses page by page through MyAddressPresent and lets the user set
 * a default, delete, edit or add an address. Every load goes through loadData with the current
 * pageIndex. Pull-to-refresh, onResume, delete and update all reset pageIndex to 1 first, and
 * onGetAddressListSuccess either replaces the list (page 1) or appends to it. When the screen is
 * started with the "selectAddress" extra, tapping a row posts an AddressSelectedEvent with that
 * address and closes the screen.
 */
package cn.tellazo.weishunyoupin.mine.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.app.mvp.BasePresent;
import cn.tellazo.weishunyoupin.common.WSYPBaseActivity;
import cn.tellazo.weishunyoupin.databinding.ActivityAddressManageBinding;
import cn.tellazo.weishunyoupin.event.AddressSelectedEvent;
import cn.tellazo.weishunyoupin.mine.contract.AddressContract;
import cn.tellazo.weishunyoupin.mine.model.entity.MyAddressResponseEntity;
import cn.tellazo.weishunyoupin.mine.present.MyAddressPresent;
import cn.tellazo.weishunyoupin.mine.view.adapter.MyAddressListAdapter;
import cn.tellazo.weishunyoupin.model.MyAddressEntity;
import cn.tellazo.weishunyoupin.widget.AlertDialogUtils;

import java.util.ArrayList;

public class AddressManageActivity extends WSYPBaseActivity<ActivityAddressManageBinding> implements AddressContract.View {

    private ArrayList<MyAddressEntity> mData = new ArrayList<>();
    private MyAddressListAdapter adapter;
    /**
     * Next page to request. It advances only after a page arrives, so a failed load-more asks for
     * the same page again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean selectAddress;//是否是选择地址流程

    /**
     * Assigned only in setPresent, so the presenter registered in initView must call back into it
     * before any load or button action uses it.
     */
    private MyAddressPresent mPresent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new MyAddressPresent(this));
        selectAddress = getIntent().getBooleanExtra("selectAddress", false);
        binding.backBar.setTitleText("收货地址");
        binding.backBar.setOnBackListener(v -> onBackPressed());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData();
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddressListAdapter(mData);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        // Without the extra, no item click listener is set, and rows react only to their child
        // buttons.
        if (selectAddress) {
            adapter.setOnItemClickListener((adapter, view, position) -> {
                EventBusCenter.getInstance().post(new AddressSelectedEvent(mData.get(position)));
                finish();
            });
        }
        adapter.addChildClickViewIds(R.id.defaultFrame, R.id.deleteFrame, R.id.editFrame);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.defaultFrame:
                    setDefaultStatus(mData.get(position));
                    break;
                case R.id.deleteFrame:
                    // The delete runs only after the dialog's confirm button is pressed, and it
                    // reads mData at the clicked position at that moment.
                    AlertDialogUtils.showCommonDialog(this, null, "确定要删除该地址？", "取消", "删除",
                            null, view1 -> mPresent.deleteAddress(mData.get(position).id));
                    break;
                case R.id.editFrame:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", mData.get(position));
                    toActivity(EditAddressActivity.class, bundle, -1, false);
                    break;
                default:
                    break;
            }
        });
        binding.listView.setAdapter(adapter);
        binding.createBtn.setOnClickListener(v -> toActivity(EditAddressActivity.class, -1, true));
    }

    @Override
    protected void initData() {

    }

    private void loadData() {
        mPresent.getAddressList(pageIndex, pageSize);
    }

    /**
     * Reloading from page 1 here also covers the first display and each return from
     * EditAddressActivity, so initData needs no load of its own.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        loadData();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MyAddressPresent) present;
    }

    @Override
    public void onError(int type, String message) {
        ToastUtils.toastMessage(message);
        // Only type 1 errors stop the refresh spinner and mark load-more as failed; other types
        // just show the message.
        if (type == 1) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onGetAddressListSuccess(MyAddressResponseEntity data) {
        if (data != null && data.rows != null) {
            // Page 1 means a fresh load: the old rows are dropped and the empty view is set, so a
            // blank result shows it.
            if (pageIndex == 1) {
                adapter.setEmptyView(R.layout.layout_empty_view_4_product_list);
                mData.clear();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            mData.addAll(data.rows);
            // A short page ends paging. With pageSize 20, a page of 20 rows keeps load-more on and
            // moves pageIndex from 1 to 2, while a page of 7 rows switches load-more off.
            adapter.getLoadMoreModule().setEnableLoadMore(data.rows.size() >= pageSize);
            pageIndex++;
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteAddressSuccess(BaseResponseEntity data) {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onSaveAddressSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onUpdateAddressSuccess(BaseResponseEntity data) {
        pageIndex = 1;
        loadData();
    }

    private void setDefaultStatus(MyAddressEntity entity) {
        if (entity != null) {
            // The last argument flips the current state: an address whose isDefault is "0" is sent
            // as true, and any other value is sent as false. The list then reloads in
            // onUpdateAddressSuccess.
            mPresent.updateAddress(entity.id, entity.name, entity.phone, entity.region, entity.site, entity.isDefault.equals("0"));
        }
    }
}

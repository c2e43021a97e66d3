/*
 * Binds address rows: the default marker, recipient name, phone formatted by StringUtil, and the
 * full address.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.MyAddressEntity;
import cn.tellazo.weishunyoupin.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyAddressListAdapter extends BaseQuickAdapter<MyAddressEntity, BaseViewHolder> implements LoadMoreModule {

    public MyAddressListAdapter(List<MyAddressEntity> data) {
        super(R.layout.item_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressEntity item) {

        // Only the exact string "1" marks the default. isDefault must be non-null, because equals
        // is called on it.
        helper.getView(R.id.defaultFrame).setSelected(item.isDefault.equals("1"));
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.mobile, StringUtil.getShowMobileString(item.phone));
        // region and site are joined with no separator.
        helper.setText(R.id.address, item.region + item.site);

    }
}

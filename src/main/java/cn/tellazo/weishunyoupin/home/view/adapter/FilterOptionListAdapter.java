/*
 * Binds FilterEntity options into the filter list, showing each title and setting the title's
 * selected state from the entity's flag.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.FilterEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FilterOptionListAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder>
        implements LoadMoreModule {

    public FilterOptionListAdapter(List<FilterEntity> data) {
        super(R.layout.item_filter_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterEntity item) {
        helper.setText(R.id.title, item.title);
        // The selected look follows item.selected at bind time, so the flag must be changed before
        // the row is refreshed.
        helper.getView(R.id.title).setSelected(item.selected);
    }
}

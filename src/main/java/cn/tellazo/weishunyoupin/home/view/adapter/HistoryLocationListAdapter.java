/*
 * Binds AreaEntity history entries as "city-area" text. A location icon is removed from the layout
 * unless the entity's showIcon flag is set.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.entity.AreaEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HistoryLocationListAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder>
        implements LoadMoreModule {

    public HistoryLocationListAdapter(List<AreaEntity> data) {
        super(R.layout.item_history_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {
        // A city of A and an area of B show as "A-B"; a null field appears as the text "null"
        // through string concatenation.
        helper.setText(R.id.name, item.city + "-" + item.area);
        helper.setGone(R.id.iconLocation, !item.showIcon);
    }
}

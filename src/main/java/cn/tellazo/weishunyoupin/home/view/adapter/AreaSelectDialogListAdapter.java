/*
 * Binds each CityEntity to a row of the area list, showing its region name and driving the title's
 * selected state from the entity.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.model.entity.CityEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AreaSelectDialogListAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder>
        implements LoadMoreModule {

    public AreaSelectDialogListAdapter(List<CityEntity> data) {
        super(R.layout.item_location_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.setText(R.id.title, item.regionName);
        // Selection is read from item.selected at bind time, so the flag must change and the row
        // be rebound before its look updates.
        helper.getView(R.id.title).setSelected(item.selected);
    }
}

/*
 * Binds LocationEntity entries into the location list. One entity type serves both as letter
 * headers and as place rows, told apart by isLetter.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.LocationEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LocationListAdapter extends BaseQuickAdapter<LocationEntity, BaseViewHolder>
        implements LoadMoreModule {

    public LocationListAdapter(List<LocationEntity> data) {
        super(R.layout.item_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity item) {
        helper.setText(R.id.title, item.name);
        // Header rows show the top gap and hide the divider line. Place rows are marked selected,
        // hide the gap and show the line.
        helper.getView(R.id.title).setSelected(!item.isLetter);
        helper.setVisible(R.id.topGap, item.isLetter);
        helper.setVisible(R.id.line, !item.isLetter);
    }
}

/*
 * Binds LocationEntity entries into the hot-location list by writing each name into the title
 * view. Unlike LocationListAdapter, which uses the same entity type, it ignores isLetter, so every
 * entry is styled the same.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.LocationEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HotLocationListAdapter extends BaseQuickAdapter<LocationEntity, BaseViewHolder>
        implements LoadMoreModule {

    public HotLocationListAdapter(List<LocationEntity> data) {
        super(R.layout.item_hot_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity item) {
        helper.setText(R.id.title, item.name);
    }
}

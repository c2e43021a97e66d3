/*
 * Binds HiddenGalaxyEntity rows as an image with a date label. The label is removed from the
 * layout when the adapter is built with showTime false.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.model.entity.HiddenGalaxyEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HiddenGalaxyListAdapter extends BaseQuickAdapter<HiddenGalaxyEntity, BaseViewHolder>
        implements LoadMoreModule {

    private boolean showTime = true;

    public HiddenGalaxyListAdapter(List<HiddenGalaxyEntity> data, boolean showTime) {
        super(R.layout.item_hidden_galaxy, data);
        this.showTime = showTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, HiddenGalaxyEntity item) {
        // Keeps only the text before the first space, so a value like "day time" shows "day".
        // createTime must contain a space, since indexOf returns -1 otherwise and substring then
        // throws.
        helper.setText(R.id.time, item.createTime.substring(0, item.createTime.indexOf(" ")));
        helper.setGone(R.id.time, !showTime);
        ImageManager.get().load(getContext(), item.image, helper.getView(R.id.pic));
    }
}

/*
 * Binds HomeNavEntity entries into the home navigation grid, setting the icon from a drawable
 * resource id and coloring the title by the entity's isOpen flag.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.HomeNavEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeNavListAdapter extends BaseQuickAdapter<HomeNavEntity, BaseViewHolder>
        implements LoadMoreModule {

    public HomeNavListAdapter(List<HomeNavEntity> data) {
        super(R.layout.item_home_nav, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNavEntity item) {
        // An imgId of 0 skips the call, so the logo keeps whatever drawable the view currently
        // holds.
        if (item.imgId != 0) {
            ((ImageView) helper.getView(R.id.logo)).setImageResource(item.imgId);
        }
        // isOpen true selects color_e0e0e0 and false selects color_484A59.
        helper.setText(R.id.title, item.title);
        ((TextView) helper.getView(R.id.title)).setTextColor(getContext().getResources().getColor(item.isOpen ? R.color.color_e0e0e0 : R.color.color_484A59));
    }
}

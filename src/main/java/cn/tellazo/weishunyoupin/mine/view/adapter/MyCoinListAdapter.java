/*
 * Binds coin history rows, choosing each row's background from its showType and giving the amount
 * a sign.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.MyCoinEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyCoinListAdapter extends BaseQuickAdapter<MyCoinEntity, BaseViewHolder> implements LoadMoreModule {

    public MyCoinListAdapter(List<MyCoinEntity> data) {
        super(R.layout.item_my_coin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCoinEntity item) {
        // A showType of 0 gives a top-rounded background, 1 a bottom-rounded one, and 2 a flat
        // colour. Any other value sets nothing, so a recycled row keeps its previous background.
        switch (item.showType) {
            case 0:
                helper.getView(R.id.item).setBackgroundResource(R.drawable.shape_151725_bg_top_radius8);
                break;
            case 1:
                helper.getView(R.id.item).setBackgroundResource(R.drawable.shape_151725_bg_bottom_radius8);
                break;
            case 2:
                helper.getView(R.id.item).setBackgroundResource(R.color.color_151725);
                break;
        }

        // The divider is made invisible, keeping its space, only for type 1 rows.
        helper.setVisible(R.id.line, item.showType != 1);
        helper.setText(R.id.title, item.name);
        helper.setText(R.id.time, item.createTime);
        // Only positive amounts get a "+": 5 shows "+5", 0 shows "0", and -3 shows "-3".
        if (item.integral > 0) {
            helper.setText(R.id.coin, "+" + item.integral);
        } else {
            helper.setText(R.id.coin, item.integral + "");
        }
    }
}

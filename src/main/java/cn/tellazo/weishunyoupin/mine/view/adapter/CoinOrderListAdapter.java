/*
 * Binds coin-order rows: the product image with 5dp rounded corners, the order time, the product
 * name, and the paid amount followed by the coin currency label.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.model.entity.CoinOrderEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CoinOrderListAdapter extends BaseQuickAdapter<CoinOrderEntity, BaseViewHolder> implements LoadMoreModule {

    public CoinOrderListAdapter(List<CoinOrderEntity> data) {
        super(R.layout.item_coin_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinOrderEntity item) {
        // dip2px converts 5dp into pixels for the current density; loading_pic is passed for both
        // drawable arguments.
        ImageManager.get().loadRadius(getContext(), item.image, helper.getView(R.id.logo), UIUtil.dip2px(getContext(), 5),
                R.drawable.loading_pic, R.drawable.loading_pic);
        helper.setText(R.id.time, item.createTime);
        helper.setText(R.id.title, item.commodityName);
        // payment is concatenated as is, so its own formatting decides how the amount reads.
        helper.setText(R.id.coin, item.payment + "星币钞票");
    }
}

/*
 * Shows exchangeable products in a list that can load more pages. For each row it binds a
 * product's image, name, price and product code into the item_coin_product layout.
 */
package cn.tellazo.weishunyoupin.mall.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductBrifeEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Implementing LoadMoreModule turns on the library's load-more support, so the list can be
 * extended page by page rather than replaced.
 */
public class CoinProductListAdapter extends BaseQuickAdapter<CoinProductBrifeEntity, BaseViewHolder> implements LoadMoreModule {

    public CoinProductListAdapter(List<CoinProductBrifeEntity> data) {
        super(R.layout.item_coin_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinProductBrifeEntity item) {
        // The 5 dp corner radius is converted to pixels for the current screen density. The same
        // loading_pic drawable is passed for both trailing image arguments.
        ImageManager.get().loadRadius(getContext(), item.image, helper.getView(R.id.logo), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        helper.setText(R.id.title, item.name);
        // The price is converted to text first, so setText shows the number itself.
        helper.setText(R.id.coin, String.valueOf(item.price));
        // The number is shown after a fixed label, not on its own.
        helper.setText(R.id.productNo, "商品编码：" + item.number);
    }

}

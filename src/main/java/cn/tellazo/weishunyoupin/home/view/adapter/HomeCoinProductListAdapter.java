/*
 * Binds CoinProductBrifeEntity rows into the home coin-product list: a logo loaded with rounded
 * corners, the product name, and the price with a 星币钞票 suffix. The loading_pic drawable is passed
 * for both of ImageManager's drawable arguments.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mall.model.entity.CoinProductBrifeEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeCoinProductListAdapter extends BaseQuickAdapter<CoinProductBrifeEntity, BaseViewHolder>
        implements LoadMoreModule {

    public HomeCoinProductListAdapter(List<CoinProductBrifeEntity> data) {
        super(R.layout.item_home_coin_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinProductBrifeEntity item) {
        // Corner radius is 5dp in pixels, so about 15px at 3x density.
        ImageManager.get().loadRadius(getContext(), item.image,helper.getView(R.id.logo)
                ,UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        helper.setText(R.id.title, item.name);
        // The price is concatenated as-is, so a price of 30 shows as "30星币钞票" with no space or
        // number formatting.
        helper.setText(R.id.price, item.price + "星币钞票");
    }
}

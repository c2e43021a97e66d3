/*
 * Binds ProductBrifeEntity rows into the home product list. Each row has a rounded logo, a name,
 * the current price and a struck-through linePrice. A product-number line is visible only when the
 * adapter is built with showProductNo true.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.model.entity.ProductBrifeEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeProductListAdapter extends BaseQuickAdapter<ProductBrifeEntity, BaseViewHolder>
        implements LoadMoreModule {

    private boolean showProductNo = false;

    public HomeProductListAdapter(List<ProductBrifeEntity> data, boolean showProductNo) {
        super(R.layout.item_home_product, data);
        this.showProductNo = showProductNo;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBrifeEntity item) {
        // 5dp radius in pixels, so about 15px on a 3x screen.
        ImageManager.get().loadRadius(getContext(), item.image,helper.getView(R.id.logo)
                ,UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        helper.setText(R.id.title, item.name);
        helper.setText(R.id.price, "￥" + item.price);
        // Both prices get a ￥ prefix with no number formatting, so a price of 9.9 shows as "￥9.9".
        helper.setText(R.id.priceOld, "￥" +item.linePrice);
        TextView tv = helper.getView(R.id.priceOld);
        // setFlags replaces all of the paint's flags with strike-through alone, which drops
        // anti-aliasing; the next line turns it back on.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);
        // setVisible switches between visible and invisible, so the productNo row keeps its space
        // when hidden. Its text is set either way.
        helper.setVisible(R.id.productNo, showProductNo);
        helper.setText(R.id.productNo, "商品编码：" +item.number);
    }
}

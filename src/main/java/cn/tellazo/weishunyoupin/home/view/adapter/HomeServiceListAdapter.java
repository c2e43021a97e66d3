/*
 * Binds ServiceBrifeEntity rows into the home service list. Each row has a name, a rounded logo, a
 * site, the current price and a struck-through old price. A discount badge is removed from the
 * layout when the discount text is empty.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.model.entity.ServiceBrifeEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeServiceListAdapter extends BaseQuickAdapter<ServiceBrifeEntity, BaseViewHolder>
        implements LoadMoreModule {

    public HomeServiceListAdapter(List<ServiceBrifeEntity> data) {
        super(R.layout.item_home_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBrifeEntity item) {
        helper.setText(R.id.title, item.name);
        // The corner radius is 5dp converted to pixels.
        ImageManager.get().loadRadius(getContext(), item.image,helper.getView(R.id.logo)
         ,UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        TextView tv = helper.getView(R.id.oldPrice);
        // setFlags replaces all of the paint's flags with strike-through alone.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.location, item.site);
        helper.setText(R.id.price, "￥" + item.price);
        helper.setText(R.id.oldPrice, "￥"+item.linePrice);
        // A null or empty discount removes the badge. The text is still set, so a discount of 8.5
        // reads "8.5折" whenever it is shown.
        helper.setGone(R.id.offset, TextUtils.isEmpty(item.discount));
        helper.setText(R.id.offset, item.discount + "折");
    }
}

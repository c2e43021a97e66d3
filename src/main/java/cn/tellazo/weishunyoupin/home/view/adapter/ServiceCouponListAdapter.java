/*
 * Binds CouponEntity rows into the service coupon list. Each row has a rounded logo, discount,
 * name, validity range, product number and a claim button. An intro text can be collapsed to one
 * ellipsized line or expanded.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.CouponEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ServiceCouponListAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder>
        implements LoadMoreModule {

    public ServiceCouponListAdapter(List<CouponEntity> data) {
        super(R.layout.item_service_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        ImageManager.get().loadRadius(getContext(), item.image, helper.getView(R.id.logo),
                UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        helper.setText(R.id.off, item.discount + "折");
        helper.setText(R.id.name, item.name);
        // The validity shows as createDay and endDay joined by "~".
        helper.setText(R.id.time, item.createDay + "~" + item.endDay);
        helper.setText(R.id.productNo, "商品编码：" + item.number);
        // An isDraw of 0 marks the coupon unclaimed: the button is selected and reads 领券. Any
        // other value clears the selection and reads 已领.
        helper.getView(R.id.getCouponBtn).setSelected(item.isDraw == 0);
        helper.setText(R.id.getCouponBtn, item.isDraw == 0 ? "领券" : "已领");

        TextView tv = helper.getView(R.id.intro);
        tv.setText(item.details);
        // With showAllIntro false the intro is one line ending in an ellipsis. With true the
        // single-line limit and the ellipsis are both cleared, and the open button's selected
        // state mirrors the flag.
        tv.setSingleLine(!item.showAllIntro);
        tv.setEllipsize(item.showAllIntro ? null : TextUtils.TruncateAt.END);
        helper.getView(R.id.openBtn).setSelected(item.showAllIntro);
    }
}

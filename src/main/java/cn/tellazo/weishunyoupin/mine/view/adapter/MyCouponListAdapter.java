/*
 * Binds coupon rows: image, name, validity range, product code and an expandable detail text. A
 * used badge appears when the adapter is built to list used coupons.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.MyCouponBriefEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MyCouponListAdapter extends BaseQuickAdapter<MyCouponBriefEntity, BaseViewHolder> implements LoadMoreModule {

    private boolean isUsed = false;

    public MyCouponListAdapter(List<MyCouponBriefEntity> data, boolean isUsed) {
        super(R.layout.item_my_coupon, data);
        this.isUsed = isUsed;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBriefEntity item) {
        ImageManager.get().loadRadius(getContext(), item.image, helper.getView(R.id.logo), UIUtil.dip2px(getContext(), 5),
                R.drawable.loading_pic, R.drawable.loading_pic);
        helper.setText(R.id.title, item.name);
        // Dashes become dots in both dates, and endDay is cut to its first 10 characters, so a
        // value shaped YYYY-MM-DD hh:mm:ss reads YYYY.MM.DD. endDay must be at least 10 characters
        // long.
        helper.setText(R.id.text1, item.createDay.replaceAll("-", ".") + "-" + item.endDay.substring(0, 10).replaceAll("-", "."));
        helper.setText(R.id.text2, "商品编码：" + item.number);
        helper.setText(R.id.detail, item.details);

        // showDetail drives both whether the detail text is visible and the arrow's selected
        // state.
        helper.setGone(R.id.detail, !item.showDetail);

        helper.getView(R.id.arrow).setSelected(item.showDetail);

        helper.setVisible(R.id.usedIcon, isUsed);

        // toUse is always invisible, but it keeps its space.
        helper.setVisible(R.id.toUse, false);
    }
}

/*
 * Binds purchased membership card rows: card name, order number, struck-through list price, price,
 * validity range and order time, each with its label prefix.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.MemberBoughtEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MemberBoughtListAdapter extends BaseQuickAdapter<MemberBoughtEntity, BaseViewHolder> implements LoadMoreModule {

    public MemberBoughtListAdapter(List<MemberBoughtEntity> data) {
        super(R.layout.item_member_bought, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBoughtEntity item) {

        helper.setText(R.id.name, item.cardName);
        helper.setText(R.id.orderNo, "订单编号：" + item.id);
        helper.setText(R.id.oldPrice, "￥" + item.linePrice);
        ((TextView) helper.getView(R.id.oldPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Unlike oldPrice, price is set without the ￥ prefix.
        helper.setText(R.id.price, item.price);
        helper.setText(R.id.time, "有效期：" + item.startTime + "~" + item.endTime);
        helper.setText(R.id.createTime, "下单时间：" + item.createTime);


    }
}

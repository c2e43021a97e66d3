/*
 * Binds membership plan rows showing name, price and an optional struck-through list price, with
 * the row marked selected when the plan is flagged as brought.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.model.entity.MemberTypeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MemberTypeListAdapter extends BaseQuickAdapter<MemberTypeEntity, BaseViewHolder> implements LoadMoreModule {

    public MemberTypeListAdapter(List<MemberTypeEntity> data) {
        super(R.layout.item_member_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberTypeEntity item) {

        ((TextView) helper.getView(R.id.oldPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        // The selected state follows item.brought on each bind, so a recycled row never keeps a
        // previous plan's state.
        helper.getView(R.id.item).setSelected(item.brought);

        helper.setText(R.id.name, item.cardName);
        helper.setText(R.id.price, item.price);
        // The list price is hidden when linePrice is null or empty, and its text is still set
        // below either way.
        if (!TextUtils.isEmpty(item.linePrice)) {
            helper.setGone(R.id.oldPrice, false);
        } else {
            helper.setGone(R.id.oldPrice, true);
        }
        helper.setText(R.id.oldPrice, "￥" + item.linePrice);

    }
}

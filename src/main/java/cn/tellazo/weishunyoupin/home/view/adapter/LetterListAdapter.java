/*
 * Binds LetterEntity items into the letter index list, showing each letter and setting its view's
 * selected state from the entity flag.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.LetterEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LetterListAdapter extends BaseQuickAdapter<LetterEntity, BaseViewHolder>
        implements LoadMoreModule {

    public LetterListAdapter(List<LetterEntity> data) {
        super(R.layout.item_letter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterEntity item) {
        helper.setText(R.id.letter, item.letter);
        // Highlighting follows item.selected, so callers update the flags and refresh the rows to
        // move it.
        helper.getView(R.id.letter).setSelected(item.selected);
    }
}

/*
 * Binds question rows, showing each entry's title in the name view. The adapter keeps no state
 * beyond the list passed to its constructor.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.model.entity.QuestionEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionEntity, BaseViewHolder> implements LoadMoreModule {

    public QuestionListAdapter(List<QuestionEntity> data) {
        super(R.layout.item_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionEntity item) {
        helper.setText(R.id.name, item.title);
    }
}

/*
 * Binds task rows: the day count inside its day label, the coin reward with a leading plus, and a
 * selected state.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.mine.model.entity.TaskEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskEntity, BaseViewHolder> implements LoadMoreModule {

    public TaskListAdapter(List<TaskEntity> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskEntity item) {
        helper.setText(R.id.day, "第" + item.days + "天");
        helper.setText(R.id.coin, "+" + item.integral);

        // Only an isSign value of 1 selects the row; any other value clears the selection.
        helper.getView(R.id.item).setSelected(item.isSign == 1);
    }
}

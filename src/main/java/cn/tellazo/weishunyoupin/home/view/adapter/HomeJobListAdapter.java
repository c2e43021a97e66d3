/*
 * Binds RecruitBrifeEntity rows into the job list in one of two layouts, chosen by the showType
 * fixed at construction. Normal mode writes pay and site into the salary and location views and
 * hides salary1, location1 and btn. Search mode writes them into salary1 and location1, shows
 * those views and btn, and hides the location icon.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.model.entity.RecruitBrifeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeJobListAdapter extends BaseQuickAdapter<RecruitBrifeEntity, BaseViewHolder>
        implements LoadMoreModule {

    public static final int SHOW_TYPE_SEARCH = 1;
    public static final int SHOW_TYPE_NORMAL = 2;
    /**
     * The default is overwritten by the constructor. A value matching neither constant falls
     * through the switch, so only the title is bound.
     */
    private int showType = SHOW_TYPE_NORMAL;

    public HomeJobListAdapter(List<RecruitBrifeEntity> data, int showType) {
        super(R.layout.item_home_job, data);
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitBrifeEntity item) {
        helper.setText(R.id.title, item.name);
        switch (showType) {
            case SHOW_TYPE_NORMAL:
                helper.setText(R.id.salary, item.pay);
                helper.setText(R.id.location, item.site);
                helper.setVisible(R.id.salary1, false);
                helper.setVisible(R.id.location1, false);
                helper.setVisible(R.id.btn, false);
                break;
            case SHOW_TYPE_SEARCH:
                helper.setText(R.id.salary1, item.pay);
                helper.setText(R.id.location1, item.site);
                helper.setVisible(R.id.locationIcon, false);
                helper.setVisible(R.id.salary1, true);
                helper.setVisible(R.id.location1, true);
                helper.setVisible(R.id.btn, true);
                break;
        }
    }
}

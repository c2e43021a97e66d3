/*
 * Binds CooperateBrifeEntity rows into the cooperation list, with a rounded logo, name,
 * requirement and a type label. The showType fixed at construction picks the row variant. Normal
 * mode shows the type badge and a resources line. Any other value, such as the search mode, makes
 * the badge invisible and writes the type into the first text line instead.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.home.model.entity.CooperateBrifeEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CooperateListAdapter extends BaseQuickAdapter<CooperateBrifeEntity, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Mode values for the constructor's showType. Only SHOW_TYPE_NORMAL is ever tested, so any
     * other value behaves like search.
     */
    public static final int SHOW_TYPE_SEARCH = 1;
    public static final int SHOW_TYPE_NORMAL = 2;
    private int showType;
    public CooperateListAdapter(List<CooperateBrifeEntity> data, int showType) {
        super(R.layout.item_home_cooperate, data);
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperateBrifeEntity item) {
        // The 5dp corner radius becomes pixels, so on a 3x screen it is about 15px.
        ImageManager.get().loadRadius(getContext(), item.image, helper.getView(R.id.logo)
                , UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        helper.setText(R.id.title, item.name);
        helper.setVisible(R.id.type, showType == SHOW_TYPE_NORMAL);
        if (showType == SHOW_TYPE_NORMAL) {
            helper.setText(R.id.text1, "现有资源：" + item.resource);
        } else {
            // A type of 0 reads as 个人 and any other value as 企业; the type badge below uses the
            // same mapping.
            helper.setText(R.id.text1, "类型：" + (item.type == 0 ? "个人" : "企业"));
        }
        helper.setText(R.id.text2, "需求：" + item.requirement);
        helper.setText(R.id.type, item.type == 0 ? "个人" : "企业");
    }
}

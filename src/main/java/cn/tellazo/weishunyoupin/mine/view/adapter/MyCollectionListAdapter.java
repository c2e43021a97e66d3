/*
 * Binds favourite rows with a rounded image, a name, and a price whose format depends on the list
 * type. A selection checkbox is shown only in edit mode.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.MyCollectionEntity;
import cn.tellazo.weishunyoupin.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MyCollectionListAdapter extends BaseQuickAdapter<MyCollectionEntity, BaseViewHolder> implements LoadMoreModule {

 /**
  * Fixed for each adapter. It must be non-null, since convert calls equals on it.
  */
 private    String type;

    public MyCollectionListAdapter(List<MyCollectionEntity> data, String type) {
        super(R.layout.item_my_collection, data);
        this.type = type;
    }

    private boolean inEditMode = false;

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionEntity item) {
        ImageManager.get().loadRadius(getContext(), item.image, helper.getView(R.id.logo), UIUtil.dip2px(getContext(), 5),
                R.drawable.loading_pic, R.drawable.loading_pic);
        helper.setText(R.id.title, item.name);

        // Type "3" shows the price with the coin label, "4" shows no price, and any other type
        // prefixes the price with ￥.
        if (type.equals("3")) {
            helper.setText(R.id.price, item.price + "星币钞票");
        } else if(type.equals("4")){
            helper.setText(R.id.price, "");
        }else {
            helper.setText(R.id.price, "￥" + item.price);
        }
        helper.setGone(R.id.checkbox, !inEditMode);
        helper.getView(R.id.checkbox).setSelected(item.selected);
    }


    /**
     * Only stores the flag. Rows change after the owner calls notifyDataSetChanged or otherwise
     * rebinds them.
     */
    public void changeMode(boolean isInEditMode) {
        this.inEditMode = isInEditMode;
    }

}

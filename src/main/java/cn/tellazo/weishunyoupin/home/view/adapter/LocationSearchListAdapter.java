/*
 * Binds region search results into the location row layout. Each name is prefixed with its first
 * child's region name, and the key stored by setKey is highlighted on the next bind.
 */
package cn.tellazo.weishunyoupin.home.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.model.LocationSearchEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LocationSearchListAdapter extends BaseQuickAdapter<LocationSearchEntity, BaseViewHolder>
        implements LoadMoreModule {

    private String key;

    public LocationSearchListAdapter(List<LocationSearchEntity> data) {
        super(R.layout.item_location, data);
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationSearchEntity item) {
        String name = item.regionName;
        // The first child's name becomes the prefix, so region B with first child A shows as
        // "A,B". With null or empty children the name stands alone.
        String province = item.children != null && !item.children.isEmpty() ? item.children.get(0).regionName : "";
        if (!TextUtils.isEmpty(province)) {
            name = province + "," + name;
        }
        // A null or empty key shows plain text. Otherwise every occurrence is wrapped in a font
        // tag with color #0A8CEC and parsed as HTML.
        if (!TextUtils.isEmpty(key)) {
            // highlight the search key literally, not as a regular expression
            helper.setText(R.id.title, Html.fromHtml(name.replace(key, "<font color='#0A8CEC'>" + key + "</font>")));
        } else {
            helper.setText(R.id.title, name);
        }
    }
}

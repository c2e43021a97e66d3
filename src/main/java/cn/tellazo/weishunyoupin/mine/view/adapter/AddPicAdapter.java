/*
 * Binds a picture-picker grid whose entries are content URIs, web URLs or local paths, with an
 * "add" sentinel tile kept last while fewer than mMax pictures are held. Clicks go to
 * IAddPicListener, and the owner changes the list through setPics and removePic.
 */
package cn.tellazo.weishunyoupin.mine.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.utils.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AddPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    private IAddPicListener mListener;
    /**
     * Upper bound on real pictures; the "add" tile is not counted. The constructor overwrites this
     * default.
     */
    private int mMax = 8;

    public AddPicAdapter(IAddPicListener listener, int max) {
        super(R.layout.item_add_pic);
        this.mListener = listener;
        this.mMax = max;
        getData().add("add");
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        if (!TextUtils.isEmpty(item)) {
            if (item.equals("add")) {
                ((ImageView) holder.getView(R.id.iv_pic)).setImageResource(R.mipmap.icon_pic_add);
                holder.setGone(R.id.iv_delete, true);
            } else {
                if (item.startsWith("content://")) {
                    ImageLoad.loadLocalImage(item, holder.getView(R.id.iv_pic));
                } else if (item.startsWith("http://") || item.startsWith("https://")) {
                    ImageLoad.loadImage(holder.getView(R.id.iv_pic), item);
                } else {
                    ImageLoad.loadLocalImage(item, holder.getView(R.id.iv_pic));
                }


                holder.setGone(R.id.iv_delete, false);
            }
        }

        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteClicked(item);
            }
        });

        // The sentinel tile routes to onAddClicked, and any other entry goes to onPicClicked with
        // its string.
        holder.getView(R.id.iv_pic).setOnClickListener(v -> {
            if (mListener != null) {
                if (item.equals("add")) {
                    mListener.onAddClicked();
                } else {
                    mListener.onPicClicked(item);
                }
            }
        });
    }

    /**
     * Replaces all entries. For example, with mMax 8, three pictures give four tiles (three plus
     * "add"), while eight pictures give eight tiles and no add tile.
     */
    public void setPics(List<String> pics) {
        getData().clear();
        getData().addAll(pics);
        if (pics.size() < mMax) {
            getData().add("add");
        }
        notifyDataSetChanged();
    }

    public void removePic(String path) {
        getData().remove(path);
        // remove drops only the first equal string. Removing one of eight pictures with mMax 8
        // leaves seven, so "add" is appended again.
        if (!getData().contains("add") && getData().size() < mMax) {
            getData().add("add");
        }

        notifyDataSetChanged();
    }

    public interface IAddPicListener {

        void onAddClicked();

        void onDeleteClicked(String path);

        void onPicClicked(String path);

    }
}

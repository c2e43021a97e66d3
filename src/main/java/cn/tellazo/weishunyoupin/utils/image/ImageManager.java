package cn.tellazo.weishunyoupin.utils.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.weishunyoupin.utils.ImageLoad;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads network images into views. Targets that are not ImageViews are left alone.
 */
public class ImageManager {

    private static final ImageManager INSTANCE = new ImageManager();

    public static ImageManager get() {
        return INSTANCE;
    }

    public void load(Context context, String url, View target) {
        if (target instanceof ImageView) {
            ImageLoad.loadImage((ImageView) target, url);
        }
    }

    /**
     * Centre-cropped with rounded corners; placeholder while loading, error image when the load
     * fails or the url is empty.
     */
    public void loadRadius(Context context, String url, View target, int radiusPx, int placeholderRes, int errorRes) {
        if (!(target instanceof ImageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radiusPx, 1)))
                .into((ImageView) target);
    }
}

/*
 * Single shared image loader for the photo picker; each photo is loaded with Glide from its Uri
 * into the given ImageView.
 */
package cn.tellazo.weishunyoupin.common.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The photo picker's image loader, backed by Glide.
 */
public class MyImageEngine implements ImageEngine {

    private static final MyImageEngine INSTANCE = new MyImageEngine();

    private MyImageEngine() {
    }

    public static MyImageEngine getMyImageEngine() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so it stops with the
        // screen.
        Glide.with(context).load(uri).into(imageView);
    }
}

/*
 * Wraps Glide loads into an ImageView for network URLs, local paths, File objects, resource ids
 * and GIFs, plus one Bitmap load that feeds an RxJava emitter. The shorter loadImage overloads all
 * delegate to the four-argument one, so the empty-url check, the rounding and the listener
 * handling live in one place. Every view load takes its Glide context from the target ImageView
 * itself, so callers need only pass the view.
 */
package cn.tellazo.weishunyoupin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.core.Emitter;

import java.io.File;
import java.io.IOException;

/**
 * 图片加载的封装
 * 使用glide
 */
public class ImageLoad {

    /**
     * 常用的加载图片方法 网络图片
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url) {
        // Corners 0 means no rounding transform and null means no listener, the same defaults the
        // other short overloads pass.
        loadImage(imageView, url, 0, null);
    }

    /**
     * 常用的加载图片方法 网络图片
     *
     * @param imageView
     * @param url
     * @param requestListener 加载监听
     */
    public static void loadImage(ImageView imageView, String url, RequestListener requestListener) {
        loadImage(imageView, url, 0, requestListener);
    }


    /**
     * 常用的加载图片的方法 可以自定义圆角
     *
     * @param imageView
     * @param url
     * @param corners
     */
    public static void loadImage(ImageView imageView, String url, int corners) {
        // A corners value of 0 or below is ignored by the four-argument overload, so no transform
        // is added.
        loadImage(imageView, url, corners, null);
    }

    /**
     * 常用的加载图片的方法 可以自定义圆角
     *
     * @param imageView
     * @param url
     * @param corners         圆角
     * @param requestListener 加载监听
     */
    public static void loadImage(ImageView imageView, String url, int corners, RequestListener requestListener) {
        // An empty or null url skips the load entirely, so the ImageView keeps whatever drawable
        // it already had and no listener is called.
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
            // Rounding needs a positive radius; for corners 8 the image is first cropped to fill
            // the view and then each corner is rounded by 8 pixels, an order that keeps the
            // rounded edges on the visible area.
            if (corners > 0) {
                builder.transform(new CenterCrop(),
                        new RoundedCorners(corners));
            }
            // The listener is attached only when one is given, and then receives the success or
            // failure callback for this one request.
            if (requestListener != null)
                builder.listener(requestListener);
            // into starts the request and binds it to the view, so a later Glide load into the
            // same view replaces this one.
            builder.into(imageView);
        }
    }


    /**
     * 加载本地的地址的方法
     *
     * @param path
     * @param imageView
     * @param errorRes  错误的占位符
     */
    public static void loadLocalImage(String path, ImageView imageView, int errorRes) {
        // errorRes is the drawable Glide shows when this load fails.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(imageView.getContext())
                .load(path)
                .error(errorRes);
        // Unlike loadImage, the path is not checked for being empty before Glide receives it.
        drawableRequestBuilder.into(imageView);
    }

    /**
     * 加载本地文件地址的方法
     *
     * @param path
     * @param imageView
     */
    public static void loadLocalImage(String path, ImageView imageView) {
        // Same load as the three-argument overload but with no error drawable set.
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    /**
     * 加载本地文件的方法
     *
     * @param file
     * @param imageView
     */
    public static void loadFileImage(File file, ImageView imageView) {
        // Takes a File object rather than a path string and passes it straight to Glide.
        Glide.with(imageView.getContext()).load(file).into(imageView);
    }

    /**
     * 加载本地资源的的方法
     */
    public static void loadSrcImage(int resSrc, ImageView imageView) {
        // resSrc is a resource id, which Glide loads through its int overload of load.
        Glide.with(imageView.getContext()).load(resSrc).into(imageView);
    }

    /**
     * * 加载本地图片资源
     *
     * @param resId     本地图片资源
     * @param imageView imageView
     */
    public static void loadLocalDrawable(int resId, ImageView imageView) {
        // Makes the same Glide call as loadSrcImage; both take a resource id and differ only in
        // argument name.
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * 加载gif图片的方法
     *
     * @param path
     * @param imageView
     * @param loop      循环次数
     */
    public static void loadGif(String path, ImageView imageView, int loop) {
        // asGif makes Glide decode the source as an animated GifDrawable, which is why the
        // listener below is typed for GifDrawable.
        Glide.with(imageView.getContext()).
                asGif().
                listener(new RequestListener<GifDrawable>() {
                    // Returning false lets Glide handle the failure in its usual way.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, @NonNull Object model, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        // The loop count is set on each ready GifDrawable before it is shown; for
                        // loop 3 the animation plays three times and then stops.
                        resource.setLoopCount(loop);
                        // Returning false leaves Glide to put the resource into the ImageView
                        // itself; returning true would skip that step.
                        return false;
                    }
                }).load(path).into(imageView);
    }


    /**
     * Loads url as a Bitmap and hands it to an RxJava Emitter, turning Glide's callbacks into
     * items of a stream the caller subscribes to.
     */
    @SuppressLint("CheckResult")
    public static void loadBit(String url, Context context, Emitter<Bitmap> emitter) {
        // The request uses the given context rather than a view, since the result goes to the
        // emitter instead of an ImageView.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only onNext is sent here and the stream is not completed, so a
                        // subscriber waiting for completion keeps waiting after the bitmap
                        // arrives.
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load ends the stream with an error, so the caller is not left waiting.
                        emitter.onError(new IOException("image load failed: " + url));
                    }

                });
    }
}

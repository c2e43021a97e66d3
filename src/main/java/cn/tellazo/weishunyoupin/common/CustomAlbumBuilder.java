package cn.tellazo.weishunyoupin.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.ad.AdListener;

/**
 * The library's album builder, opened through CustomEasyPhotos. The album comes from the system
 * picker, which has neither a camera item nor ad slots, so showCameraItem and the ad hooks have
 * nothing to act on.
 */
public class CustomAlbumBuilder extends AlbumBuilder {

    private CustomAlbumBuilder(FragmentActivity activity, boolean camera, ImageEngine imageEngine) {
        super(activity, camera, imageEngine);
    }

    private CustomAlbumBuilder(Fragment fragment, boolean camera, ImageEngine imageEngine) {
        super(fragment, camera, imageEngine);
    }

    public static CustomAlbumBuilder createCamera(FragmentActivity activity) {
        return new CustomAlbumBuilder(activity, true, null);
    }

    public static CustomAlbumBuilder createCamera(Fragment fragment) {
        return new CustomAlbumBuilder(fragment, true, null);
    }

    public static CustomAlbumBuilder createAlbum(FragmentActivity activity, boolean showCameraItem, ImageEngine imageEngine) {
        return new CustomAlbumBuilder(activity, false, imageEngine);
    }

    public static CustomAlbumBuilder createAlbum(Fragment fragment, boolean showCameraItem, ImageEngine imageEngine) {
        return new CustomAlbumBuilder(fragment, false, imageEngine);
    }

    public static void setAdListener(AdListener adListener) {
    }

    public static void notifyPhotosAdLoaded() {
    }

    public static void notifyAlbumItemsAdLoaded() {
    }
}

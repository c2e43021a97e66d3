// Stand-in for EasyPhotos' entry point (library not served here): camera picking and photo preview.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.PreviewActivity;

import java.util.ArrayList;

public class EasyPhotos {

    public static AlbumBuilder createCamera(FragmentActivity activity) {
        return new AlbumBuilder(activity, true, null);
    }

    public static void startPreviewPhotos(FragmentActivity activity, ImageEngine imageEngine, ArrayList<Photo> photos, boolean isExternPreview, int pressedPosition) {
        Setting.imageEngine = imageEngine;
        PreviewActivity.start(activity, photos, isExternPreview, pressedPosition);
    }
}

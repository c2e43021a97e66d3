// Stand-in for EasyPhotos' MediaScannerConnectionUtils (library not served here): asks the media scanner to index files.
package com.huantansheng.easyphotos.utils.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

public class MediaScannerConnectionUtils {

    public static void refresh(Context context, String... paths) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }

    public static void refresh(Context context, File... files) {
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        refresh(context, paths);
    }

    public static void refresh(Context context, List<String> paths) {
        refresh(context, paths.toArray(new String[0]));
    }
}

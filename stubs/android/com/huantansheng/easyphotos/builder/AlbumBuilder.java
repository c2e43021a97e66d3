// Stand-in for EasyPhotos' AlbumBuilder (library not served here): picks photos through the system album
// (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE), writes each as a JPEG into the app's Pictures folder
// (square-cropped and/or scaled down when asked) and hands them to the SelectCallback.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.constant.Type;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.huantansheng.easyphotos.utils.result.EasyResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumBuilder {

    private static final String TAG = "AlbumBuilder";
    private static final int COMPRESS_SIDE = 1600;
    private static final int FULL_SIDE = 4096;

    protected final FragmentActivity activity;
    /** true: the camera only; false: the album. */
    protected final boolean camera;
    protected int count = 1;
    protected boolean crop;
    protected boolean compress;
    protected boolean puzzleMenu;
    protected String[] filter = {Type.image()};
    protected final ArrayList<String> selectedPhotoPaths = new ArrayList<>();

    public AlbumBuilder(FragmentActivity activity, boolean camera, ImageEngine imageEngine) {
        this.activity = activity;
        this.camera = camera;
        if (imageEngine != null) {
            Setting.imageEngine = imageEngine;
        }
    }

    public AlbumBuilder(Fragment fragment, boolean camera, ImageEngine imageEngine) {
        this(fragment.requireActivity(), camera, imageEngine);
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public AlbumBuilder isCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public AlbumBuilder isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public AlbumBuilder filter(String... types) {
        this.filter = types;
        return this;
    }

    public AlbumBuilder setSelectedPhotoPaths(ArrayList<String> paths) {
        selectedPhotoPaths.clear();
        if (paths != null) {
            selectedPhotoPaths.addAll(paths);
        }
        return this;
    }

    /**
     * Only stored: nothing here reads it, so the picker never shows a puzzle button, whereas the
     * library's own album shows one when this is true.
     */
    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        this.puzzleMenu = puzzleMenu;
        return this;
    }

    public void start(SelectCallback callback) {
        if (camera) {
            startCamera(callback);
        } else {
            startAlbum(callback);
        }
    }

    /**
     * Here the album is the system content picker, not the library's own album screen, and each
     * picked image is decoded and saved again as a new JPEG in the app's folder before it is
     * reported.
     */
    private void startAlbum(SelectCallback callback) {
        String[] mimeTypes = new String[filter.length];
        for (int i = 0; i < filter.length; i++) {
            mimeTypes[i] = filter[i].contains("/") ? filter[i] : filter[i] + "/*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        EasyResult.get(activity).startForResult(intent, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            deliver(uris, null, new ArrayList<>(selectedPhotoPaths), callback);
        });
    }

    /** The shot goes to a new MediaStore image; where that can't be made, the camera's small preview is used. */
    private void startCamera(SelectCallback callback) {
        ContentResolver resolver = activity.getContentResolver();
        Uri output = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            output = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            Log.w(TAG, "no MediaStore entry for the shot", e);
        }
        final Uri shot = output;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (shot != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, shot).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        EasyResult.get(activity).startForResult(intent, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                if (shot != null) {
                    resolver.delete(shot, null, null);
                }
                return;
            }
            Bitmap preview = shot == null && data != null && data.getExtras() != null
                    ? (Bitmap) data.getExtras().get("data") : null;
            if (shot != null || preview != null) {
                deliver(shot == null ? Collections.emptyList() : Collections.singletonList(shot), preview,
                        new ArrayList<>(), callback);
            }
        });
    }

    /** Writes the new photos off the main thread, then answers with the kept selection plus the new ones. */
    private void deliver(List<Uri> uris, Bitmap preview, ArrayList<String> kept, SelectCallback callback) {
        final Context context = activity.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<Photo> added = new ArrayList<>();
            try {
                if (preview != null) {
                    added.add(write(context, preview));
                }
                for (Uri uri : uris) {
                    if (added.size() >= count) {
                        break;
                    }
                    added.add(write(context, BitmapUtils.decode(context, uri, compress ? COMPRESS_SIDE : FULL_SIDE)));
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot read the picked photo", e);
            }
            while (kept.size() + added.size() > count && !kept.isEmpty()) {
                kept.remove(0);
            }
            ArrayList<Photo> photos = new ArrayList<>();
            for (String path : kept) {
                File file = new File(path);
                photos.add(new Photo(file.getName(), path, file.lastModified(), 0, 0, file.length(), 0, "image/jpeg"));
            }
            photos.addAll(added);
            ArrayList<String> paths = new ArrayList<>();
            for (Photo photo : photos) {
                // These paths name the new copies, or the kept paths, and not the picked files
                // themselves, which are what the library reports.
                paths.add(photo.path);
            }
            if (!added.isEmpty()) {
                main.post(() -> callback.onResult(photos, paths, !compress));
            }
        }).start();
    }

    private Photo write(Context context, Bitmap bitmap) throws IOException {
        if (crop) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            if (square != bitmap) {
                bitmap.recycle();
            }
            bitmap = square;
        }
        File file = new File(EasyResult.photoDir(context), "IMG_" + System.nanoTime() + ".jpg");
        BitmapUtils.saveJpeg(bitmap, file, compress ? 85 : 100);
        Photo photo = new Photo(file.getName(), file.getAbsolutePath(), file.lastModified(), bitmap.getWidth(),
                bitmap.getHeight(), file.length(), 0, "image/jpeg");
        bitmap.recycle();
        return photo;
    }
}

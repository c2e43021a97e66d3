// Stand-in for EasyPhotos' EasyResult (library not served here): a headless fragment that starts the system
// picker/camera and hands back the result, and makes the photo collage (photos stacked top to bottom).
package com.huantansheng.easyphotos.utils.result;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EasyResult extends Fragment {

    private static final String TAG = "EasyPhotosResult";
    private static final int PUZZLE_WIDTH = 1080;

    public interface ResultListener {
        void onResult(int resultCode, @Nullable Intent data);
    }

    private final SparseArray<ResultListener> mListeners = new SparseArray<>();
    private int mNextCode = 1;

    public static EasyResult get(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        EasyResult fragment = (EasyResult) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new EasyResult();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Where picked and made photos are written: the app's own Pictures folder. */
    public static File photoDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir;
    }

    public void startForResult(Intent intent, ResultListener listener) {
        int code = mNextCode++;
        mListeners.put(code, listener);
        try {
            startActivityForResult(intent, code);
        } catch (ActivityNotFoundException | SecurityException e) {
            mListeners.remove(code);
            listener.onResult(Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ResultListener listener = mListeners.get(requestCode);
        if (listener == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        mListeners.remove(requestCode);
        listener.onResult(resultCode, data);
    }

    public void startPuzzleWithPhotos(ArrayList<Photo> photos, boolean isMultiplePuzzle, ImageEngine imageEngine, PuzzleCallback callback) {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : photos) {
            paths.add(photo.path);
        }
        startPuzzleWithPaths(paths, isMultiplePuzzle, imageEngine, callback);
    }

    /**
     * isMultiplePuzzle and imageEngine are not read here. The library opens its puzzle editor,
     * where a layout is picked by hand; this code instead stacks the photos top to bottom at 1080
     * px wide and saves the result at once.
     */
    public void startPuzzleWithPaths(ArrayList<String> paths, boolean isMultiplePuzzle, ImageEngine imageEngine, PuzzleCallback callback) {
        final Context context = requireContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Photo photo = null;
            List<Bitmap> bitmaps = new ArrayList<>();
            try {
                int height = 0;
                for (String path : paths) {
                    Bitmap bitmap = BitmapUtils.decode(context, BitmapUtils.uriOf(path), PUZZLE_WIDTH);
                    bitmaps.add(bitmap);
                    height += bitmap.getHeight() * PUZZLE_WIDTH / bitmap.getWidth();
                }
                Bitmap puzzle = Bitmap.createBitmap(PUZZLE_WIDTH, Math.max(height, 1), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(puzzle);
                canvas.drawColor(Color.WHITE);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                int top = 0;
                for (Bitmap bitmap : bitmaps) {
                    int h = bitmap.getHeight() * PUZZLE_WIDTH / bitmap.getWidth();
                    canvas.drawBitmap(bitmap, null, new Rect(0, top, PUZZLE_WIDTH, top + h), paint);
                    top += h;
                }
                File file = new File(photoDir(context), "PUZZLE_" + System.currentTimeMillis() + ".jpg");
                BitmapUtils.saveJpeg(puzzle, file, 90);
                photo = new Photo(file.getName(), file.getAbsolutePath(), file.lastModified(), puzzle.getWidth(),
                        puzzle.getHeight(), file.length(), 0, "image/jpeg");
                puzzle.recycle();
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "puzzle failed", e);
            } finally {
                BitmapUtils.recycle(bitmaps);
            }
            final Photo result = photo;
            if (result != null) {
                main.post(() -> callback.onResult(result));
            }
        }).start();
    }
}

// Stand-in for EasyPhotos' BitmapUtils (library not served here): recycle, watermark, view snapshot and saving a
// bitmap to the shared Pictures collection.
package com.huantansheng.easyphotos.utils.bitmap;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import com.huantansheng.easyphotos.utils.media.MediaScannerConnectionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class BitmapUtils {

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static void recycle(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            recycle(bitmap);
        }
    }

    public static void recycle(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            recycle(bitmap);
        }
    }

    /**
     * Draws the watermark into the bottom right corner of the (mutable) origin; orientation is the rotation in
     * degrees applied to the watermark.
     */
    public static void addWatermark(Bitmap originBitmap, Bitmap watermarkBitmap, int marginRight, int marginBottom, int orientation, boolean isRecycle) {
        Canvas canvas = new Canvas(originBitmap);
        float left = originBitmap.getWidth() - marginRight - watermarkBitmap.getWidth();
        float top = originBitmap.getHeight() - marginBottom - watermarkBitmap.getHeight();
        canvas.save();
        canvas.rotate(orientation, left + watermarkBitmap.getWidth() / 2f, top + watermarkBitmap.getHeight() / 2f);
        canvas.drawBitmap(watermarkBitmap, left, top, null);
        canvas.restore();
        if (isRecycle) {
            recycle(watermarkBitmap);
        }
    }

    /** Draws the logo followed by the text into the bottom right corner of the (mutable) origin. */
    public static void addWatermarkWithText(Bitmap originBitmap, Bitmap logoBitmap, int textSize, String text, int marginRight, int marginBottom, boolean isRecycle) {
        Canvas canvas = new Canvas(originBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        float textWidth = paint.measureText(text);
        float bottom = originBitmap.getHeight() - marginBottom;
        float textLeft = originBitmap.getWidth() - marginRight - textWidth;
        canvas.drawText(text, textLeft, bottom - paint.descent(), paint);
        if (logoBitmap != null) {
            float logoLeft = textLeft - logoBitmap.getWidth() - textSize / 4f;
            canvas.drawBitmap(logoBitmap, logoLeft, bottom - logoBitmap.getHeight(), null);
            if (isRecycle) {
                recycle(logoBitmap);
            }
        }
    }

    /** Saves as JPEG into Pictures (MediaStore from Android 10, a scanned file before) and reports the file. */
    public static void saveBitmapToDir(Activity activity, Bitmap bitmap, SaveBitmapCallBack callBack) {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = activity.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("MediaStore did not accept " + name);
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    write(bitmap, out);
                }
            } else {
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                saveJpeg(bitmap, file, 100);
                MediaScannerConnectionUtils.refresh(activity, file);
            }
        } catch (IOException | RuntimeException e) {
            if (callBack != null) {
                callBack.onFailed(e);
            }
            return;
        }
        if (callBack != null) {
            callBack.onSuccess(file);
        }
    }

    private static void write(Bitmap bitmap, OutputStream out) throws IOException {
        if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
            throw new IOException("Cannot write the bitmap");
        }
    }

    public static Bitmap createBitmapFromView(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A Uri for a file path, or the path itself when it already is a Uri. */
    public static Uri uriOf(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /** Decodes an image no larger than maxSide on its longer side, turned upright as its EXIF says. */
    public static Bitmap decode(Context context, Uri uri, int maxSide) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int rotation;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            rotation = in == null ? 0 : new ExifInterface(in).getRotationDegrees();
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        float scale = Math.min(1f, maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale == 1f && rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    public static void saveJpeg(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
    }
}

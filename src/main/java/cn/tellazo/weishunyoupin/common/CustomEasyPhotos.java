/*
 * A static facade over the EasyPhotos library. Camera, album and ad-notification calls go to
 * CustomAlbumBuilder, bitmap recycling, watermarking and saving go to BitmapUtils, and media
 * refreshes go to MediaScannerConnectionUtils. The preview methods turn bare file paths into Photo
 * objects before opening the library's preview screen, and one overload first stores the image
 * engine in the static Setting.imageEngine. The puzzle methods set the calling activity's result
 * to OK before handing off to EasyResult. The text-sticker methods change the static
 * StickerModel.textDataList, which is shared by every caller.
 */
package cn.tellazo.weishunyoupin.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.ad.AdListener;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.models.sticker.StickerModel;
import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack;
import com.huantansheng.easyphotos.utils.media.MediaScannerConnectionUtils;
import com.huantansheng.easyphotos.utils.result.EasyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no state of its own; every method is static and delegates, so the shared state it touches
 * lives in the library's static fields.
 */
public class CustomEasyPhotos {

    /**
     * 文件列表，PATH形式。当size=1时，则为单选；size>1时，则为多选。
     */
    public static final String RESULT_PATHS = "keyOfEasyPhotosResultPaths";

    /**
     * PHOTO形式的参数
     */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * 原图，true表示原图选中，false表示没有选择原图。
     */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    /**
     * 进入单独的拍照界面。
     * <p>
     * Enter the separate camera interface.
     */
    public static CustomAlbumBuilder createCamera(FragmentActivity activity) {
        return CustomAlbumBuilder.createCamera(activity);
    }

    public static CustomAlbumBuilder createCamera(Fragment fragment) {
        return CustomAlbumBuilder.createCamera(fragment);
    }

    /**
     * 进入图片选择界面。
     * <p>
     * Enter the image selection interface.
     */
    public static CustomAlbumBuilder createAlbum(FragmentActivity activity, boolean showCameraItem, ImageEngine imageEngine) {
        return CustomAlbumBuilder.createAlbum(activity, showCameraItem, imageEngine);
    }

    public static CustomAlbumBuilder createAlbum(Fragment fragment, boolean showCameraItem, ImageEngine imageEngine) {
        return CustomAlbumBuilder.createAlbum(fragment, showCameraItem, imageEngine);
    }

    /**
     * 设置含有广告的自定义适配器添加广告的监听器。
     */
    public static void setAdListener(AdListener l) {
        CustomAlbumBuilder.setAdListener(l);
    }

    /**
     * 通知照片列表的广告已加载。
     */
    public static void notifyPhotosAdLoaded() {
        CustomAlbumBuilder.notifyPhotosAdLoaded();
    }

    /**
     * 通知相册列表的广告已加载。
     */
    public static void notifyAlbumItemsAdLoaded() {
        CustomAlbumBuilder.notifyAlbumItemsAdLoaded();
    }

    /**
     * 回收一个Bitmap。
     */
    public static void recycle(final Bitmap bitmap) {
        // Java tries non-varargs overloads first, so recycle(b) with one Bitmap lands here, while
        // recycle(a, b) lands in the varargs version below.
        BitmapUtils.recycle(bitmap);
    }

    /**
     * 回收多个Bitmap。
     */
    public static void recycle(final Bitmap... bitmaps) {
        BitmapUtils.recycle(bitmaps);
    }

    /**
     * 回收一些Bitmap。
     */
    public static void recycle(final List<Bitmap> bitmaps) {
        BitmapUtils.recycle(bitmaps);
    }

    /**
     * 给原图添加Watermark。
     */
    public static void addWatermark(Bitmap originBitmap, Bitmap watermarkBitmap, int marginRight, int marginBottom, int orientation, boolean isRecycle) {
        BitmapUtils.addWatermark(originBitmap, watermarkBitmap, marginRight, marginBottom, orientation, isRecycle);
    }

    /**
     * 给原图添加Text Watermark。
     */
    public static void addWatermarkWithText(Bitmap originBitmap, Bitmap logoBitmap, int textSize, String text, int marginRight, int marginBottom, boolean isRecycle) {
        BitmapUtils.addWatermarkWithText(originBitmap, logoBitmap, textSize, text, marginRight, marginBottom, isRecycle);
    }

    /**
     * 保存Bitmap到文件夹中，并自动通知Media。
     */
    public static void saveBitmapToDir(final Activity activity, final Bitmap bitmap, final SaveBitmapCallBack saveBitmapCallBack) {
        BitmapUtils.saveBitmapToDir(activity, bitmap, saveBitmapCallBack);
    }

    /**
     * 根据View获取一个Bitmap对象。当我们需要保存水印文字后生成图片时，该方法会有作用。
     * 请使用该方法获取一个我们需要生成的View视图的Bitmap对象，再将该对象，通过调用{@link #addWatermark(Bitmap originBitmap, Bitmap watermarkBitmap, int marginRight, int marginBottom, int orientation, boolean isRecycle)}方式，
     * 获取到我们新的加了水印的Bitmap对象。
     * 另外，对于文字水印的bitmap合成，可参照{@link #addWatermarkWithText(Bitmap originBitmap, Bitmap logoBitmap, int textSize, String text, int marginRight, int marginBottom, boolean isRecycle)}方式，获取到我们新的加了文字水印的Bitmap对象。
     *
     * @param view 含有文字水印的视图
     *             The view with the text
     * @return 返回一个View的Bitmap对象
     */
    public static Bitmap createBitmapFromView(View view) {
        return BitmapUtils.createBitmapFromView(view);
    }

    /**
     * 拼图。
     */
    public static void startPuzzleWithPhotos(final FragmentActivity activity, ArrayList<Photo> photos, boolean isMultiplePuzzle, ImageEngine imageEngine, PuzzleCallback puzzleCallback) {
        // The activity's result code is set before the puzzle starts, so whoever launched this
        // activity receives RESULT_OK when it finishes, unless the result is set again later.
        activity.setResult(Activity.RESULT_OK);
        EasyResult.get(activity).startPuzzleWithPhotos(photos, isMultiplePuzzle, imageEngine, puzzleCallback);
    }

    /**
     * 拼图。
     */
    public static void startPuzzleWithPaths(final FragmentActivity activity, ArrayList<String> paths, boolean isMultiplePuzzle, ImageEngine imageEngine, PuzzleCallback puzzleCallback) {
        // Same as the Photo-based puzzle above, including setting the result first, but takes file
        // paths instead of Photo objects.
        activity.setResult(Activity.RESULT_OK);
        EasyResult.get(activity).startPuzzleWithPaths(paths, isMultiplePuzzle, imageEngine, puzzleCallback);
    }

    /**
     * 预览PHOTO的图片。
     * Preview PHOTO images.
     */
    public static void startPreviewPhotos(FragmentActivity context, ImageEngine imageEngine, ArrayList<Photo> photos, boolean isExternPreview) {
        // Passes pressed position 0, so the preview opens at index 0 of photos.
        EasyPhotos.startPreviewPhotos(context, imageEngine, photos, isExternPreview, 0);
    }

    /**
     * 预览PATH的图片。
     * Preview PATH pictures.
     */
    public static void startPreviewPaths(FragmentActivity context, ImageEngine imageEngine, ArrayList<String> paths, boolean isExternPreview) {
        // Only the path carries real data; the other Photo fields are null, zero or empty. A null
        // paths list throws NullPointerException at the loop, and an empty one yields an empty
        // preview list.
        ArrayList<Photo> photos = new ArrayList<>();
        for (String path : paths) {
            photos.add(new Photo(null, path, 0, 0, 0, 0, 0, ""));
        }
        // Calls the library directly rather than the local five-argument startPreviewPhotos, so
        // Setting.imageEngine is not written on this path.
        EasyPhotos.startPreviewPhotos(context, imageEngine, photos, isExternPreview, 0);
    }

    /**
     * 预览PATH的图片。
     * Preview PATH pictures.
     */
    public static void startPreviewPaths(final FragmentActivity activity, ImageEngine imageEngine, ArrayList<String> paths, boolean isExternPreview, int pressedPosition) {
        // Wrapping keeps the order of paths, so an index into paths is also an index into photos:
        // with ["a.jpg", "b.jpg"] and pressedPosition 1, the entry passed on is the one for
        // "b.jpg".
        ArrayList<Photo> photos = new ArrayList<>();
        for (String path : paths) {
            photos.add(new Photo(null, path, 0, 0, 0, 0, 0, ""));
        }
        EasyPhotos.startPreviewPhotos(activity, imageEngine, photos, isExternPreview, pressedPosition);
    }


    /**
     * 预览PHOTO的图片。
     * Preview PHOTO images.
     */
    public static void startPreviewPhotos(final FragmentActivity activity, ImageEngine imageEngine, ArrayList<Photo> photos, boolean isExternPreview, int pressedPosition) {
        // PreviewActivity.start receives no engine argument, so the engine is written into the
        // static Setting field first. This is a global setting and replaces any engine stored
        // earlier.
        Setting.imageEngine = imageEngine;
        PreviewActivity.start(activity, photos, isExternPreview, pressedPosition);
    }

    /**
     * 通知MediaStore刷新索引.
     * Notify MediaStore to refresh the index
     */
    public static void notifyMedia(Context context, String... filePath) {
        // Calling notifyMedia(context) with no paths or files does not compile, because both this
        // String... overload and the File... overload match and neither is more specific.
        MediaScannerConnectionUtils.refresh(context, filePath);
    }

    /**
     * 通知MediaStore刷新索引.
     * Notify MediaStore to refresh the index
     */
    public static void notifyMedia(Context context, File... files) {
        MediaScannerConnectionUtils.refresh(context, files);
    }

    /**
     * 通知MediaStore刷新索引.
     * Notify MediaStore to refresh the index
     */
    public static void notifyMedia(Context context, List<String> paths) {
        MediaScannerConnectionUtils.refresh(context, paths);
    }

    public static void addTextStickerData(TextStickerData... textStickerDatas) {
        // Appends to the shared static list without checking for duplicates, so adding the same
        // data twice stores it twice. An empty call adds nothing, and a null array throws
        // NullPointerException.
        StickerModel.textDataList.addAll(Arrays.asList(textStickerDatas));
    }

    /**
     * Clear the default data of text stickers.
     * <p>
     * 清除文字贴纸的默认数据。
     */
    public static void clearTextStickerDataList() {
        // Clears the list for all callers at once; entries added through addTextStickerData stay
        // until this runs.
        StickerModel.textDataList.clear();
    }


}

/*
 * Shows a bottom sheet where the user picks images from the album or the camera, then reports the
 * photos and paths to a listener along with the source type. Both options go through EasyPhotos
 * with compression on and the puzzle menu off, and both pass through the crop flag and the
 * preselected paths. The sheet closes as soon as an option is tapped, without waiting for the
 * picker. The listener is called only when at least one path comes back.
 */
package cn.tellazo.weishunyoupin.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.tellazo.weishunyoupin.R;
import cn.tellazo.weishunyoupin.common.CustomEasyPhotos;
import cn.tellazo.weishunyoupin.common.util.MyImageEngine;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.constant.Type;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class SelectPicMethodDialogUtils {

    /**
     * Type 1 means the album was used and 2 means the camera. photos and paths are the picker's
     * result as received.
     */
    public interface IOnMethodSelectedListener {
        // type: 1 相册, 2 拍照
        void onSelected(int type, List<Photo> photos, List<String> paths);
    }

    /**
     * Passes an empty preselection, so the album opens with nothing ticked.
     */
    public static void showDialog(FragmentActivity activity, int maxCount, boolean isCrop, IOnMethodSelectedListener listener) {
        showDialog(activity,maxCount,isCrop,new ArrayList<>(),listener);
    }

    /**
     * @param selectedPaths 已选中的图片地址
     */
    public static void showDialog(FragmentActivity activity, int maxCount, boolean isCrop, List<String> selectedPaths, IOnMethodSelectedListener listener) {
        // The paths are copied into a new list. A null list gives an empty one, and later changes
        // to the caller's list do not reach the picker.
        ArrayList<String> list = new ArrayList<>();
        if (selectedPaths!=null)
        {
            for (String selectedPath : selectedPaths) {
                list.add(selectedPath);
            }
        }

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_take_photo_select, null, false);

        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(aView -> dialog.dismiss());

        TextView gallery = view.findViewById(R.id.gallery);
        gallery.setOnClickListener(aView -> {

            // maxCount limits only the album, since the camera branch sets no count. Type.image()
            // restricts the album to images.
            CustomEasyPhotos.createAlbum(activity, false, MyImageEngine.getMyImageEngine())
                    .setCount(maxCount)
                    .isCrop(isCrop)
                    .filter(Type.image())
                    .isCompress(true)
                    .setSelectedPhotoPaths(list)
                    .setPuzzleMenu(false)
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {

                            // An empty result is dropped, and the listener is not called.
                            if (!paths.isEmpty()) {

                                if (listener != null) {
                                    listener.onSelected(1,photos,paths);
                                }

                            }

                        }
                    });

            // dismiss runs right after start, so the sheet is already gone while the picker is
            // open. The callback still holds the listener from the enclosing call.
            dialog.dismiss();
        });

        TextView photo = view.findViewById(R.id.photo);

        photo.setOnClickListener(aView -> {

            // The camera result is reported with type 2 under the same empty-result rule as the
            // album branch.
            EasyPhotos.createCamera(activity)
                    .isCrop(isCrop)
                    .isCompress(true)
                    .setSelectedPhotoPaths(list)
                    .setPuzzleMenu(false)
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {

                            if (!paths.isEmpty()) {

                                if (paths.isEmpty()) {
                                    return;
                                }
                                if (listener != null) {
                                    listener.onSelected(2,photos,paths);
                                }

                            }

                        }
                    });
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }
}

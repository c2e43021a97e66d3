// Stand-in for EasyPhotos' SaveBitmapCallBack (library not served here): where a saved bitmap went, or why it failed.
package com.huantansheng.easyphotos.utils.bitmap;

import java.io.File;

public interface SaveBitmapCallBack {

    void onSuccess(File file);

    void onFailed(Exception e);
}

// Stand-in for EasyPhotos' PuzzleCallback (library not served here): the collage made from several photos.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

public abstract class PuzzleCallback {

    public abstract void onResult(Photo photo);
}

// Stand-in for EasyPhotos' StickerModel (library not served here): the default text stickers.
package com.huantansheng.easyphotos.models.sticker;

import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;

import java.util.ArrayList;
import java.util.List;

public class StickerModel {

    public static List<TextStickerData> textDataList = new ArrayList<>();
}

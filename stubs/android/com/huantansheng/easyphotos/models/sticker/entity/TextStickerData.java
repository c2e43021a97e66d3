// Stand-in for EasyPhotos' TextStickerData (library not served here): a default text sticker.
package com.huantansheng.easyphotos.models.sticker.entity;

public class TextStickerData {

    public String stickerName;
    public String data;

    public TextStickerData(String stickerName, String data) {
        this.stickerName = stickerName;
        this.data = data;
    }
}

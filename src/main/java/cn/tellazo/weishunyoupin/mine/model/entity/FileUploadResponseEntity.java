/*
 * Upload response with fileName and url set directly on it, not under data.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

public class FileUploadResponseEntity extends BaseResponseEntity {
    public String fileName;
    public String url;
}

/*
 * Response whose data holds a PublishQRCodeEntity.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class PublishQRCodeResponseEntity extends BaseResponseEntity implements Serializable {
    public PublishQRCodeEntity data;
}

/*
 * Response whose data holds a single ProductDetailEntity.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class ProductDetailResponseEntity extends BaseResponseEntity implements Serializable {
    public ProductDetailEntity data;
}

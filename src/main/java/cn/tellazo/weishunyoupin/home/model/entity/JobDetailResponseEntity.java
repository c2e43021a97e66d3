/*
 * Response whose data holds one JobDetailEntity.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class JobDetailResponseEntity extends BaseResponseEntity implements Serializable {
    public JobDetailEntity data;
}

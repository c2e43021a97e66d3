/*
 * Response whose data holds one ServiceDetailEntity, the success value that getDetail passes to
 * its callback.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class ServiceDetailResponseEntity extends BaseResponseEntity implements Serializable {
    public ServiceDetailEntity data;
}

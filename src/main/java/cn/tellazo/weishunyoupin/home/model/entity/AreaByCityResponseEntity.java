/*
 * Response whose data holds an AreaByCityEntity, which in turn keeps the city list under its own
 * data field.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class AreaByCityResponseEntity extends BaseResponseEntity implements Serializable {
    public AreaByCityEntity data;
}

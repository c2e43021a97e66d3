/*
 * Response whose data holds the letter-grouped city lists of a CityByLetterEntity.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class CityByLetterGroupResponseEntity extends BaseResponseEntity implements Serializable {
    public CityByLetterEntity data;
}

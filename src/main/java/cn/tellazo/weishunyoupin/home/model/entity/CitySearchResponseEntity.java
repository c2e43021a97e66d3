/*
 * Response whose data holds a CitySearchListEntity of location search results.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class CitySearchResponseEntity extends BaseResponseEntity implements Serializable {
    public CitySearchListEntity data;
}

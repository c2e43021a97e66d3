/*
 * Wraps LocationSearchEntity results under a single data list.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.model.LocationSearchEntity;

import java.util.ArrayList;

public class CitySearchListEntity {
    public ArrayList<LocationSearchEntity> data;
}

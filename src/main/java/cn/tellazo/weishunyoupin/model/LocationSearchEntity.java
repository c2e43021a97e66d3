/*
 * Holds one region from a search result with its child CityEntity list, which stays null until
 * something assigns it.
 */
package cn.tellazo.weishunyoupin.model;

import cn.tellazo.weishunyoupin.home.model.entity.CityEntity;

import java.util.ArrayList;

/**
 * 搜索地址接口返回数据
 */
public class LocationSearchEntity {
    public String id;
    public String regionName;
    public ArrayList<CityEntity> children;

}

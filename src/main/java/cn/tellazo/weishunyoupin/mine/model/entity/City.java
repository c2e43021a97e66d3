package cn.tellazo.weishunyoupin.mine.model.entity;

import java.util.List;

/**
 * A city of assets/city.json with its counties.
 */
public class City {
    private String areaName;
    private List<County> counties;

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }
}

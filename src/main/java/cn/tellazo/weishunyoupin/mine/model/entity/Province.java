package cn.tellazo.weishunyoupin.mine.model.entity;

import java.util.List;

/**
 * A province of assets/city.json with its cities.
 */
public class Province {
    private String areaName;
    private List<City> cities;

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}

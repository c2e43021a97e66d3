package cn.tellazo.weishunyoupin.mine.model.entity;

/**
 * A county (district) of assets/city.json.
 */
public class County {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}

/*
 * Wraps a list of CityEntity under a single data field.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import java.util.ArrayList;

public class AreaByCityEntity {
    public ArrayList<CityEntity> data;
}

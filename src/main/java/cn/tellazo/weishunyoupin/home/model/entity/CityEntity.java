/*
 * Region node with an id and a name, where children nests subregions and selected holds a
 * selection flag.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import java.util.ArrayList;

public class CityEntity {
    public String id;
    public String regionName;
    public ArrayList<CityEntity> children;
    public boolean selected;
}

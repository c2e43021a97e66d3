/*
 * Holds one location entry; the constructor sets every field, so each instance carries its id,
 * position, name and isLetter flag from creation.
 */
package cn.tellazo.weishunyoupin.model;

/**
 * Location的model
 */
public class LocationEntity {
    public String id;
    public int position;
    public String name;
    public boolean isLetter;

    public LocationEntity(String id, int position, String name, boolean isLetter) {
        this.id = id;
        this.position = position;
        this.name = name;
        this.isLetter = isLetter;
    }
}

/*
 * Holds one collected item for a list, with a selected flag for marking entries.
 */
package cn.tellazo.weishunyoupin.model;

/**
 * 我收藏的- 返回数据的Entity
 */
public class MyCollectionEntity {
    public String id;
    public String site;
    public String name;
    public String price;
    public String image;
    public boolean selected;
}

/*
 * Generic id and name pair with a selected flag for marking items in a list.
 */
package cn.tellazo.weishunyoupin.model;

/**
 * 通用的type
 */
public class TypeEntity {
    public String id;
    public String name;
    public boolean selected;
}

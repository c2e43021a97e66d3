/*
 * Summary of a cooperation entry as it appears in list rows, with type kept as an int code.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

public class CooperateBrifeEntity {
    public String id;
    public String name;
    public String resource;
    public String site;
    public String contact;
    public String requirement;
    public int type;
    public String image;
}

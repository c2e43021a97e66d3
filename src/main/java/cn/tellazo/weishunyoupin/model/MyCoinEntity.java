/*
 * Holds one coin record; showType chooses among the three TYPE_ constants for display and starts
 * as TYPE_NORMAL unless set.
 */
package cn.tellazo.weishunyoupin.model;

public class MyCoinEntity {
    public static final int TYPE_TOP = 0;
    public static final int TYPE_BOTTOM = 1;
    public static final int TYPE_NORMAL = 2;
    public int showType = TYPE_NORMAL;

    public String id;
    public String signId;
    public String name;
    public String type;
    public String userId;
    public String createTime;
    public int integral;
}

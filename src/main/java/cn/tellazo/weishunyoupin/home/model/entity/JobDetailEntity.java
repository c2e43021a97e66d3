/*
 * Job detail record whose coordinates and most flags arrive as strings, while isCollect and isCard
 * are ints that start at 0.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import java.io.Serializable;

public class JobDetailEntity implements Serializable {
    public String id;
    public String name;
    public String contact;
    public String site;
    public String details;
    public String pay;
    public String image;
    public String isDelete;
    public String createTime;
    public String longitude;
    public String latitude;
    public String isChoiceness;
    public int isCollect = 0;
    public int isCard = 0;
}

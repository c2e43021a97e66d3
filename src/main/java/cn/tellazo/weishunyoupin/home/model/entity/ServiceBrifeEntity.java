/*
 * Service summary used in list rows, with prices, discount and latitude kept as strings, and
 * unlike ServiceDetailEntity it declares no longitude field.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

public class ServiceBrifeEntity {
    public String id;
    public String name;
    public String image;
    public String linePrice;
    public String price;
    public String discount;
    public String number;
    public String details;
    public String createTime;
    public String isDelete;
    public String site;
    public String contact;
    public String latitude; //纬度
}

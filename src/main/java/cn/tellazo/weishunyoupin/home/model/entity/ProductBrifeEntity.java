/*
 * Product summary used in list rows, where prices and the stock number are strings and
 * commodityType is an int.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

public class ProductBrifeEntity {
    public String id;
    public String name;
    public String image;
    public String linePrice;   //原价
    public String price;
    public String number;
    public String details;
    public int commodityType;   //typeId
    public String createTime;
    public String isRecommend;
    public String contact;
}

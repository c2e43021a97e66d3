/*
 * One coin order row; every field, including number, payment and createTime, is a String, so
 * callers must parse any numeric or date values themselves.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

public class CoinOrderEntity {
    public String account;
    public String commodityId;
    public String commodityName;
    public String createTime;
    public String id;
    public String image;
    public String name;
    public String number;
    public String payment;
    public String paymentMethod;
    public String phone;
    public String remark;
    public String returnCredits;
    public String site;
    public String siteId;
    public String userId;
    public String userName;
}

/*
 * Public-field holder for one bought membership card; prices and status are kept as strings, so
 * callers must parse them before doing arithmetic.
 */
package cn.tellazo.weishunyoupin.model;

/**
 * 我的会员的已购买的会员卡的数据model
 */
public class MemberBoughtEntity {

    public String id;
    public String number;
    public String name;
    public String createTime;
    public String startTime;
    public String endTime;
    public String price;
    public String linePrice;
    public String status;
    public String account;
    public String cardName;
}

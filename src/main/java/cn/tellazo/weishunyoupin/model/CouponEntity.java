/*
 * Plain holder for one coupon's data: public fields with no logic, filled and read directly by
 * other code.
 */
package cn.tellazo.weishunyoupin.model;

/**
 * 卡券的相关model
 */
public class CouponEntity {
    public String id;
    public String name;
    public String details;
    public String amount;
    public String discount;
    public String image;
    public String createDay;
    public String endDay;
    /**
     * isDraw is an int here, while MyCouponBriefEntity keeps a field of the same name as a String.
     */
    public int isDraw;
    public boolean showAllIntro; //是否显示全部的优惠券介绍

    public String validity;
    public String overdue;
    public String number;
    public String days;
}

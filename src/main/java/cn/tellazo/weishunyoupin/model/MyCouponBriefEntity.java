/*
 * Holds a short coupon record; unlike CouponEntity, isDraw is a String here, and showDetail is a
 * per-item display flag.
 */
package cn.tellazo.weishunyoupin.model;

public class MyCouponBriefEntity {
    public String id;
    public String name;
    public String details;
    public String discount;
    public String image;
    public String createDay;
    public String endDay;
    public String isDraw;
    public String number;
    public boolean showDetail;
}

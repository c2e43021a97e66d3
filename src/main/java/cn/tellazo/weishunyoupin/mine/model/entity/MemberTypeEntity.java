/*
 * Member type row; both prices are strings, brought is a flag and type is an integer.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

public class MemberTypeEntity {
    public String cardName;
    public String id;
    public String price;
    public String linePrice;
    public boolean brought;
    public int type;
}

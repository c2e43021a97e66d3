/*
 * Summary of a recruitment entry used in list rows, with pay, site and both coordinates kept as
 * strings.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

public class RecruitBrifeEntity {
    public String id;
    public String name;
    public String contact;
    public String site;
    public String details;
    public String pay;
    public String image;
    public String createTime;
    public String longitude;
    public String latitude;
}

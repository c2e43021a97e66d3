/*
 * Public-field holder for one filter option, with a selected flag kept beside its data.
 */
package cn.tellazo.weishunyoupin.model;

public class FilterEntity {
    public String id;
    public String title;
    public String discount;
    public boolean selected;
}

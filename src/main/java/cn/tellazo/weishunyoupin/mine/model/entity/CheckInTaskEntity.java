/*
 * Plain row with an id and two integers, site and data.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

public class CheckInTaskEntity {
    public String id;
    public int site;
    public int data;
}

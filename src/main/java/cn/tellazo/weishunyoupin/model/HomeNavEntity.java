/*
 * Holds one home navigation entry; the constructor sets all three fields, so each instance is
 * built whole rather than filled in later.
 */
package cn.tellazo.weishunyoupin.model;

/**
 * 首页Nav的数据model
 */
public class HomeNavEntity {
    public int imgId;
    public String title;
    public boolean isOpen;

    public HomeNavEntity(int imgId, String title, boolean isOpen) {
        this.imgId = imgId;
        this.title = title;
        this.isOpen = isOpen;
    }
}

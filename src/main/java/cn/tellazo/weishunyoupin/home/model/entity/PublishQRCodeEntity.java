/*
 * Holds a wechat string and an image string.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

public class PublishQRCodeEntity {
    public String wechat;
    public String image;
}

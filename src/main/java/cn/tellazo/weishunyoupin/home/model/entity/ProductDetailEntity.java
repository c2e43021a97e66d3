/*
 * Product detail with banner slides and a qrcode field. Unlike ProductBrifeEntity, commodityType
 * is a String here, so code copying values between the two types has to convert it.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDetailEntity implements Serializable {
    public String id;
    public String name;
    public String image;
    public String linePrice;
    public String price;
    public String number;
    public String details;
    public String commodityType;   //typeId
    public String createTime;
    public String isRecommend;
    public String isDelete;
    public String contact;
    public String qrcode;
    public int isCollect;
    public ArrayList<BannerEntity> slideshowVoList;
}

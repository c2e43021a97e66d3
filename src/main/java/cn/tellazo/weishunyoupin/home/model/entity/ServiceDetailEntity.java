/*
 * Full service record returned by getDetail, holding coordinates as strings, banner slides, an int
 * type and two int flags, isCollect and isCard, which both start at 0.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceDetailEntity implements Serializable {
    public String contact;
    public String createTime;
    public String details;
    public String discount;
    public String id;
    public String image;
    public String isDelete;
    public String linePrice;
    public String name;
    public String number;
    public String price;
    public String site;
    public String latitude; //纬度
    public String longitude; //经度
    public ArrayList<BannerEntity> slideshowVoList;
    public int type;
    public int isCollect = 0;
    public int isCard = 0;
}

/*
 * Response carrying one cooperation entry in the nested Data class. Data repeats the summary
 * fields and adds delete and creation fields, banner slides and two int flags, isCollect and
 * isCard, which both start at 0.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CooperateDetailResponseEntity extends BaseResponseEntity implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        public String isDelete;
        public String createTime;
        public String id;
        public String name;
        public String resource;
        public String site;
        public String contact;
        public String requirement;
        public int type;
        public String image;

        public ArrayList<BannerEntity> slideshowVoList;
        public int isCollect = 0;
        public int isCard = 0;
    }
}

/*
 * Response carrying BannerEntity items as a list under rows.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerListResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<BannerEntity> rows;
}

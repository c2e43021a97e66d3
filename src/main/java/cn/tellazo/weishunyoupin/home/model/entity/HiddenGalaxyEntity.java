/*
 * Single item with an image and a creation time, and because it extends BaseResponseEntity it also
 * inherits those response fields.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class HiddenGalaxyEntity extends BaseResponseEntity implements Serializable {
    public String image;
    public String createTime;
}

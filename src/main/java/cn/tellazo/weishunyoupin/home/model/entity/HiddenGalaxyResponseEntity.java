/*
 * Response listing HiddenGalaxyEntity items under rows.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class HiddenGalaxyResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<HiddenGalaxyEntity> rows;
}

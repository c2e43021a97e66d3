/*
 * Extends the shared base response with a single UserInfoEntity in data rather than a list of
 * rows, and is Serializable.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.common.entity.UserInfoEntity;

import java.io.Serializable;

public class MyInfoResponseEntity extends BaseResponseEntity implements Serializable {

    public UserInfoEntity data;
}

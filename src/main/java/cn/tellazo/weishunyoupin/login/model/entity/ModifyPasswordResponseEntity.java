/*
 * Response for a password change, adding no fields to the base response.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

public class ModifyPasswordResponseEntity extends BaseResponseEntity {
}

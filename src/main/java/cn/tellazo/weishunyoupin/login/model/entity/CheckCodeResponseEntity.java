/*
 * Response body for a code check, adding a top-level codeId string to the base response fields.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class CheckCodeResponseEntity extends BaseResponseEntity implements Serializable {

    public String codeId;
}

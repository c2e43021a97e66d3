/*
 * Response shared by the password, third-party and anonymous login calls and by register, with its
 * payload as one string in data.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

public class LoginResponseEntity extends BaseResponseEntity {

    public String data;
}

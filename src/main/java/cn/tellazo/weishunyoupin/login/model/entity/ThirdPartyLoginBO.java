/*
 * Request object with third-party profile values (avatar URL, sex, name and wechat), filled in by
 * LoginPresent.thirdPartLogin.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import lombok.Builder;

@Builder
public class ThirdPartyLoginBO {

    private String avatarUrl;
    private String sex;
    private String name;
    private String wechat;
}

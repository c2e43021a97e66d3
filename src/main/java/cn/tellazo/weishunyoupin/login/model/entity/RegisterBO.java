/*
 * Request object holding the account and password for registration, created through the Lombok
 * builder.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import lombok.Builder;

@Builder
public class RegisterBO {

    private String account;
    private String password;
}

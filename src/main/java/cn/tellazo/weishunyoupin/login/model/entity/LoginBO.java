/*
 * Request object pairing account and password for a password login, created through the Lombok
 * builder.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import lombok.Builder;

@Builder
public class LoginBO {

    private String password;
    private String account;
}

/*
 * Request object carrying the account and password sent for a password change, created through
 * Lombok's builder.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import lombok.Builder;

@Builder
public class ModifyPasswordBO {

    private String account;
    private String password;

}

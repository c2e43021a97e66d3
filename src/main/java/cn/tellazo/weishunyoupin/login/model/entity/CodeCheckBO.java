/*
 * Request object holding the account, code and uuid for a code check, created through Lombok's
 * builder.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import lombok.Builder;

@Builder
public class CodeCheckBO {

    private String account;
    private String code;
    private String uuid;

}

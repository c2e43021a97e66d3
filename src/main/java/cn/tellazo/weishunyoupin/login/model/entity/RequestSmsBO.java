/*
 * Request object carrying only an account, created through the Lombok builder.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import lombok.Builder;

@Builder
public class RequestSmsBO {

    private String account;
}

/*
 * Holds a single private id that can only be set through the Lombok-generated builder, since no
 * accessors are declared.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import lombok.Builder;

@Builder
public class PaySuccessBO {

    private String id;
}

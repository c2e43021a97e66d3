/*
 * Request body with an id and an int type, built through its Lombok-generated builder.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import lombok.Builder;

@Builder
public class CollectBO {
    private String id;
    private int type;
}

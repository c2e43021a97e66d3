/*
 * Request body with package-private id and temp fields, built through Lombok.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import lombok.Builder;

@Builder
public class GetCouponBO {
    String id;
    String temp;
}

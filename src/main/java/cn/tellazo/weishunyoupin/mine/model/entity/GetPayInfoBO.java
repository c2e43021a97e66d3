package cn.tellazo.weishunyoupin.mine.model.entity;

import lombok.Builder;

/**
 * PayDataSource fills id with the chosen member type's id, not an order id.
 */
@Builder
public class GetPayInfoBO {
    private String payType;
    private String id;
}

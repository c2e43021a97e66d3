/*
 * Holds the three values of a purchase request, filled through the Lombok-generated builder.
 */
package cn.tellazo.weishunyoupin.mall.model.entity;

import lombok.Builder;

@Builder
public class BuyCoinProductBO {
	private String commodityId;
	private String siteId;
	private String remark;
}

/*
 * Carries one coin product from the list reply. It is Serializable so the mall screen can put a
 * whole entry into a Bundle for the order screen. Both prices are strings.
 */
package cn.tellazo.weishunyoupin.mall.model.entity;

import java.io.Serializable;

public class CoinProductBrifeEntity implements Serializable {

	/**
	 * 产品id
	 */
	public String id;
	/**
	 * 产品名称
	 */
	public String name;
	/**
	 * 产品图片
	 */
	public String image;
	/**
	 * 产品描述
	 */
	public String details;
	/**
	 * 上架时间
	 */
	public String createTime;
	/**
	 * 规格
	 */
	public String number;
	/**
	 * 是否推荐
	 */
	public String isRecommend;
	/**
	 * 联系方式
	 */
	public String contact;
	/**
	 * 积分价格
	 */
	public String price;
	/**
	 * 现金价格
	 */
	public String linePrice;
	/**
	 * 类型
	 */
	public int commodityType;
}

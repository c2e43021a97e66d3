/*
 * One page of coin products in rows, on top of the base response fields.
 */
package cn.tellazo.weishunyoupin.mall.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CoinProductListResponseEntity extends BaseResponseEntity implements Serializable {

	public ArrayList<CoinProductBrifeEntity> rows;
}

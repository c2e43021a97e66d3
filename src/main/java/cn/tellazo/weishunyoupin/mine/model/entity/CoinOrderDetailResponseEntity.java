/*
 * Response carrying one coin order in data, the same entity type the list response uses.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class CoinOrderDetailResponseEntity  extends BaseResponseEntity implements Serializable {
    public CoinOrderEntity data;
}

/*
 * Response listing coin orders under rows, using the same CoinOrderEntity as the detail response.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CoinOrderListResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<CoinOrderEntity> rows;
}

/*
 * Response listing CouponEntity items under rows, and ServiceDetailDataSource.getCoupons requests
 * at most 100 of them per call.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.model.CouponEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceCouponsResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<CouponEntity> rows;
}

/*
 * Adds a single string payload to the shared base response fields.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

public class Pay4AlipayResponseEntity extends BaseResponseEntity {

    //支付宝支付参数
    public String data;
}

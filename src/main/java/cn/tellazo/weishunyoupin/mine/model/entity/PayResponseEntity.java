/*
 * Response for a WeChat app payment order, where data holds a nested Serializable result carrying
 * the app-pay order fields and an order identifier. Every field of the nested result is a string,
 * including timeStamp. Callers read the fields directly from data.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class PayResponseEntity extends BaseResponseEntity {

    public WXPayAppOrderResult data;


    /**
     * Nested result type, Serializable on its own, so it can be passed around apart from the
     * enclosing response.
     */
    public static class WXPayAppOrderResult implements Serializable {


        public String appId;
        public String nonceStr;
        public String orderUuid;
        public String packageValue;
        public String partnerId;
        public String prepayId;
        public String sign;
        public String timeStamp;

    }


}

/*
 * Response whose nested data object holds a single integer sendType and nothing else.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class CheckInAlertResponseEntity extends BaseResponseEntity implements Serializable {

    public static class Data {
        public int sendType;
    }

    public Data data;

}

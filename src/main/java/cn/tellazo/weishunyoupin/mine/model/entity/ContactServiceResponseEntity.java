/*
 * Response whose nested data object holds one contact string.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class ContactServiceResponseEntity extends BaseResponseEntity implements Serializable {
    public Data data;
    public static class Data {
        public  String contact;
    }
}

/*
 * Response whose nested data object carries one integer isSign value and no other payload fields.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class CanCheckInResponseEntity extends BaseResponseEntity implements Serializable {

    public static class Data {
        public int isSign;
    }

    public Data data;

}

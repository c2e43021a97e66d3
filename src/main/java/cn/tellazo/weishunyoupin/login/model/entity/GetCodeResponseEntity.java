/*
 * Response to a code request, with the returned uuid held in a nested Data object rather than at
 * the top level.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class GetCodeResponseEntity extends BaseResponseEntity implements Serializable {

    public Data data;

    public static class Data{

        public String uuid;
    }


}

/*
 * Policy text response whose content string sits inside a nested Data object.
 */
package cn.tellazo.weishunyoupin.login.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class PolicyContentResponseEntity extends BaseResponseEntity implements Serializable {

    public Data data;

    public static class Data{

        public String content;
    }
}

/*
 * Response whose data is a nested type with the same id, site and data fields as
 * CheckInTaskEntity.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

public class CheckInTaskResponseEntity extends BaseResponseEntity implements Serializable {

    public static class TaskResultEntity {
        public int data;
        public String id;
        public int site;
    }

    public TaskResultEntity data;

}

/*
 * Unlike the other check-in responses, isSign and the rows list sit directly on the response, not
 * inside data.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckInResponseEntity extends BaseResponseEntity implements Serializable {
    public int isSign;
    public ArrayList<TaskEntity> rows;
}

/*
 * Response listing bought-member records under rows, typed with MemberBoughtEntity from the app's
 * shared model package.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.model.MemberBoughtEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberRecordResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<MemberBoughtEntity> rows;
}

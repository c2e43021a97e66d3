/*
 * Response listing member types under rows as MemberTypeEntity items.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberListResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<MemberTypeEntity> rows;
}

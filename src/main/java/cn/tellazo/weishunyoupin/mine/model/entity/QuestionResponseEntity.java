package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;

/**
 * Extends the shared base response with one QuestionEntity in data, for loading a single question.
 */
public class QuestionResponseEntity extends BaseResponseEntity implements Serializable  {

    public QuestionEntity data;
}

package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends the shared base response with a list of QuestionEntity rows, for loading many questions
 * in one response.
 */
public class QuestionListResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<QuestionEntity> rows;
}

/*
 * Extends the shared base response with a list of MyCollectionEntity rows, and is Serializable so
 * the whole response can be passed where serialization is required.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;
import cn.tellazo.weishunyoupin.model.MyCollectionEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCollectionResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<MyCollectionEntity> rows;
}

/*
 * Response listing ProductBrifeEntity summaries under rows.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import cn.tellazo.weishunyoupin.app.api.BaseResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductListResponseEntity extends BaseResponseEntity implements Serializable {
    public ArrayList<ProductBrifeEntity> rows;
}

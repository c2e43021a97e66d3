/*
 * Request body holding one ids string; several ids, if sent, travel inside that single string.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import lombok.Builder;

@Builder
public class CollectionDeleteBO {
    private String ids;
}

/*
 * Request body holding only the id of an address to delete.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import lombok.Builder;

@Builder
public class AddressDeleteBO {
    private String id;
}

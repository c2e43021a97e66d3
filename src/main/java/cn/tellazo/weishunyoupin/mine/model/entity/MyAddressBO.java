/*
 * Holds one address entry in public fields, created through the Lombok-generated builder and read
 * directly afterwards.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import lombok.Builder;

@Builder
public class MyAddressBO {
    public String id;
    public int isDefault;
    public String name;
    public String phone;
    public String region;
    public String site;
}

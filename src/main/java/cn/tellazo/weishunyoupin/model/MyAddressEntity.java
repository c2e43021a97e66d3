/*
 * Holds one saved address and is Serializable, so it can travel through Intent extras.
 */
package cn.tellazo.weishunyoupin.model;

import java.io.Serializable;

/**
 * 我的地址的数据实体
 */
public class MyAddressEntity implements Serializable {

    public String id;
    public String name;
    public String region;
    public String site;
    public String phone;
    public String isDefault;
}

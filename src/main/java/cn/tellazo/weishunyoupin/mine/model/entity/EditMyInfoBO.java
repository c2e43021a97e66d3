/*
 * Profile edit request body; age and sex are sent as strings.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import lombok.Builder;

@Builder
public class EditMyInfoBO {
    private String name;
    private String avatarUrl;
    private String age;
    private String sex;
}

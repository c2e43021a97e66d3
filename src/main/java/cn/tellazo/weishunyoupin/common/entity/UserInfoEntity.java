package cn.tellazo.weishunyoupin.common.entity;

import java.io.Serializable;

/**
 * The signed-in user's profile (GET /app/user/getAppUser). sex "1" male, "0" female; age and sex
 * stay null until set. grade and experience describe the membership, endTime its end
 * ("yyyy-MM-dd HH:mm:ss"); cardType "1" means auto-renew is on, closeType "0" that it never was.
 */
public class UserInfoEntity implements Serializable {
    public String id;
    public String name;
    public String avatarUrl;
    public String sex;
    public String age;
    public String grade;
    public String experience;
    public String balance;
    public String cardType;
    public String closeType;
    public String endTime;
}

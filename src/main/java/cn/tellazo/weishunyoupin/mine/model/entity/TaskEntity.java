/*
 * Holds a task in public fields that are filled directly, with counts and flags kept as ints and
 * createTime as a string.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

public class TaskEntity {
    public String id;
    public String name;
    public int days;
    public String createTime;
    public int isSign;
    public int integral;
    public int userDays;

}

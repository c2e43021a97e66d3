/*
 * Plain response holder with a message string and an integer status.
 */
package cn.tellazo.network.bean;

public class BaseNetResponseEntity {
    public String msg;
    public int status;
}

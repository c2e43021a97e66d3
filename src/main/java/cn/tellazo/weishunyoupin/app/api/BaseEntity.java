/*
 * Generic response envelope: code, msg and one T value under data.
 */
package cn.tellazo.weishunyoupin.app.api;

public class BaseEntity<T> {
    public int code;
    public String msg;
    public T data;
}

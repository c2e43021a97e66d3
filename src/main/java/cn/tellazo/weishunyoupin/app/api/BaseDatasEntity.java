/*
 * Generic response envelope: code, msg and a list of E under data.
 */
package cn.tellazo.weishunyoupin.app.api;

import java.util.List;

public class BaseDatasEntity<E> {

    public int code;
    public String msg;
    public List<E> data;
}

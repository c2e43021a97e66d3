/*
 * Response envelope: code, msg, an int total and a list of E under rows.
 */
package cn.tellazo.weishunyoupin.app.api;

import java.util.List;

public class BaseRowsResponseEntity<E> {

    public int code;
    public String msg;
    public int total;
    public List<E> rows;
}

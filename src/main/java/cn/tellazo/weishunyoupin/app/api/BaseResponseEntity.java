/*
 * Response envelope with only code and msg, returned by ApiInterface calls that carry no data.
 */
package cn.tellazo.weishunyoupin.app.api;

public class BaseResponseEntity {

    public int code;
    public String msg;

}

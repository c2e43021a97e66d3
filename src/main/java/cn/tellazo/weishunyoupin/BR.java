/*
 * Generated data binding ID holder with only the all-properties constant.
 */
package cn.tellazo.weishunyoupin;

public class BR {
  public static final int _all = 0;
}

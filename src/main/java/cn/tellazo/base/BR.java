/*
 * Declares one int constant, _all, set to zero.
 */
package cn.tellazo.base;

public class BR {
    public static final int _all = 0;
}

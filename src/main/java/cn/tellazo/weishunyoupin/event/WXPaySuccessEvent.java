/*
 * A fieldless event whose type alone signals listeners; it carries no payment data.
 */
package cn.tellazo.weishunyoupin.event;

public class WXPaySuccessEvent {
}

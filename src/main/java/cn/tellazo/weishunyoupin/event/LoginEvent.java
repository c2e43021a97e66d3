package cn.tellazo.weishunyoupin.event;

/**
 * 用户登录事件。
 */
public class LoginEvent {
}

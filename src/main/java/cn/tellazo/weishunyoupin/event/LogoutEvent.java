package cn.tellazo.weishunyoupin.event;

/**
 * 退出登录事件。
 */
public class LogoutEvent {
}

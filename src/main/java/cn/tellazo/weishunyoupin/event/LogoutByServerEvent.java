package cn.tellazo.weishunyoupin.event;

/**
 * 由服务端触发的退出登录事件。
 */
public class LogoutByServerEvent {
}

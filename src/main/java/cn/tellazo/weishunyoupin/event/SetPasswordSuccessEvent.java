package cn.tellazo.weishunyoupin.event;

/**
 * 设置密码成功
 * */
public class SetPasswordSuccessEvent {
}

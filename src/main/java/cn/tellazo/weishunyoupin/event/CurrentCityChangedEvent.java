package cn.tellazo.weishunyoupin.event;

/**
 * 当前城市发生变化。
 * */
public class CurrentCityChangedEvent {
}

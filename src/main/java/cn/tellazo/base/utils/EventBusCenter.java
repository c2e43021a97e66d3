package cn.tellazo.base.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * One place for the app's event bus (the default EventBus). Registering twice or unregistering a
 * stranger is ignored.
 */
public class EventBusCenter {

    private static final EventBusCenter INSTANCE = new EventBusCenter();

    public static EventBusCenter getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}

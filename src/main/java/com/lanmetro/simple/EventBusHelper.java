package com.lanmetro.simple;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one event bus: an EventBus whose index finds the @EventSubscribe methods of each subscriber class.
 */
public final class EventBusHelper {
    private static final EventBus BUS = EventBus.builder().addIndex(new SubscriberInfoIndex() {
        @Override
        public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
            List<SubscriberMethodInfo> methods = new ArrayList<>();
            for (Method method : subscriberClass.getDeclaredMethods()) {
                EventSubscribe subscribe = method.getAnnotation(EventSubscribe.class);
                if (subscribe != null && method.getParameterTypes().length == 1) {
                    methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0],
                            subscribe.threadMode()));
                }
            }
            return methods.isEmpty() ? null : new SimpleSubscriberInfo(subscriberClass, false,
                    methods.toArray(new SubscriberMethodInfo[0]));
        }
    }).build();

    public static EventBus getDefault() {
        return BUS;
    }

    public static EventBus getInstance() {
        return BUS;
    }
}

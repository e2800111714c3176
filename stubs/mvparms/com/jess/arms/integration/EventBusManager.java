// Stand-in for MVPArms (com.jess.arms): EventBusManager, registers a subscriber with greenrobot's EventBus and/or
// AndroidEventBus (org.simple.eventbus), whichever it has subscriber methods for.
package com.jess.arms.integration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class EventBusManager {
    private EventBusManager() {
    }

    /**
     * Unlike MVPArms, which first checks which event bus libraries are present, this stub calls
     * both directly, so both must be on the classpath.
     */
    public static void register(Object subscriber) {
        if (haveAnnotation(subscriber, org.greenrobot.eventbus.Subscribe.class)
                && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
        if (haveAnnotation(subscriber, org.simple.eventbus.Subscriber.class)) {
            org.simple.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
        if (haveAnnotation(subscriber, org.simple.eventbus.Subscriber.class)) {
            org.simple.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean haveAnnotation(Object subscriber, Class<? extends Annotation> annotation) {
        for (Class<?> clazz = subscriber.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(annotation)) {
                    return true;
                }
            }
        }
        return false;
    }
}

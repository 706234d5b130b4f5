/*
 * Wraps the default EventBus. register skips subscribers that are already registered, which
 * EventBus would otherwise reject with an exception. post wraps an int key in an Event that
 * subscribers switch on.
 */
package com.bratator.fumen.resource.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide events on the default EventBus; subscribers receive an Event with its key.
 */
public class EventBusManager {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(int key) {
        EventBus.getDefault().post(new Event(key));
    }

    public static class Event {
        public final int key;

        public Event(int key) {
            this.key = key;
        }
    }
}

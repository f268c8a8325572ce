/*
 * Routes values to threads blocked on a named topic. subscribe creates the topic's WaitQueue on
 * first use and blocks on it, publish wakes every current waiter, and deliver wakes only the
 * oldest. Values sent to a topic nobody has subscribed to are dropped, not stored.
 */
package com.galtator.async;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {
    private static final Map<String, WaitQueue<Object>> topics = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static void publish(String topic, Object value) {
        var queue = topics.get(topic);
        if (queue == null)
            return;
        queue.deliverAll(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T subscribe(String topic, long timeout, T defaultValue) {
        var queue = topics.computeIfAbsent(topic, k -> new WaitQueue<>());
        return (T) queue.await(timeout, defaultValue);
    }

    public static <T> T subscribe(String topic) {
        return EventBus.subscribe(topic, -1, null);
    }

    @SuppressWarnings("unchecked")
    public static void deliver(String topic, Object msg) {
        var queue = topics.get(topic);
        if (queue == null)
            return;
        queue.deliverOne(msg);
    }
}

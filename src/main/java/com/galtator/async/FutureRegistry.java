/*
 * Pairs a producer and a consumer by string id. complete hands a value to a thread already blocked
 * in lookup on that id, or parks it in values until a later lookup takes it. Both maps change only
 * under the pending map's lock, so a lookup and a complete for the same id cannot miss each other.
 */
package com.galtator.async;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FutureRegistry {
    private static final Map<String, BlockingResult> pending = Collections.synchronizedMap(new HashMap<>());

    private static final Map<String, Object> values = new HashMap<>();

    public static void put(String id, Object value) {
        complete(id, value, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fetch(String id) {
        return (T) lookup(id).getValue();
    }

    public static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean contains(String id) {
        return pending.containsKey(id);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fetch(String id, long timeout, T defaultValue) {
        return (T) lookup(id, timeout, defaultValue).getValue();
    }

    public static <T> BlockingResult<T> lookup(String id) {
        return lookup(id, -1, null);
    }

    public static void complete(String id, Object value, Exception error) {
        synchronized (pending) {
            var result = pending.get(id);
            // No one is waiting yet, so the value is parked; the error is not kept in this case.
            if (result == null)
                values.put(id, value);
            else {
                pending.remove(id);
                result.complete(value, error);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> BlockingResult<T> lookup(String id, long timeout, T defaultValue) {
        BlockingResult result;
        synchronized (pending) {
            result = pending.get(id);
            if (result == null) {
                result = new BlockingResult();

                try {
                    // A parked value completes the new result at once and is removed, so a second
                    // lookup of the same id blocks.
                    if (values.containsKey(id)) {
                        result.set(values.get(id));
                        values.remove(id);
                        return result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                pending.put(id, result);
            }
        }

        // Waits outside the lock so complete can still take it. After a timeout, remove(id,
        // result) drops only this stale waiter, so a later complete parks its value instead.
        result.waitFor(timeout, defaultValue);
        pending.remove(id, result);
        return result;
    }
}

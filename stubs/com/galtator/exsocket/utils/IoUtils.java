// Stand-in for com.galtator.exsocket.utils.IoUtils, missing from the VM engine SDK (com.galtator):
// quiet closing of streams, sockets and the socket layer's sessions.
package com.galtator.exsocket.utils;

import java.lang.reflect.Method;

public final class IoUtils {

    private IoUtils() {
    }

    /** Closes it, ignoring null and failures. */
    public static void close(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // closing quietly
        }
    }

    /** Closes an object that has a close() method, ignoring null and failures. */
    public static void close(Object closeable) {
        if (closeable instanceof AutoCloseable) {
            close((AutoCloseable) closeable);
            return;
        }
        if (closeable == null) {
            return;
        }
        try {
            Method close = closeable.getClass().getMethod("close");
            close.invoke(closeable);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // closing quietly
        }
    }
}

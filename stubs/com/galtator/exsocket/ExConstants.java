// Stand-in for com.galtator.exsocket.ExConstants, missing from the VM engine SDK (com.galtator):
// shared switches and ids of the host/guest socket layer.
package com.galtator.exsocket;

import java.util.UUID;

public final class ExConstants {

    /** Verbose socket logging. */
    public static boolean DEBUG_LOG = false;

    private ExConstants() {
    }

    /** A fresh request id. */
    public static String buildUUID() {
        return UUID.randomUUID().toString();
    }
}

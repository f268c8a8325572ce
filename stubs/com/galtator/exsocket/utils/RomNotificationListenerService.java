// Stand-in for com.galtator.exsocket.utils.RomNotificationListenerService, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.utils;

import android.content.Context;

public class RomNotificationListenerService {
    public static void disabledNotificationListenerService(Context p0) {
    }
    public static Object grantNotificationListenerAccess(Context p0, String p1, String p2) {
        return null;
    }
    public static boolean isNotificationListenersEnabled(Context p0) {
        return false;
    }
    public static void toggleNotificationListenerService(Context p0) {
    }
}

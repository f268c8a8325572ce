// Stand-in for com.galtator.exsocket.utils.DebugLog, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.exsocket.utils;

public class DebugLog {
    public static void d(String p0, String p1) {
    }
    public static void e(String p0, String p1) {
    }
}

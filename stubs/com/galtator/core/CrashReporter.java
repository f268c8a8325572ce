// Stand-in for com.galtator.core.CrashReporter, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

import android.os.Bundle;

public class CrashReporter {
    public static void report(int p0, Object p1) {
    }
    public static void report(int p0, Bundle p1) {
    }
    public static void reportError(int p0, Object p1, Object p2) {
    }
    public static void reportState(Integer p0, int p1, Bundle p2) {
    }
    public static void reportState(int p0, int p1, Object p2) {
    }
    public static void reportSync(int p0, Object p1) {
    }
}

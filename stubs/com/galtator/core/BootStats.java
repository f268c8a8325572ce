// Stand-in for com.galtator.core.BootStats, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

public class BootStats {
    public static void clear(int p0) {
    }
    public static void finish(int p0) {
    }
    public static void mark(String p0, int p1) {
    }
    public static void record(String p0, int p1) {
    }
    public static void recordInstallTime(int p0, long p1) {
    }
}

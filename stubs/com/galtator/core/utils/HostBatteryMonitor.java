// Stand-in for com.galtator.core.utils.HostBatteryMonitor, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core.utils;

public class HostBatteryMonitor {
    public HostBatteryMonitor(int p0) {
    }
}

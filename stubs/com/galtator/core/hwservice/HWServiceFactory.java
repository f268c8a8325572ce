// Stand-in for com.galtator.core.hwservice.HWServiceFactory, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core.hwservice;

public class HWServiceFactory {
    public static Class getServiceClass(int p0) {
        return null;
    }
}

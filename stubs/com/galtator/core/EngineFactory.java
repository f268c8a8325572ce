// Stand-in for com.galtator.core.EngineFactory, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

import com.galtator.model.RomInfo;

public class EngineFactory {
    public static VmEngine create(Context p0, int p1, RomInfo p2, Object p3, Object p4, boolean p5) {
        return null;
    }
}

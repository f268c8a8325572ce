// Stand-in for com.galtator.core.VmImporter, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core;

import com.galtator.model.RomInfo;

public class VmImporter {
    public VmImporter(int p0) {
    }
    public RomInfo importRom(String p0, OnSevenZProgressListener p1) {
        return null;
    }
    public void upgradeRom(String p0, int p1, boolean p2, OnSevenZProgressListener p3) {
    }
}

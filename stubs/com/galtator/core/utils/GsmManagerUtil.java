// Stand-in for com.galtator.core.utils.GsmManagerUtil, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core.utils;

import com.galtator.model.RomInfo;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VMOSPropertyInfo;
import java.util.List;

public class GsmManagerUtil {
    public static com.galtator.core.utils.GsmManagerUtil getInstance() {
        return null;
    }
    public Object startListener(OnCellInfoChangeListener p0, Object p1, VMOSPropertyInfo p2, RomInfo p3) {
        return null;
    }

    public static class OnCellInfoChangeListener {
        public void onCellInfoChange(List<SimulationCellInfo> p0) {
        }
    }
}

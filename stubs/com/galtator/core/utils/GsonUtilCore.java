// Stand-in for com.galtator.core.utils.GsonUtilCore, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core.utils;

import com.galtator.core.PatchManifest;
import java.io.File;

public class GsonUtilCore {
    public static PatchManifest fromJson(File p0, Class<PatchManifest> p1) {
        return null;
    }
}

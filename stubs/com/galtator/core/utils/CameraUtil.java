// Stand-in for com.galtator.core.utils.CameraUtil, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core.utils;

public class CameraUtil {
    public static String CameraList() {
        return "";
    }
}

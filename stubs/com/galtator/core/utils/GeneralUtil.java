// Stand-in for com.galtator.core.utils.GeneralUtil, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.core.utils;

public class GeneralUtil {
    public static String getSystemProperty(String p0, String p1) {
        return "";
    }
}

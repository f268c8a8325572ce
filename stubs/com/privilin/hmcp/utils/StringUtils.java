// Stand-in for com.privilin.hmcp.utils.StringUtils, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.utils;

public class StringUtils {
    public static boolean isEmptyOrNull(String p0) {
        return false;
    }
}

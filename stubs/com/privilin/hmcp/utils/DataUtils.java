// Stand-in for com.privilin.hmcp.utils.DataUtils, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.utils;

public class DataUtils {
    public static Object getSharedInstance(Object p0) {
        return null;
    }
}

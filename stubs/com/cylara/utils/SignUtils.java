// Stand-in for com.cylara.utils.SignUtils, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

import java.util.Map;

public class SignUtils {
    public static String sign(Map<String,String> p0, String p1, boolean p2, boolean p3) {
        return "";
    }
}

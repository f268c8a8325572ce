// Stand-in for com.privilin.hmcp.utils.JsonUtil, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.utils;

import com.privilin.hmcp.beans.BaseResult;
import com.privilin.hmcp.beans.ReportGetConfig;
import com.privilin.hmcp.beans.TelriBexInfo;

public class JsonUtil {
    public static String toJsonString(BaseResult p0) {
        return "";
    }
    public static String toJsonString(ReportGetConfig p0) {
        return "";
    }
    public static String toJsonString(TelriBexInfo p0) {
        return "";
    }
}

// Stand-in for com.telribex.client.utils.JsonReportUtils, missing from the ISV cloud-phone client SDK (com.telribex): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.telribex.client.utils;

import android.content.Context;
import org.json.JSONObject;

public class JsonReportUtils {
    public static void post(Context p0, JSONObject p1) {
    }
    public static void send(Context p0, JSONObject p1) {
    }
}

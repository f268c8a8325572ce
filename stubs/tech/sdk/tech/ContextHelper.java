// Stand-in for tech.sdk.tech.ContextHelper, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.sdk.tech;

import android.net.ConnectivityManager;

public class ContextHelper {
    public static ConnectivityManager getConnectivityManager() {
        return null;
    }
    public static android.content.SharedPreferences getPreferences() {
        return null;
    }
    public static android.telephony.TelephonyManager getTelephonyManager() {
        return null;
    }
    public static String getVersion() {
        return null;
    }
}

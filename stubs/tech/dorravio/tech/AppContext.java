// Stand-in for tech.dorravio.tech.AppContext, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work. No session config is loaded: role -1 (none);
// no context is held, so the system services are null.
package tech.dorravio.tech;

import android.net.ConnectivityManager;

public class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private final Config config = new Config();

    public static class Config {
        public int role = -1;
    }

    public Config getConfig() {
        return config;
    }
    public static ConnectivityManager getConnectivityManager() {
        return null;
    }
    public static tech.dorravio.tech.AppContext getInstance() {
        return INSTANCE;
    }
    public static android.telephony.TelephonyManager getTelephonyManager() {
        return null;
    }
}

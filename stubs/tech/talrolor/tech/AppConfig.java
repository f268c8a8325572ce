// Stand-in for tech.talrolor.tech.AppConfig, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.talrolor.tech;

public class AppConfig {
    public static android.content.SharedPreferences getPrefs() {
        return null;
    }
    public static String getVersion() {
        return null;
    }
}

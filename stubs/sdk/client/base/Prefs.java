// Stand-in for sdk.client.base.Prefs, missing from the streaming SDK base packages (sdk.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package sdk.client.base;

public class Prefs {
    public static Object getPrefs() {
        return null;
    }
}

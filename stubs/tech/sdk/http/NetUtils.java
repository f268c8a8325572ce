// Stand-in for tech.sdk.http.NetUtils, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.sdk.http;

public class NetUtils {
    public static String getIdentity(int p0) {
        return "";
    }
}

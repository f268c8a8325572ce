// Stand-in for tech.dorravio.net.IpHelper, missing from the streaming session SDK (tech.*): only the members
// the tree uses; it connects to nothing and does no engine work.
package tech.dorravio.net;

public class IpHelper {
    public static String fetchIp(int p0) {
        return "";
    }
}

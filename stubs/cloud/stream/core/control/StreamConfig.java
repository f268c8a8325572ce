// Stand-in for cloud.stream.core.control.StreamConfig, missing from the streaming SDK core (cloud.stream): only the members
// the tree uses; it connects to nothing and does no engine work.
package cloud.stream.core.control;

public class StreamConfig {
    public static void setAspect(int p0) {
    }
    public static void setFlags(int[] p0) {
    }
    public static void setId(String p0) {
    }
}

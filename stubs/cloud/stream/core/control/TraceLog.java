// Stand-in for cloud.stream.core.control.TraceLog, missing from the streaming SDK core (cloud.stream): only the members
// the tree uses; it connects to nothing and does no engine work.
package cloud.stream.core.control;

public class TraceLog {
    public static void enable(Object p0) {
    }
}

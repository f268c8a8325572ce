// Stand-in for cloud.stream.core.control.StreamSession, missing from the streaming SDK core (cloud.stream): only the members
// the tree uses; it connects to nothing and does no engine work.
package cloud.stream.core.control;

public class StreamSession {
    public static cloud.stream.core.control.StreamSession getInstance() {
        return null;
    }
    public Object prepare() {
        return null;
    }
}

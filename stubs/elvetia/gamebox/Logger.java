// Stand-in for elvetia.gamebox.Logger, missing from the camera/encoder SDK (elvetia.gamebox): only the members
// the tree uses; it connects to nothing and does no engine work.
package elvetia.gamebox;

public class Logger {
    public static void debug(String p0) {
    }
    public static void error(Object p0, String p1) {
    }
    public static void error(Exception p0, String p1) {
    }
    public static void error(InterruptedException p0, String p1) {
    }
    public static void info(String p0) {
    }
}

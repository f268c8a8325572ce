package tech.galvonor.tech.stech;

import com.cylara.utils.LogUtils;
import com.cylara.utils.ShellRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Path-MTU probe: pings with decreasing payload sizes and DF set to find the
 * largest MTU that passes on the path to the address.
 */
public class MtuProbe implements Runnable {

    private final String address;
    private final boolean allowFragment;
    private boolean stopped;
    private boolean waitingForReply;
    private boolean replied;

    private final ShellRunner lineMatcher = new ShellRunner() {
        @Override
        public boolean acceptStdout(Pattern pattern, String match) {
            waitingForReply = false;
            if (match.contains("bytes from")) {
                replied = true;
                LogUtils.log("MTUTest", match);
            } else if (allowFragment) {
                LogUtils.log("MTUTest", match);
            }
            return replied;
        }
    };

    public MtuProbe(String address, boolean allowFragment) {
        this.address = address;
        this.allowFragment = allowFragment;
    }

    public void stop() {
        stopped = true;
    }

    public void start() {
        replied = false;
        stopped = false;
        new Thread(this).start();
    }

    private static final List<Pattern> PATTERNS = buildPatterns();

    private static List<Pattern> buildPatterns() {
        List<Pattern> patterns = new ArrayList<>();
        patterns.add(Pattern.compile(".*bytes from.*"));
        patterns.add(Pattern.compile(".*Frag needed and DF set.*"));
        patterns.add(Pattern.compile(".*Message too long.*"));
        return patterns;
    }

    @Override
    @SuppressWarnings("all")
    public void run() {
        for (int mtu = 1500; !stopped && mtu > 1428; mtu--) {
            int size = mtu - 28;
            String cmd = "ping -c 3 -i 0.2 -W 1 -s " + size + " -M do " + address;
            waitingForReply = true;
            LogUtils.log("MTUTest", "ping " + size + " " + address);
            lineMatcher.setPatterns(PATTERNS, null);
            lineMatcher.run(cmd);
            if (replied) {
                stopped = true;
                reportFound(address, mtu);
            } else if (waitingForReply) {
                stopped = true;
                reportFailed(address);
            }
        }
    }

    public void reportFound(String address, int mtu) {
        LogUtils.log("MTUTest", "address:" + address + ", mtu:" + mtu);
    }

    public void reportFailed(String address) {
        LogUtils.log("MTUTest", "address:" + address);
    }
}

package tech.galvonor.tech.stech;

import android.os.Handler;
import android.os.Message;

import com.cylara.utils.IoUtils;
import com.cylara.utils.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

public class MtuTester {

    /**
     * A line counts as success only if it contains "bytes from". Lines matching the other two
     * patterns are read and skipped.
     */
    private static final List<Pattern> ignorePatterns = buildIgnorePatterns();

    private final String host;
    private CountDownLatch latch;
    private volatile int bestMtu;

    /**
     * Allows only one MTU test at a time. It is cleared after all hosts have been tried.
     */
    private static boolean pingRunning;

    public MtuTester(String host) {
        this.host = host;
    }

    public class PingTask implements Runnable {
        public final int mtu;

        public PingTask(int mtu) {
            this.mtu = mtu;
        }

        @Override
        public void run() {
            BufferedReader reader = null;
            Process process = null;
            String line = null;
            try {
                // e.g. ping -c 3 -i 0.2 -W 1 -s 1272 -M do 8.8.8.8
                String cmd = "ping -c 3 -i 0.2 -W 1 -s " + (mtu - 28) + " -M do " + host;
                Logger.info("MTUTest", "ping " + host + " " + mtu);
                process = Runtime.getRuntime().exec(cmd.split(" "));
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                while (null != (line = reader.readLine())) {
                    for (Pattern pattern : ignorePatterns) {
                        if (pattern.matcher(line).matches()) {
                            if (line.contains("bytes from")) {
                                line = "address:" + host + ", mtu:" + mtu;
                                Logger.info("MTUTest", line);
                                // Several tasks can succeed. The largest passing MTU wins.
                                synchronized (MtuTester.this) {
                                    if (mtu > bestMtu) {
                                        bestMtu = mtu;
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error("MTUTest", e.toString());
                e.printStackTrace();
            } finally {
                // Counting down in finally lets findBestMtu stop waiting even when a ping errors
                // or returns early.
                latch.countDown();
                IoUtils.closeQuietly(reader);
                if (null != process) {
                    process.destroy();
                }
            }
        }
    }

    private static List<Pattern> buildIgnorePatterns() {
        List<Pattern> pattens = new ArrayList<>();
        pattens.add(Pattern.compile(".*bytes from.*"));
        pattens.add(Pattern.compile(".*Frag needed and DF set.*"));
        pattens.add(Pattern.compile(".*Message too long.*"));
        return pattens;
    }

    @SuppressWarnings("all")
    private static void runMtuTest(Handler handler) {
        String[] hosts = new String[]{"8.8.8.8", "www.baidu.com"};
        // Hosts are tried in order, and the first one with a positive MTU is reported.
        for (String host : hosts) {
            int mtu = new MtuTester(host).findBestMtu();
            if (mtu > 0) {
                StatsReporter.getInstance().report("MTUTest:" + host + "," + mtu);
                // report the detected MTU to the handler
                handler.sendMessage(Message.obtain(null, 1008, mtu, 0));
                break;
            }
        }
        pingRunning = false;
    }

    public static void startMtuTest(Handler handler) {
        if (!pingRunning) {
            pingRunning = true;
            new Thread(() -> runMtuTest(handler)).start();
        }
    }

    public int findBestMtu() {
        return findBestMtu(1300, 1490, 5);
    }

    public int findBestMtu(int min, int max, int step) {
        try {
            // With the defaults, (1490-1300)/5 = 38 concurrent pings probe 1490 down to 1305. If
            // count is 0, no pings run and the result is 0.
            int count = (max - min) / step;
            this.latch = new CountDownLatch(count);
            int mtu = max;
            for (int i = 0; i < count; ++i) {
                new Thread(new PingTask(mtu)).start();
                mtu -= step;
            }
            latch.await();
        } catch (Exception e) {
            Logger.error("MTUTest", e.toString());
            e.printStackTrace();
        }
        // Stays 0 when no probe got a reply.
        return bestMtu;
    }
}

/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbMdns (browses mDNS for the device's
 * adb services and posts the port found; never published). This is a stand-in, not the original: while
 * started it looks every half second for the service on this machine, where the phone's wireless debugging
 * stand-in (WirelessDebugging) runs. A service found is posted once resolved (it has stayed up for 1.5 s, about
 * what browsing and resolving take on a device); one that goes is posted as -1.
 */
package moe.shizuku.manager.adb;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public class AdbMdns {
    private static final int POLL_MS = 500;
    private static final int POLLS_TO_RESOLVE = 3;

    private final Context context;
    private final String serviceType;
    private final MutableLiveData<Integer> port;
    private volatile Thread browser;

    public AdbMdns(Context context, String serviceType, MutableLiveData<Integer> port) {
        this.context = context;
        this.serviceType = serviceType;
        this.port = port;
    }

    public void start() {
        Thread t = new Thread(() -> {
            int shown = -1;
            int seen = 0;
            while (browser == Thread.currentThread()) {
                int found;
                try {
                    found = WirelessDebugging.port(context, serviceType);
                } catch (Exception e) {
                    found = -1;
                }
                seen = found == -1 ? 0 : seen + 1;
                int resolved = seen > POLLS_TO_RESOLVE ? found : -1;
                if (resolved != shown) port.postValue(resolved);
                shown = resolved;
                try {
                    Thread.sleep(POLL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "AdbMdns " + serviceType);
        t.setDaemon(true);
        browser = t;
        t.start();
    }

    public void stop() {
        browser = null;
    }
}

/*
 * Stand-in for the Shizuku manager's moe.shizuku.manager.adb.AdbMdns (browses mDNS for the device's
 * adb services and posts the port found; never published). This is a stand-in, not the original:
 * it discovers nothing, so the port LiveData is never set.
 */
package moe.shizuku.manager.adb;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public class AdbMdns {
    private final String serviceType;
    private final MutableLiveData<Integer> port;
    private boolean running;

    public AdbMdns(Context context, String serviceType, MutableLiveData<Integer> port) {
        this.serviceType = serviceType;
        this.port = port;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}

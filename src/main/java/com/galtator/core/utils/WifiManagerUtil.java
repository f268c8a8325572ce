/*
 * Collects nearby Wi-Fi scan results on a background looper and turns them into a text report for
 * native code. initializeWifiManager stores the application context and WifiManager, then starts
 * the thread, whose first message (3) requests a scan and registers a receiver for finished scans.
 * Each batch, from a direct read or a broadcast, goes through processResults, which gives it to a
 * callback on Android 9 and rebuilds the report otherwise. SetWifiStart queues message 1, which
 * sends the stored report to NativeUtil.WIFIChanged and queues a rescan (message 2), so each
 * request also refreshes results for the next one. scanResults and scanReport are written only on
 * that thread.
 */
package com.galtator.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.galtator.model.AndroidVersion;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

public class WifiManagerUtil {

    private static final String TAG = "WifiManagerUtil";
    public static final int RV_5_1 = 0;
    public static final int RV_7_1 = 1;
    /**
     * Stays null if the Wi-Fi service is missing or of another type; every scan path checks it.
     */
    private WifiManager wifiManager = null;
    private Context context;
    /**
     * Last non-empty batch, kept so a callback set later can get it at once.
     */
    private List<ScanResult> scanResults;
    /**
     * Set before the thread starts, so processResults, which only runs on that thread, never sees
     * it null.
     */
    private AndroidVersion version;
    private HandlerThread handlerThread;
    /**
     * Null until initializeWifiManager starts the thread; SetWifiStart and setWifiResultCallback
     * do nothing before then.
     */
    private Handler handler;
    private WifiResultCallback callback;

    /** 由于静态内部类的加载是在使用时才加载，因此既可以避免浪费内存，还可以在加载时避免线程不安全问题 **/
    public static class InstanceHolder {
        private final static WifiManagerUtil INSTANCE = new WifiManagerUtil();

        private InstanceHolder() {
        }

        public static WifiManagerUtil get() {
            return INSTANCE;
        }
    }

    /** 获取单例实例 **/
    public static WifiManagerUtil getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Null until a non-Android-9 batch with at least one entry is processed; while null,
     * notifyNative sends "CantGetWifi".
     */
    private String scanReport = null;

    private boolean locateEnabled = true;
    /**
     * Queues message 1 so the report is sent from the handler thread, in order with scans.
     */
    public void SetWifiStart(int i, int i1) {
        if (handler != null)
            handler.sendEmptyMessage(1);
    }

    public void enWifiLocate(boolean enable)
    {
        locateEnabled = enable;
    }
    public void initializeWifiManager(Context context, AndroidVersion version) {
        this.version = version;
        // The application context keeps the singleton from holding a shorter-lived context, and
        // the receiver is registered and unregistered on this same context.
        this.context = context.getApplicationContext();

        Object systemService = context.getSystemService(Context.WIFI_SERVICE);
        // Returning here leaves handler null, so every later request is ignored.
        if (systemService == null)
            return;
        if (systemService instanceof WifiManager)
            this.wifiManager = (WifiManager) systemService;

        startHandlerThread();
    }

    public void setWifiResultCallback(WifiResultCallback callback) {
        this.callback = callback;
        if (handler != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (scanResults != null && context != null)
                        processResults(scanResults);
                }
            });
    }

    public void unRegisterReceiver() {
        if (context == null)
            return;
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered; that is caught here.
            context.unregisterReceiver(scanReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startScanning() {
        try {
            if (wifiManager != null) {
                // startScan only requests a scan; getScanResults returns what the system already
                // holds, and fresh results arrive later through scanReceiver.
                wifiManager.startScan();
                processResults(wifiManager.getScanResults());
            }

            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            // Only message 3 calls this method, so the receiver is registered once per started
            // thread.
            context.registerReceiver(scanReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void notifyNative()
    {
        // Removing pending rescans first keeps at most one message 2 queued, however often reports
        // are requested.
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);
        // With locating disabled, "CantGetWifi" is sent even when a report exists.
        if(!locateEnabled)
        {
            NativeUtil.WIFIChanged("CantGetWifi");
            return;
        }
        if(scanReport != null)
            NativeUtil.WIFIChanged(scanReport);
        else
            NativeUtil.WIFIChanged("CantGetWifi");
    }

    private void processResults(List<ScanResult> list) {
        // A null or empty batch keeps the previous results and report, so the last non-empty
        // report is still sent.
        if (list == null || list.size() <= 0)
            return;
        this.scanResults = list;
        // On Android 9 the report is not rebuilt, so if it never was, notifyNative sends
        // "CantGetWifi".
        if (version.getValue() == 9) {/** android 9.0 **/
            if (callback != null)
                callback.wifiResult(list);
            return;
        }

        StringBuilder report = new StringBuilder();
        // At most 20 entries; ids follow list positions, so a null entry leaves a gap in the
        // numbering.
        for (int i = 0; i < list.size() && i < 20; i++) {
            ScanResult result = list.get(i);
            if (result == null)
                continue;
            // Android 5.1 entries start with an empty ie= line and end with "####" without a
            // newline; the other format ends with "====\n".
            if (AndroidVersion.ANDROID_5_1 == version) {/** android 5.1 **/
                report.append("ie=\n");
                report.append(String.format(Locale.US, "id=%d\n", (i + 1)));
                report.append(String.format("bssid=%s\n", result.BSSID));
                report.append(String.format("freq=%s\n", result.frequency));
                report.append(String.format("level=%s\n", result.level));
                report.append(String.format("tsf=%s\n", result.timestamp));
                report.append("flags=[ESS]\n");
                report.append(String.format("ssid=%s\n", result.SSID));
                report.append("####");
            } else {
                report.append(String.format(Locale.US, "id=%d\n", (i + 1)));
                report.append(String.format("bssid=%s\n", result.BSSID));
                report.append(String.format("freq=%s\n", result.frequency));
                report.append(String.format("level=%s\n", result.level));
                report.append(String.format("tsf=%s\n", result.timestamp));

                // The SSID length in UTF-8 bytes comes first as 4 hex digits, then each byte as 2
                // hex digits. For example, "ab" becomes "0002" + "61" + "62".
                byte[] ssidBytes = result.SSID.getBytes(StandardCharsets.UTF_8);
                report.append(String.format(Locale.US, "ie=%04x", ssidBytes.length));
                for (int j = 0; j < ssidBytes.length; j++)
                    report.append(String.format(Locale.US, "%02x", ssidBytes[j] & 0xff));

                // A fixed hex string follows the SSID bytes on the same ie= line, which this
                // newline ends.
                report.append("010882848b962430486c0301060706434e20010d14200100230211002a01002f010032040c1218602d1a2d1117ff000000000000000000000000000000000000000000003d16060800000000000000000000000000000000000000007f080400000000000040dd090010180200001c0000dd180050f2020101800003a4000027a4000042435e0062322f00dd0f00a0c600010000d500000003a2d7dc\n");
                report.append("flags=[ESS]\n");
                report.append(String.format("ssid=%s\n", result.SSID));
                report.append("====\n");
            }
        }
        // The report is replaced whole, so networks no longer seen drop out.
        scanReport = report.toString();
    }

    private void startHandlerThread() {
        this.handlerThread = new HandlerThread(TAG);
        this.handlerThread.start();
        // Returning false from the callback lets Handler.handleMessage run too; the base one does
        // nothing.
        this.handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 1: report to native, 2: rescan, 3: first scan and register receiver
                switch (msg.what) {
                    case 2:
                        scanWifi();
                        break;
                    case 3:
                        startScanning();
                        break;
                    case 1:
                        notifyNative();
                    default:
                        break;
                }
                return false;
            }
        });
        // Queues the first scan and receiver registration as soon as the thread is running.
        handler.sendEmptyMessage(3);
    }

    /**
     * Used for rescans after each report; unlike startScanning it does not register the receiver
     * again.
     */
    private void scanWifi() {
        try {
            if (wifiManager != null) {
                wifiManager.startScan();
                processResults(wifiManager.getScanResults());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread; posting moves result processing onto the handler
            // thread, where the shared fields are written.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (wifiManager != null) {
                            List<ScanResult> list = wifiManager.getScanResults();
                            processResults(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /** 获取WiFi结果接口 **/
    public interface WifiResultCallback {
        /**
         * Receives the raw list on Android 9 in place of the text report, always on the handler
         * thread.
         */
        void wifiResult(List<ScanResult> result);
    }
}

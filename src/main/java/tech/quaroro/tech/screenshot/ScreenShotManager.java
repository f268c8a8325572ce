/*
 * Keeps one secure WebSocket session per remote device, keyed by device id, and drives them
 * through posted messages that handleMessage dispatches to add, remove, reconnect, screenshot or
 * forward steps. connectDevices must run first: it stores the shared token, user id and image
 * defaults, starts the worker, then queues the reconnect check, the first devices and the
 * screenshot timer. A check every five seconds reopens sessions that are not connected, and a
 * repeating timer asks each connected device for a screenshot every interval seconds. Binary
 * replies tagged 203 are written to a jpg file and handed to onScreenshot, while subclasses also
 * receive stop-sharing results and closes with code 4000 or above.
 */
package tech.quaroro.tech.screenshot;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.JniNative;
import com.cylara.utils.ContextHolder;
import com.cylara.utils.CryptoUtils;
import com.cylara.utils.Decoder;
import com.cylara.utils.IoUtils;
import com.cylara.utils.Logger;
import com.cylara.utils.WorkerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.quaroro.tech.websocket.WsConnection;

public abstract class ScreenShotManager extends WorkerThread {
    /**
     * Message codes for handleMessage; REQUEST_SCREENSHOT carries an optional device id in obj and
     * a force flag in arg1.
     */
    private static final int RESTART_SESSIONS = 100;
    private static final int REQUEST_SCREENSHOT = 101;
    private static final int SEND_TO_DEVICE = 102;
    private static final int ADD_DEVICES = 103;
    private static final int REMOVE_DEVICES = 104;

    private String token;
    private String userId;
    /**
     * Defaults used when a device's own config has no compressRatio or quality.
     */
    private double compressRatio;
    /**
     * Screenshot period in seconds; 0 or less turns the periodic timer off.
     */
    private int interval;
    private int quality;
    /**
     * Read directly by stopSharing and changed by onClose as well as by handler steps, so a
     * concurrent map is used.
     */
    private final Map<String, DeviceSession> sessions = new ConcurrentHashMap<>();
    // 占位，需替换为实际密钥
    private static final String keySalt = Decoder.decode(new byte[32]);

    public ScreenShotManager() {
        super("ScreenShotMgr");
    }

    public abstract void onDeviceClosed(String deviceId);

    public abstract void onScreenshot(String deviceId, File file);

    public abstract void onStopSharing(String deviceId, String result);

    @Override
    public void onStart() {}

    public void removeDevices(JSONArray devices) {
        if (devices != null && devices.length() > 0) {
            sendMessage(Message.obtain(null, REMOVE_DEVICES, devices));
        }
    }

    /**
     * Returns false without touching state once a handler exists, and also when setup throws.
     * Interval example: 1 becomes 3, 10 stays 10, 0 or negative is kept and disables periodic
     * screenshots.
     */
    public boolean connectDevices(JSONObject param, int interval) {
        // 已启动则不再重复连接
        if (getHandler() != null) return false;
        Logger.info(tag, "[connectDevices] enter " + interval);
        try {
            this.interval = interval;
            if (interval > 0) {
                // 间隔时间不能小于3秒
                this.interval = Math.max(interval, 3);
            }
            // Falls back to userDeviceId; if both are absent the value is empty and buildParams
            // leaves userPhoneId out.
            userId = param.optString("userPhoneId", param.optString("userDeviceId"));
            token = param.optString("token", "YOUR_DEFAULT_TOKEN");
            compressRatio = param.optDouble("compressRatio", 0.5d);
            // Defaults to 0, which sendScreenshotRequest treats as unset because only 1 to 100 is
            // sent.
            quality = param.optInt("quality");
            // Cleared before start so a new run begins empty; start must come before the next
            // three calls because each of them posts to the handler.
            sessions.clear();
            // 初始化
            start(new Bundle());
            // 启动定时检测
            restartSessions();
            // 添加设备连接
            addDevices(param.optJSONArray("devices"));
            // 定时截图
            scheduleScreenshot(null, false);
        } catch (Exception e) {
            Logger.error(tag, e.toString());
            e.printStackTrace();
            return false;
        } finally {
            Logger.info(tag, "[connectDevices] leave");
        }
        return true;
    }

    /** 设置截图间隔，间隔大于0时立即请求截图 */
    public void doScreenShot(int interval) {
        // Does nothing before connectDevices. A positive interval is raised to at least 3 and
        // triggers an immediate forced request, whose handling then schedules the next one; 0 or
        // less cancels the pending request.
        if (getHandler() == null) {
            return;
        }
        Logger.info(tag, "[doScreenShot] interval:" + interval);
        this.interval = interval;
        if (interval > 0) {
            this.interval = Math.max(interval, 3);
            // 定时截图
            scheduleScreenshot(null, true);
        } else {
            // 定时截图
            scheduleScreenshot(null, false);
        }
    }

    // 定时截图
    public void scheduleScreenshot(String deviceId, boolean now) {
        // Immediate requests drop any pending timer and post with arg1 = 1; timed ones post with
        // arg1 = 0 after interval * 1000 ms, e.g. 3 gives 3000 ms; otherwise the pending request
        // is removed.
        if (now) {
            // 立即发送
            getHandler().removeMessages(REQUEST_SCREENSHOT);
            sendMessage(Message.obtain(null, REQUEST_SCREENSHOT,1, 0, deviceId));
        } else if (interval > 0){
            sendMessageDelayed(Message.obtain(null, REQUEST_SCREENSHOT, deviceId), interval * 1000);
        } else {
            getHandler().removeMessages(REQUEST_SCREENSHOT);
        }
    }

    // 断开所有设备
    public void disconnectDevices() {
        Logger.info(tag, "[disconnectDevices] enter");
        shutdown();
        release();
        Logger.info(tag, "[disconnectDevices] leave");
    }

    // 新增设备
    public void addDevices(JSONArray devices) {
        if (devices != null && devices.length() > 0) {
            sendMessage(Message.obtain(null, ADD_DEVICES, devices));
        }
    }

    // 发送停止共享
    public boolean stopSharing(String deviceId, String userId, int code, String msg) {
        // The message is not sent here: it is queued as SEND_TO_DEVICE and handleResponse looks
        // the session up again by its deviceId field. The userId argument, not the field, goes
        // into the message.
        if (getHandler() == null) return false;
        WsConnection ds = sessions.get(deviceId);
        if (ds != null && ds.isConnected()) {
            try {
                JSONObject json = new JSONObject();
                json.put("action", "stopSharing");
                json.put("deviceId", deviceId);
                json.put("userId", userId);
                json.put("code", code);
                json.put("msg", msg);
                sendMessageDelayed(Message.obtain(null, SEND_TO_DEVICE, json), 0L);
            } catch (Exception e) {
                Logger.error(tag, e.toString());
                e.printStackTrace();
            }
        }
        return false;
    }

    private void scheduleRestart() {
        // Posts the next reconnect check 5 seconds out.
        sendEmptyMessageDelayed(RESTART_SESSIONS, 5000L);
    }

    @Override
    public void onStop() {
        // Each session closes after its 500 ms delay; clearing the map means later lookups find
        // nothing.
        for (DeviceSession ds : sessions.values()) {
            ds.closeAfterDelay();
        }
        sessions.clear();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns true for every code, including unknown ones.
        switch (msg.what) {
            case REQUEST_SCREENSHOT:
                requestScreenshot((String) msg.obj, msg.arg1);
                break;
            case ADD_DEVICES:
                addDeviceEntries((JSONArray) msg.obj);
                break;
            case REMOVE_DEVICES:
                removeDeviceEntries((JSONArray) msg.obj);
                break;
            case SEND_TO_DEVICE:
                handleResponse((JSONObject) msg.obj);
                break;
            case RESTART_SESSIONS:
                restartSessions();
                break;
        }
        return true;
    }

    /**
     * Each disconnected session is closed and reconnected, which rebuilds its signed parameters
     * and picks the certificate by the current userOldCert. Rescheduling at the end keeps the
     * check repeating every 5 seconds.
     */
    private void restartSessions() {
        for (DeviceSession ds : sessions.values()) {
            if (!ds.isConnected()) {
                ds.closeAfterDelay();
                // 重新连接
                ds.connect();
            }
        }
        // 定时检测
        scheduleRestart();
    }

    /**
     * An entry's id is deviceId, else devId; empty ids are skipped and unknown ids only logged. A
     * non-object entry throws and stops the rest of the array.
     */
    private void removeDeviceEntries(JSONArray devices) {
        try {
            int len = devices.length();
            for (int i = 0; i < len; i++) {
                JSONObject d = devices.getJSONObject(i);
                String deviceId = d.optString("deviceId", d.optString("devId"));
                if (!TextUtils.isEmpty(deviceId)) {
                    DeviceSession ds = sessions.get(deviceId);
                    if (ds != null) {
                        ds.closeAfterDelay();
                        Logger.info(tag, "移除设备:" + deviceId);
                        sessions.remove(deviceId);
                    } else {
                        Logger.warn(tag, "设备不存在:" + deviceId);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(tag, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * An id already present keeps its existing session and config. The session starts connecting
     * before it is put in the map. A failing entry stops the loop and skips scheduleRestart.
     */
    private void addDeviceEntries(JSONArray devices) {
        try {
            int len = devices.length();
            for (int i = 0; i < len; i++) {
                JSONObject d = devices.getJSONObject(i);
                String deviceId = d.optString("deviceId", d.optString("devId"));
                if (!TextUtils.isEmpty(deviceId)) {
                    if (!sessions.containsKey(deviceId)) {
                        DeviceSession ds = new DeviceSession(deviceId, d);
                        ds.connect();
                        Logger.info(tag, "添加设备:" + deviceId);
                        sessions.put(deviceId, ds);
                    } else {
                        Logger.warn(tag, "设备已存在:" + deviceId);
                    }
                }
            }
            scheduleRestart();
        } catch (Exception e) {
            Logger.error(tag, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * An empty id targets every connected session, otherwise just the named one. Either way the
     * periodic timer is then restarted, or cancelled when interval is 0 or less.
     */
    private void requestScreenshot(String deviceId, int force) {
        if (TextUtils.isEmpty(deviceId)) {
            for (DeviceSession ds : sessions.values()) {
                if (ds.isConnected()) {
                    ds.sendScreenshotRequest(force);
                }
            }
        } else {
            DeviceSession ds = sessions.get(deviceId);
            if (ds != null && ds.isConnected()) {
                ds.sendScreenshotRequest(force);
            }
        }
        scheduleScreenshot(null, false);
    }

    /**
     * The JSON is dropped without notice when the session is missing or not connected.
     */
    private void handleResponse(JSONObject json) {
        String deviceId = json.optString("deviceId");
        DeviceSession ds = sessions.get(deviceId);
        if (ds != null && ds.isConnected()) {
            ds.sendMessage(json.toString());
        }
    }

    // 生成连接参数：签名后逐项加密
    private Map<String, String> buildParams(String deviceId) {
        // Example: deviceId, token and userPhoneId when present are signed with token + keySalt,
        // using the plain token, and stored as keyset; then every non-empty value, keyset
        // included, is replaced by its encrypted form. Replacing values of existing keys does not
        // change the HashMap's structure, so the loop does not throw
        // ConcurrentModificationException.
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("token", token);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userPhoneId", userId);
        }
        params.put("keyset", CryptoUtils.sign(new HashMap<>(params), params.get("token") + keySalt, false, false));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            if (!TextUtils.isEmpty(value)) {
                params.put(entry.getKey(), CryptoUtils.encrypt(keySalt, value));
            }
        }
        return params;
    }

    /**
     * Per-device config values such as compressRatio, quality, screenshotPath, address, portmaps
     * and aport are read from the JSON entry passed to addDevices.
     */
    public class DeviceSession extends WsConnection {
        public final String deviceId;
        public final JSONObject deviceConfig;

        // 是否使用旧证书
        public boolean userOldCert;

        public DeviceSession(String deviceId, JSONObject deviceConfig) {
            this.deviceId = deviceId;
            this.deviceConfig = deviceConfig;
        }

        @Override
        public void onOpen() {
            // With periodic screenshots on, a freshly opened session gets a forced request at once
            // instead of waiting for the timer.
            if (ScreenShotManager.this.interval > 0) {
                // 发送截图请求
                sendScreenshotRequest(1);
            }
        }

        @Override
        public void onMessage(JSONObject json) {
            Logger.info(logTag, "[R][" + deviceId + "]" + json);
            try {
                // getString throws when action is missing, which is caught and logged; only
                // stopSharing is acted on, with result empty when absent.
                String action = json.getString("action");
                if ("stopSharing".equals(action)) {
                    String result = json.optString("result");
                    ScreenShotManager.this.onStopSharing(deviceId, result);
                }
            } catch (Exception e) {
                Logger.error(logTag, e.toString());
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(ByteBuffer buffer) {
            // getInt reads the first 4 bytes in the buffer's byte order and moves past them; any
            // tag other than 203 is ignored.
            if (203 != buffer.getInt()) {
                return;
            }
            FileOutputStream fos = null;
            try {
                File imageFile;
                // Without screenshotPath the file is the device id plus .jpg in the app's external
                // screenshot folder, e.g. device A1 writes A1.jpg, replaced on every reply.
                String screenshotPath = deviceConfig.optString("screenshotPath");
                if (TextUtils.isEmpty(screenshotPath)) {
                    File dir = ContextHolder.getContext().getExternalFilesDir("screenshot");
                    imageFile = new File(dir, deviceId + ".jpg");
                } else {
                    imageFile = new File(screenshotPath);
                }
                imageFile.delete();
                fos = new FileOutputStream(imageFile);
                // Skips the 4-byte tag, e.g. a 1004-byte array writes 1000 image bytes.
                byte[] bytes = buffer.array();
                // 跳过头部(int)
                fos.write(bytes, 4, bytes.length - 4);
                // 关闭文件
                IoUtils.closeQuietly(fos);
                // Nulled after closing so the finally block does not close it again; the file is
                // complete before its length is logged and the callback runs.
                fos = null;
                Logger.info(logTag, "[R][" + deviceId + "]" + imageFile.getPath() + ", " + imageFile.length());
                // 回调给子类
                ScreenShotManager.this.onScreenshot(deviceId, imageFile);
            } catch (Exception e) {
                Logger.error(logTag, e.toString());
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(fos);
            }
        }

        /**
         * The port comes from portmaps with argument 1; a negative result falls back to aport + 1,
         * e.g. aport 8000 gives 8001. A missing address or aport throws and is logged, leaving the
         * session in the map for the next check.
         */
        public void connect() {
            try {
                String address = deviceConfig.getString("address");
                int port = AcsConfigEx.getPort(deviceConfig.opt("portmaps"), 1);
                if (port < 0) {
                    port = deviceConfig.getInt("aport") + 1;
                }
                Logger.info(logTag, "useOldCert = " + userOldCert);
                setCertificate(JniNative.getCertificate(userOldCert), "YOUR_KEY_PASSWORD");
                open("wss://" + address + ":" + port, ScreenShotManager.this.buildParams(deviceId));
            } catch (Exception e) {
                Logger.error(logTag, e.toString());
                e.printStackTrace();
            }
        }

        /**
         * Device config overrides the manager defaults; quality is sent only within 1 to 100, so 0
         * or 150 is left out. force is 1 for immediate requests and 0 for timed ones.
         */
        public void sendScreenshotRequest(int force) {
            try {
                JSONObject json = new JSONObject();
                json.put("action", "screenshot");
                json.put("compressRatio", deviceConfig.optDouble("compressRatio", ScreenShotManager.this.compressRatio));
                int quality = deviceConfig.optInt("quality", ScreenShotManager.this.quality);
                if (quality > 0 && quality <= 100) {
                    json.put("quality", quality);
                }
                json.put("force", force);
                sendMessage(json.toString());
            } catch (Exception e) {
                Logger.error(logTag, e.toString());
                e.printStackTrace();
            }
        }

        public void closeAfterDelay() {
            // Closes after 500 ms.
            closeDelayed(500L);
        }

        public void sendMessage(String message) {
            Logger.info(logTag, "[S][" + deviceId + "]" + message);
            send(message);
        }

        @Override
        public void onError(Exception error) {
            // Base handling runs first. Each SSL handshake failure mentioning
            // CertPathValidatorException toggles the certificate choice, so repeated failures
            // alternate between the two.
            super.onError(error);
            if (error instanceof SSLHandshakeException) {
                if (error.getMessage().contains("CertPathValidatorException")) {
                    userOldCert = !userOldCert;
                }
            }
        }

        @Override
        public void onClose(int disconnectCode, String reason) {
            // 关闭码不小于4000时移除设备并通知
            if (disconnectCode >= 4000) {
                ScreenShotManager.this.sessions.remove(deviceId);
                onDeviceClosed(deviceId);
            }
        }
    }

}

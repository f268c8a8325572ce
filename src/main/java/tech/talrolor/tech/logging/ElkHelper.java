/*
 * Sends one diagnostic record per finished trace to a remote log index over HTTP. setup stores the
 * product name in shared preferences, assigns the base URL, and registers or clears a
 * TraceCollector listener. That listener passes each result and its trace lines through forwardLog
 * to report. report builds a JSON body from the session slot, the network and media settings and
 * device details, then hands the post to HttpRequest.submit. When no product is stored, report
 * sends nothing, so clearing the product in setup turns reporting off.
 */
package tech.talrolor.tech.logging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsManager;
import com.cylara.acsdk.adapter.DeviceInfo;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.utils.LogUtil;
import com.cylara.utils.StringCodec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import tech.talrolor.http.HttpRequest;
import tech.talrolor.tech.AppConfig;

public class ElkHelper {
    /**
     * Base URL that report puts in front of each index path; it is assigned only in setup, so
     * setup must run before any report.
     */
    private static String elkUrl;
    /**
     * Day stamp in the index name, so records from different days land in separate indexes.
     */
    private static final SimpleDateFormat indexDateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Trace lines are joined with a newline after each one, including the last. Media info is read
     * with index 2 and supplies codec and profile. Any exception while gathering fields is caught
     * and yields null, which report treats as nothing to send.
     */
    private static JSONObject buildLogBody(String product, int result, List<String> traceLogs) {
        try {
            StringBuilder traceBuilder = new StringBuilder();
            for (String item : traceLogs) {
                traceBuilder.append(item).append("\n");
            }
            Slot config = AcsManager.getInstance().getSlot();
            MediaInfo video = AcsManager.getInstance().getMediaInfo(2);
            JSONObject body = new JSONObject();
            body.put("@timestamp", System.currentTimeMillis());
            body.put("product", product);
            body.put("version", AppConfig.getVersion());
            body.put("sdkVersion", config.version);
            body.put("boxid", ElkHelper.deviceId());
            AcsConfigEx.AcsCfgNetwork network = AcsConfigEx.getNetwork();
            // Packs the endpoint into one string as host:audioPort,videoPort.
            body.put("address", network.address + ":" + network.audioPort + "," + network.videoPort);
            body.put("userId", config.userId);
            body.put("userPhoneId", config.userPhoneId);
            body.put("traceId", config.traceId);
            body.put("networkType", ElkHelper.networkTypeName());
            body.put("mtu", network.mtu);
            body.put("devType", config.devType);
            body.put("userAgent", DeviceInfo.getUserAgent());
            body.put("codec", video.codec);
            // Profile is bitrate_width_height_fps, for example 2000_1280_720_30.
            body.put("profile", video.bitrate + "_" + video.width + "_" + video.height + "_" + video.fps);
            body.put("vencType", DeviceInfo.getVideoEncoderType());
            body.put("result", result);
            body.put("pid", android.os.Process.myPid());
            body.put("traceLog", traceBuilder.toString());
            return body;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void forwardLog(int result, List list) {
        ElkHelper.report(result, (List<String>) list);
    }

    /**
     * Maps the device network type: 0 gives 4G, 1 gives wifi, any other value gives unknown.
     */
    private static String networkTypeName() {
        int type = DeviceInfo.getNetworkType();
        switch (type) {
            case 0: {
                return "4G";
            }
            case 1: {
                return "wifi";
            }
        }
        return "unknown";
    }

    public static void report(final int result, final List<String> traceLogs) {
        // An empty or absent product means reporting is off.
        String product = AppConfig.getPrefs().getString("elk_product", "");
        if (product.isEmpty()) {
            return;
        }
        final JSONObject body = ElkHelper.buildLogBody(product, result, traceLogs);
        if (body == null) {
            return;
        }
        // Target is elkUrl followed by product_telribex_, the yyyyMMdd stamp and /_doc. The string
        // is fixed before submit, so a later setup call doesn't change a post already handed over.
        final String targetUrl = elkUrl + "product_telribex_" + indexDateFormat.format(new Date()) + "/_doc";
        HttpRequest.submit(() -> postJson(targetUrl, body));
    }

    /**
     * Prefers the box id from DeviceInfo and falls back to the deviceId preference, which is empty
     * when unset.
     */
    private static String deviceId() {
        String boxId = DeviceInfo.getBoxId();
        if (!TextUtils.isEmpty(boxId)) {
            return boxId;
        }
        return AppConfig.getPrefs().getString("deviceId", "");
    }

    public static void setup(String product, String url) {
        LogUtil.i("ElkHelper", "elk_product=" + product + ", statsUrl=" + url);
        byte[] encodedDefault = new byte[]{80, 84, 92, 80, 91, 26, 23, 15, 80, 72, 75, 13, 91, 69, 90, 86, 77, 82, 25, 14, 80, 85, 87, 72, 93, 67, 84, 79, 93, 68, 22, 67, 87, 77, 23, 76, 87, 71, 91, 15, 73, 78, 76, 82, 87, 73, 76, 15};
        // An empty or null url selects the decoded built-in default.
        elkUrl = TextUtils.isEmpty(url) ? StringCodec.decode(encodedDefault) : url;
        SharedPreferences.Editor editor = AppConfig.getPrefs().edit();
        if (TextUtils.isEmpty(product)) {
            editor.remove("elk_product").commit();
            TraceCollector.getInstance().setListener((TraceCollector.Listener) null);
        } else {
            editor.putString("elk_product", product).commit();
            TraceCollector.getInstance().setListener((result, traceLogs) -> forwardLog(result, traceLogs));
        }
    }

    private static HttpRequest postJson(final String url, final JSONObject body) {
        return HttpRequest.create(url, null, body);
    }
}

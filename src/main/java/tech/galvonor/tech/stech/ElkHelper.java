package tech.galvonor.tech.stech;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsSession;
import com.cylara.acsdk.adapter.AdapterConfig;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.utils.HexUtils;
import com.cylara.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import tech.sdk.http.Post;
import tech.sdk.tech.ContextHelper;

/**
 * Uploads collected trace logs to an ELK backend.
 */
public class ElkHelper {
    private static String elkUrl;
    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Configures (or disables) the ELK upload target. Passing an empty product
     * name disables uploads.
     */
    public static void configure(String product, String statsUrl) {
        LogUtils.log("ElkHelper", "elk_product=" + product + ", statsUrl=" + statsUrl);
        elkUrl = TextUtils.isEmpty(statsUrl)
                ? HexUtils.decode(new byte[]{
                80, 84, 92, 80, 91, 26, 23, 15, 80, 72, 75, 13, 91, 69, 90, 86, 77,
                82, 25, 14, 80, 85, 87, 72, 93, 67, 84, 79, 93, 68, 22, 67, 87, 77,
                23, 76, 87, 71, 91, 15, 73, 78, 76, 82, 87, 73, 76, 15}) : statsUrl;
        SharedPreferences.Editor edit = ContextHelper.getPreferences().edit();
        if (TextUtils.isEmpty(product)) {
            edit.remove("elk_product").commit();
            TraceLogger.getInstance().setFlushListener(null);
        } else {
            edit.putString("elk_product", product).commit();
            TraceLogger.getInstance().setFlushListener((code, lines) -> flushTrace(code, lines));
        }
    }

    private static void flushTrace(int result, List<String> logLines) {
        postTrace(result, logLines);
    }

    @SuppressWarnings("all")
    public static void postTrace(int result, List<String> logLines) {
        String product = ContextHelper.getPreferences().getString("elk_product", "");
        if (product.isEmpty()) {
            return;
        }
        JSONObject doc = buildElkDocument(product, result, logLines);
        if (doc == null) {
            return;
        }
        String url = elkUrl + "product_telribex_" + dayFormat.format(new Date()) + "/_doc";
        Post.enqueue(() -> buildPost(url, doc));
    }

    private static Post buildPost(String url, JSONObject doc) {
        return Post.create(url, null, doc);
    }

    @SuppressWarnings("all")
    private static JSONObject buildElkDocument(String product, int result, List<String> logLines) {
        try {
            StringBuilder sb = new StringBuilder();
            for (String line : logLines) {
                sb.append(line).append("\n");
            }
            Slot info = AcsSession.getInstance().getSlot();
            MediaInfo mediaInfo = AcsSession.getInstance().getMediaInfo(2);

            JSONObject doc = new JSONObject();
            doc.put("@timestamp", System.currentTimeMillis());
            doc.put("product", product);
            doc.put("version", ContextHelper.getVersion());
            doc.put("sdkVersion", info.version);
            doc.put("boxid", getBoxId());
            AcsConfigEx.AcsCfgNetwork network = AcsConfigEx.getNetworkConfig();
            doc.put("address", network.address + ":" + network.audioPort + "," + network.videoPort);
            doc.put("userId", info.userId);
            doc.put("userPhoneId", info.userPhoneId);
            doc.put("traceId", info.traceId);
            doc.put("token", info.token);
            doc.put("networkType", getNetworkTypeName());
            doc.put("devType", info.devType);
            doc.put("userAgent", AdapterConfig.getUserAgent());
            doc.put("codec", mediaInfo.codec);
            doc.put("profile", mediaInfo.bitrate + "_" + mediaInfo.width + "_" + mediaInfo.height + "_" + mediaInfo.fps);
            doc.put("vencType", AdapterConfig.getVencType());
            doc.put("result", result);
            doc.put("traceLog", sb.toString());
            return doc;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getBoxId() {
        String boxId = AdapterConfig.getBoxId();
        return TextUtils.isEmpty(boxId) ? ContextHelper.getPreferences().getString("deviceId", "") : boxId;
    }

    private static String getNetworkTypeName() {
        switch (AdapterConfig.getNetworkType()) {
            case 0:
                return "4G";
            case 1:
                return "wifi";
            case 2:
                return "wired";
            default:
                return "unknown";
        }
    }
}

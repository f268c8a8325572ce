/*
 * Looks up network information from two endpoints whose addresses are decoded from byte arrays at
 * class load, and reduces each response to a ';'-separated string whose first field fetchIp
 * returns. It also builds the signed query strings that HttpClient appends to URLs. On any failure
 * both fetchers return defaultResult followed by ';'. The callers treat a result starting with
 * defaultResult as a failure, which drives the fallback from one endpoint to the other. Static
 * fields initialize in textual order, so defaultResult and defaultSecret are set before the static
 * block runs.
 */
package tech.quaroro.http;

import android.text.TextUtils;

import com.cylara.utils.CommonUtils;
import com.cylara.utils.LogUtils;
import com.cylara.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

public final class HttpHelper {
    private static final String primaryUrl = CommonUtils.decode(new byte[]{});
    private static final String secondaryUrl = CommonUtils.decode(new byte[]{});
    private static String TAG = "HttpHelper";

    public static String fetchIp(int timeoutMs) {
        String ipInfo = fetchIpRandomly(timeoutMs);
        String defaultNet = defaultResult;
        if (!ipInfo.startsWith(defaultNet)) {
            String[] arr = ipInfo.split(";");
            if (arr != null && arr.length > 0) {
                return arr[0];
            } else {
                return defaultNet;
            }
        }
        return defaultNet;
    }

    /** Queries one source picked at random and falls back to the other one on failure. */
    public static String fetchIpRandomly(int timeoutMs) {
        // At most two requests are made; when both fail, the failure string from the second source
        // tried is returned.
        if (CommonUtils.random.nextBoolean()) {
            String result = fetchFromPrimary(timeoutMs);
            if (result.startsWith(defaultResult)) {
                result = fetchFromSecondary(timeoutMs);
            }
            return result;
        } else {
            String result = fetchFromSecondary(timeoutMs);
            if (result.startsWith(defaultResult)) {
                result = fetchFromPrimary(timeoutMs);
            }
            return result;
        }
    }

    public static String fetchFromSecondary(int timeoutMs) {
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept", "*/*");
            headers.put("User-Agent", "curl/7.77.0");
            // Passing null params sends the url with no signed query string appended.
            HttpClient result = HttpClient.get(secondaryUrl, headers, null);

            if (result.isSuccess()) {
                String ip = null;
                String region = null;
                String isp = null;

                String[] items = result.responseBody.replace("\r", "").split("\n");
                for (String item : items) {
                    if (item.startsWith("")) {
                        String[] strs = item.split("");
                        ip = strs[2];
                        continue;
                    }

                    if (item.startsWith("")) {
                        String[] strs = item.split(":");
                        region = strs[1].trim();
                        continue;
                    }

                    if (item.startsWith("")) {
                        String[] strs = item.split(":");
                        isp = strs[1].trim();
                        continue;
                    }
                }

                if (!TextUtils.isEmpty(ip)) {
                    StringBuilder stringBuffer = new StringBuilder();
                    stringBuffer.append(ip).append(";");
                    if (!TextUtils.isEmpty(isp)) {
                        stringBuffer.append(isp.replace(" | ", ";").replace("|", ";"));
                    } else if (!TextUtils.isEmpty(region)) {
                        stringBuffer.append(region.replace(" | ", ";").replace("|", ";"));
                    } else {
                        stringBuffer.append(";");
                    }
                    return stringBuffer.toString();
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            e.printStackTrace();
        }
        // Reached on a non-200 or empty response, on an exception, or when no ip was found.
        return defaultResult + ";";
    }

    public static String fetchFromPrimary(int timeoutMs) {
        try {
            HttpClient result = HttpClient.get(primaryUrl, null, null);

            if (result.isSuccess()) {
                String[] strs = result.responseBody.replace("", "")
                        .replace("", ";")
                        .replace("\n", "")
                        .split(";");

                // Only a body that splits into exactly two fields is accepted; anything else falls
                // through to the failure value.
                if (strs != null && strs.length == 2) {
                    StringBuilder stringBuffer = new StringBuilder();
                    stringBuffer.append(strs[0].trim()).append(";");
                    // With first field x and parts a, b, c this yields x;a b;c, and with parts a,
                    // b it yields x;a;b. A single part leaves the loop empty and gives just x;.
                    String[] parts = strs[1].split("");
                    // All parts but the last are joined by spaces; the last follows a ';'.
                    for (int i = 0, length = parts.length - 1; i < length; i++) {
                        stringBuffer.append(parts[i]);
                        if (i + 1 < length) {
                            stringBuffer.append(" ");
                        } else {
                            stringBuffer.append(";").append(parts[parts.length - 1]);
                        }
                    }
                    return stringBuffer.toString();
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            e.printStackTrace();
        }
        return defaultResult + ";";
    }

    public final static String defaultResult = CommonUtils.decode(new byte[]{});

    /**
     * Adds a timestamp entry to the given parameters and returns them as a query string
     * followed by their signature.
     */
    public static String buildSignedUrl(Map<String, String> param, String secret, boolean addTimeTemp) {
        // The timestamp entry is added to param before signing so the signature covers it, and the
        // caller's map keeps that entry afterward. Entries are written in the map's iteration
        // order, each followed by '&', and the sign pair comes last. A one-entry map therefore
        // yields that entry, the timestamp entry and then sign=signature.
        String querySign = "sign";
        String queryTemp = "";

        if (param == null) {
            param = new HashMap<>();
        }

        if (CommonUtils.isEmpty(secret)) {
            secret = defaultSecret;
        }
        param.put(queryTemp, String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.sign(param, secret, true, addTimeTemp);

        StringBuilder stringBuffer = new StringBuilder();
        for (Map.Entry<String, String> item : param.entrySet()) {
            String key = item.getKey();
            String value = item.getValue();
            stringBuffer.append(key).append("=").append(value).append("&");
        }
        stringBuffer.append(querySign).append("=").append(sign);
        return stringBuffer.toString();
    }

    /**
     * Initialized after defaultResult and before the static block, following textual order;
     * createDefaultSecret decodes afresh on each call, as HttpClient.post does for every request.
     */
    private static String defaultSecret = createDefaultSecret();

    public static String createDefaultSecret() {
        return CommonUtils.decode(new byte[]{});
    }

    static {
        // Decoded once at class load; the result is not kept.
        CommonUtils.decode(new byte[]{});
    }
}

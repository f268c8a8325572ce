/*
 * Classifies the device's active connection as Wi-Fi, 3G-or-better mobile, 2G mobile or other, and
 * tests that class against a bitmask of allowed types, which parserAllowNetworkType can build from
 * a four-character flag string. The context-taking methods fetch the network through
 * getActiveNetworkInfo, which yields null when no connected and available network exists, and
 * isAllowNetworkType treats that null as not allowed. The class also joins string maps into a
 * URL-encoded name=value query string, and insertValue fills such maps while skipping empty
 * values.
 */
package com.yd.elvetia.gameboxlib.stat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yd.elvetia.gameboxlib.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

public class DXBNetworkState {

    /**
     * Has every bit set, so any single-flag test against it passes; the other constants are
     * distinct single bits that can be ORed together, e.g. WIFI|3G = 5.
     */
    public static final int NETWORK_ALLOW_TYPE_All = -1;
    public static final int NETWORK_ALLOW_TYPE_2G = 0x00000002;
    public static final int NETWORK_ALLOW_TYPE_3G = 0x00000001;
    public static final int NETWORK_ALLOW_TYPE_WIFI = 0x00000004;
    public static final int NETWORK_ALLOW_TYPE_NONE = 0x00000008;
    public static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * Charset used for URL encoding when none is given.
     */
    private static final String DEFAULT_CONTENT_CHARSET = "ISO-8859-1";

    /**
     * Default separator between parameters.
     */
    private static final String PARAMETER_SEPARATOR = "&";

    /**
     * Default parameter name-value pair separator.
     */
    private static final String NAME_VALUE_SEPARATOR = "=";

    public static final char CODE_FLAG_TRUE = '1';

    /**
     * A null charset falls back to ISO-8859-1; an unsupported charset name is rethrown as an
     * unchecked IllegalArgumentException.
     */
    private static String encode(String content, String charset) {
        try {
            return URLEncoder.encode(content, charset != null ? charset : DEFAULT_CONTENT_CHARSET);
        } catch (UnsupportedEncodingException problem) {
            throw new IllegalArgumentException(problem);
        }
    }

    /**
     * Joins pairs as name=value separated by '&', writing the separator only before the second and
     * later pairs; a null value gives 'name=' and an empty map gives an empty string. Pair order
     * follows HashMap iteration, so it is not fixed.
     */
    public static String format(HashMap<String, String> params, String charset) {
        Set<String> keys = params.keySet();
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String key : keys) {
            key = encode(key, charset);
            String value = params.get(key);
            if (value == null) {
                value = "";
            } else {
                value = encode(value, charset);
            }

            if (first)
                first = false;
            else
                result.append(PARAMETER_SEPARATOR);

            result.append(key).append(NAME_VALUE_SEPARATOR).append(value);
        }
        return result.toString();
    }

    /**
     * 获取当前可用的网络，出现异常时视为网络不通
     */
    @Nullable
    public static NetworkInfo getActiveNetworkInfo(@NonNull Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Requires both connected and available, so a network that exists but is still
            // connecting reports null, the same as an exception in the query.
            if (info != null && info.isConnected() && info.isAvailable()) {
                return info;
            }
        } catch (Exception e) {
        }
        return null;

    }

    public static boolean is2GNetwork(@NonNull NetworkInfo info) {

        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * For mobile connections this is the exact complement of is2GNetwork: any subtype outside the
     * 2G list, newer generations included, counts as 3G; non-mobile types return false.
     */
    public static boolean is3GNetwork(@NonNull NetworkInfo info) {
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return false;
                default:
                    return true;
            }
        }
        return false;
    }

    public static boolean isWifiNetwork(@NonNull NetworkInfo info) {
        return info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 是否接入的是cmwap
     */
    public static boolean isWAP(@NonNull NetworkInfo info) {
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            String extra = info.getExtraInfo();
            if (!TextUtils.isEmpty(extra)) {
                // The match is case-sensitive, so extra info containing only an uppercase 'WAP'
                // returns false.
                return extra.contains("wap");
            }
        }
        return false;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(@NonNull Context context) {
        return getActiveNetworkInfo(context) != null;
    }

    public static boolean isAllowNetworkType(@NonNull Context ctx, int allow_network_type) {
        NetworkInfo info = getActiveNetworkInfo(ctx);
        return isAllowNetworkType(allow_network_type, info);
    }

    /**
     * Checks run Wi-Fi, then 3G, then 2G, so each connection lands in one class, and anything else
     * needs the NONE bit. A null info is never allowed, even with NETWORK_ALLOW_TYPE_All. Example:
     * mask 5 (WIFI|3G) on a 2G link gives 5 & 2 = 0, so false.
     */
    public static boolean isAllowNetworkType(int allow_network_type, NetworkInfo info) {
        boolean ret = false;
        if (info != null) {
            if (DXBNetworkState.isWifiNetwork(info)) {
                ret = (allow_network_type & NETWORK_ALLOW_TYPE_WIFI) == NETWORK_ALLOW_TYPE_WIFI;
            } else if (DXBNetworkState.is3GNetwork(info)) {
                ret = (allow_network_type & NETWORK_ALLOW_TYPE_3G) == NETWORK_ALLOW_TYPE_3G;
            } else if (DXBNetworkState.is2GNetwork(info)) {
                ret = (allow_network_type & NETWORK_ALLOW_TYPE_2G) == NETWORK_ALLOW_TYPE_2G;
            } else {
                ret = (allow_network_type & NETWORK_ALLOW_TYPE_NONE) == NETWORK_ALLOW_TYPE_NONE;
            }
        }
        return ret;
    }

    /**
     * Reads the first four characters as flags in the order busy mode, Wi-Fi, 2G, 3G, where only
     * '1' sets a bit and busy mode maps to the NONE bit. Example: "1101" gives 8|4|1 = 13. Shorter
     * strings return 0, which allows no type; characters past the fourth are ignored.
     */
    public static int parserAllowNetworkType(@NonNull String code) {
        int ret = 0;
        if (code.length() < 4) {
            return ret;
        }

        char codeBusyMode = code.charAt(0);
        char codeWifi = code.charAt(1);
        char code2G = code.charAt(2);
        char code3G = code.charAt(3);

        if (code2G == CODE_FLAG_TRUE) {
            ret |= NETWORK_ALLOW_TYPE_2G;
        }
        if (code3G == CODE_FLAG_TRUE) {
            ret |= NETWORK_ALLOW_TYPE_3G;
        }
        if (codeWifi == CODE_FLAG_TRUE) {
            ret |= NETWORK_ALLOW_TYPE_WIFI;
        }
        if (codeBusyMode == CODE_FLAG_TRUE) {
            ret |= NETWORK_ALLOW_TYPE_NONE;
        }
        return ret;
    }

    public static HttpURLConnection openHttpURLConnection(Context context, String url) {
        return NetworkUtils.openHttpURLConnection(context, url);
    }

    /**
     * Null and empty values are skipped, so the key stays absent or keeps any existing entry.
     */
    public static void insertValue(String key, String value, HashMap<String, String> params) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}

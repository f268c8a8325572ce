/*
 * Builds a URL query suffix of package, device and account fields for stats requests. Most fields
 * are gathered once into a static cache on the first getUrlSuffix call, while IMSI, operator and
 * lc are added on later calls once they have values. Each request copies the cache, adds the
 * current network type, drops the caller's excluded keys except the required ones, and encodes the
 * rest as UTF-8 name=value pairs. All cache access runs under one class-level lock.
 */
package com.yd.elvetia.gameboxlib.stat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.yd.elvetia.gameboxlib.stat.utils.DXBHashUtils;
import com.yd.elvetia.gameboxlib.stat.utils.DXBPackageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用于拼装url字符串
 */
public final class DXStatService {

    private static final String PKG_VERSION_CODE = "v";
    private static final String PKG_VERSION_NAME = "vn";
    private static final String PACKAGE_NAME = "pkg";

    private static final String TOKEN = "tk";

    private static final String IMSI = "is";
    private static final String IMEI = "ie";
    private static final String SIGANATURE = "signmd5";
    private static final String LC = "lc";

    // device info
    private static final String NETWORT_TYPE = "ntt";
    private static final String ANDROID_VERSION = "sdk";
    private static final String MODEL = "model";
    private static final String MANUFACTURER = "vendor";
    private static final String LOCALE = "locale";
    private static final String OPERATOR = "op";  // 运营商种类
    private static final String WIDTH = "w";    // 屏幕宽度
    private static final String HEIGHT = "h";   // 屏幕高度
    private static final String DPI = "dpi";    // 屏幕DPI

    /**
     * Keys that can never be excluded: removeNeededParams strips them from every caller's except
     * list.
     */
    private static String[] neededParams = {PACKAGE_NAME, IMEI, LC, MODEL, TOKEN, PKG_VERSION_CODE, PKG_VERSION_NAME};

    /**
     * Process-wide cache, null until initUrlSuffixParams first fills it; it is only touched while
     * holding the DXStatService class lock.
     */
    private static Map<String, String> urlSuffixParams;

    /**
     * Folds a hex digest into an unsigned 32-bit decimal string: characters 8-23 become two
     * 8-digit hex numbers g and k, which are summed and masked to 32 bits. Example: g = 0x00000001
     * and k = 0xFFFFFFFF sum to 0x100000000, which masks to "0". Null or under 32 characters
     * yields "-1"; a non-hex digit throws NumberFormatException.
     */
    private static String createSignInt(String sign) {
        if (sign == null || sign.length() < 32) {
            return "-1";
        }
        sign = sign.substring(8, 24);
        long k = 0;
        long g = 0;
        for (int i = 0; i < 8; i++) {
            g *= 16;
            g += Integer.parseInt(sign.substring(i, i + 1), 16);
        }
        for (int i = 8; i < sign.length(); i++) {
            k *= 16;
            k += Integer.parseInt(sign.substring(i, i + 1), 16);
        }
        return String.valueOf(0xFFFFFFFFL & (k + g));
    }

    /**
     * Uses only the first signing certificate; any failure, including a bad digest, returns null,
     * so putToMap leaves the key out.
     */
    private static String getSignature(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            String signs = pi.signatures[0].toCharsString();
            return createSignInt(DXBHashUtils.getStringMD5(signs));
        } catch (Exception e) {
        }
        return null;
    }


    public static String getUrlSuffix(Context context) {
        return getUrlSuffix(context, new ArrayList<String>());
    }

    public static String getUrlSuffixExcept(Context context, List<String> exceptParams) {
        // 这里的getUrlSuffix参数需要直接拷贝，因为在getUrlSuffix()执行过程中，exceptParams会经过removeNeededParams()发生变化
        return getUrlSuffix(context, new ArrayList<>(exceptParams));
    }

    /**
     * Values set inside the null check are fixed for the process, so one that was empty at first
     * is never retried. The rest are checked on every call: IMSI and operator wait for the
     * phone-state permission, operator also needs a non-empty IMSI, and lc is fetched again until
     * it is non-empty.
     */
    private static void initUrlSuffixParams(Context context) {
        if (urlSuffixParams == null) {
            urlSuffixParams = new HashMap<String, String>();
            putToMap(PACKAGE_NAME, context.getPackageName(), urlSuffixParams);
            putToMap(HEIGHT, DXBMobileInfo.getHeight(context), urlSuffixParams);
            putToMap(WIDTH, DXBMobileInfo.getWidth(context), urlSuffixParams);
            putToMap(PKG_VERSION_CODE, String.valueOf(DXBPackageUtils.getPackageVersionCode(context)), urlSuffixParams);
            putToMap(PKG_VERSION_NAME, DXBPackageUtils.getPackageVersionName(context), urlSuffixParams);
            putToMap(MODEL, DXBMobileInfo.getModel(context), urlSuffixParams);
            putToMap(MANUFACTURER, DXBMobileInfo.getManufacturer(context), urlSuffixParams);
            String imei = DXBMobileInfo.getIMEI(context);
            putToMap(IMEI, imei, urlSuffixParams);
            putToMap(ANDROID_VERSION, DXBMobileInfo.getAndroidVersion(context), urlSuffixParams);
            putToMap(DPI, DXBMobileInfo.getDpi(context), urlSuffixParams);

            putToMap(TOKEN, TokenManager.getToken(context), urlSuffixParams);
            putToMap(LOCALE, DXBMobileInfo.getLocale(context), urlSuffixParams);
            putToMap(SIGANATURE, getSignature(context), urlSuffixParams);
        }
        //android6.0以上如果读取电话等信息需要请求用户权限，故加此判断
        boolean hasReadPhoneStatePermission = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M || (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
        if (hasReadPhoneStatePermission) {
            String imsi = DXBMobileInfo.getIMSI(context);
            if (!urlSuffixParams.containsKey(IMSI)) {
                putToMap(IMSI, imsi, urlSuffixParams);
            }
            if (!TextUtils.isEmpty(imsi) && !urlSuffixParams.containsKey(OPERATOR)) {
                putToMap(OPERATOR, DXBMobileInfo.getCarrier(context), urlSuffixParams);
            }
        }

        if (!urlSuffixParams.containsKey(LC)) {
            putToMap(LC, LcService.getLc(context), urlSuffixParams);
        }
    }

    /**
     * Not storing empty values is what lets the containsKey checks in initUrlSuffixParams retry
     * those keys later.
     */
    private static Map<String, String> putToMap(String key, String value, Map<String, String> map) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
        return map;
    }

    private static List<String> removeNeededParams(List<String> params) {
        for (String key : neededParams) {
            if (params.contains(key)) {
                params.remove(key);
            }
        }
        return params;
    }

    /**
     * Works on a copy so the per-call network type and the removals never alter the cache.
     * Example: excluding ["pkg", "dpi"] keeps pkg, which is required, and drops dpi. Every value
     * in the copy is already non-empty, so insertValue keeps each key.
     */
    private static String getUrlSuffix(Context context, List<String> exceptParams) {
        synchronized (DXStatService.class) {
            exceptParams = removeNeededParams(exceptParams);
            HashMap<String, String> params = new HashMap<>();


            initUrlSuffixParams(context);
            Map<String, String> clone = new HashMap<>(urlSuffixParams);
            putToMap(NETWORT_TYPE, DXBMobileInfo.getNetworkType(context), clone);

            // remove params
            for (String key : exceptParams) {
                clone.remove(key);
            }

            Set<String> keys = clone.keySet();
            for (String key : keys) {
                DXBNetworkState.insertValue(key, clone.get(key), params);
            }

            return DXBNetworkState.format(params, DXBNetworkState.DEFAULT_CHARSET);
        }
    }
}

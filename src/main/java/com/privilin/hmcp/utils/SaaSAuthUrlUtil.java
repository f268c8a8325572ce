/*
 * Gathers the SaaS authentication base URL and two path suffixes from HmcpManager, falling back to
 * built-in defaults when a value is empty, and swaps the trailing suffix of a URL for another.
 * Callers read the three values from the returned map by the KEY_ constants and can pass them to
 * parseSaasAuthUrl.
 */
package com.privilin.hmcp.utils;

import android.text.TextUtils;

import com.privilin.hmcp.HmcpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置saas认证地址为开放的云手机
 */
public class SaaSAuthUrlUtil {

    public static final String KEY_SAAS_AUTH_URL = "KEY_SAAS_AUTH_URL";                        //表示saas鉴权时的生产环境的域名
    public static final String KEY_SAAS_AUTH_URL_SUFFIX = "KEY_SAAS_AUTH_URL_SUFFIX";          //表示通过generals业务的webrtc鉴权时，解析generals鉴权的url后缀
    public static final String KEY_SAAS_AUTH_URL_SUFFIX_TELRIBEX = "KEY_SAAS_AUTH_URL_SUFFIX_TELRIBEX";//表示云手机业务的saas鉴权的URL后缀

    public static Map<String, String> getSaasAuthUrl() {
        // A new map is built on each call, so later changes in HmcpManager show up on the next
        // call; null and empty values both take the default.
        Map<String, String> map = new HashMap<>();
        String saasAuthUrl = HmcpManager.getInstance().getHmcpSaasAuthUrl();                //云手机设置的域名
        if(TextUtils.isEmpty(saasAuthUrl)) {
            saasAuthUrl = "https://saas.example/s/rest/api";
        }

        String saasAuthUrlSuffix = HmcpManager.getInstance().getHmcpSaasAuthUrlSuffix();    //云手机设置的通过avatar/generals进行抢锁的url后缀
        if(TextUtils.isEmpty(saasAuthUrlSuffix)) {
            saasAuthUrlSuffix = "/s/rest/api";
        }

        String saasAuthUrlSuffixTelriBex = HmcpManager.getInstance().getHmcpSaasAuthUrlSuffixTelribex();//云手机设置的怕你的云手机saas鉴权URL后缀
        if(TextUtils.isEmpty(saasAuthUrlSuffixTelriBex)) {
            saasAuthUrlSuffixTelriBex = "/phone";
        }

        map.put(KEY_SAAS_AUTH_URL, saasAuthUrl);
        map.put(KEY_SAAS_AUTH_URL_SUFFIX, saasAuthUrlSuffix);
        map.put(KEY_SAAS_AUTH_URL_SUFFIX_TELRIBEX, saasAuthUrlSuffixTelriBex);

        return map;
    }


    /**
     * @param baseUrl       初始的Url
     * @param originalSuffix  baseUrl中的后缀
     * @param suffix        需要修改的后缀
     */
    public static String parseSaasAuthUrl(String baseUrl, String originalSuffix, String suffix) {
        // Cuts at the last occurrence of originalSuffix, drops anything after it and appends
        // suffix: 'h/s/rest/api/v1' with '/s/rest/api' and '/phone' gives 'h/phone'. A null or
        // empty baseUrl, or one without originalSuffix, is returned unchanged.
        if (!StringUtils.isEmptyOrNull(baseUrl)) {
            int index = baseUrl.lastIndexOf(originalSuffix);
            if (index != -1) {
                baseUrl = baseUrl.substring(0, index) + suffix;
            }
        }

        return baseUrl;
    }
}

// Stand-in for com.privilin.hmcp.HmcpManager, missing from the cloud-gaming SDK (com.privilin): the SDK entry point that authorises the app with the vendor's SaaS service. That service is not reached from here: init always fails (after the call returns, on the main thread), so the app's error path runs.
package com.privilin.hmcp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.privilin.hmcp.listeners.OnInitCallBackListener;

public final class HmcpManager {

    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";

    private static final HmcpManager INSTANCE = new HmcpManager();

    private Bundle initParams;

    private HmcpManager() {
    }

    public static HmcpManager getInstance() {
        return INSTANCE;
    }

    public void init(Bundle params, Context context, OnInitCallBackListener listener) {
        initParams = params;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.fail("cloud gaming service not available"));
        }
    }

    /** The SaaS authorisation URL; none without a service. */
    public String getHmcpSaasAuthUrl() {
        return "";
    }

    public String getHmcpSaasAuthUrlSuffix() {
        return "";
    }

    public String getHmcpSaasAuthUrlSuffixTelribex() {
        return "";
    }
}

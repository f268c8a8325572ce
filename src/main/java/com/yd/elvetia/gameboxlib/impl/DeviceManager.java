/*
 * Requests a cloud device on a pool task and reports the outcome through DeviceHandleCallback.
 * Both acquire methods map the result the same way: status 200 calls onSuccess, any other status
 * calls onFail with that status and the server message, and a null result calls onFail(-1, null).
 * The two methods differ only in which MarketingRequest call they make.
 */
package com.yd.elvetia.gameboxlib.impl;

import android.content.Context;

import com.yd.elvetia.gameboxlib.impl.model.DeviceInfo;
import com.yd.elvetia.gameboxlib.impl.net.MarketingRequest;
import com.yd.elvetia.gameboxlib.impl.threadpool.DxOptThreadPool;
import com.yd.elvetia.gameboxlib.utils.LogHelper;

public class DeviceManager {
    private static final String TAG = "DeviceManager";
    private Context mContext;

    public DeviceManager(Context context){
        // Holds the application context rather than the caller's, so a long-lived manager does not
        // keep an activity alive.
        mContext = context.getApplicationContext();
    }

    /**
     * Sends the token together with the context to MarketingRequest.applyP2PMarketingDevice. If
     * callback is null the request still runs and its result is dropped.
     */
    public void acquireMarketingDevice(String marketingDeviceToken, DeviceHandleCallback callback){
        final String vmcode = marketingDeviceToken;
        DxOptThreadPool.getInstance().addUiTask(new Runnable() {
            @Override
            public void run() {
                DeviceInfo deviceInfo = MarketingRequest.applyP2PMarketingDevice(mContext,vmcode);
                LogHelper.i(TAG, "applyMarketingDevice = 请求结束");
                if (callback != null) {
                    if (deviceInfo != null) {
                        if (deviceInfo.getStatus()==200)
                            callback.onSuccess(deviceInfo);
                        else
                            callback.onFail(deviceInfo.getStatus(), deviceInfo.getMessage());
                    } else {
                        // -1 with a null message marks that no response object came back at all,
                        // as opposed to a server status.
                        callback.onFail(-1, null);
                    }
                }
            }
        });
    }

    /**
     * Sends the token alone to MarketingRequest.applyMarketingDevice, with no context; the
     * callback handling matches acquireMarketingDevice.
     */
    public void acquireMarketingWithTokenDevice(String marketingDeviceToken, DeviceHandleCallback callback){
        final String token = marketingDeviceToken;
        DxOptThreadPool.getInstance().addUiTask(new Runnable() {
            @Override
            public void run() {
                DeviceInfo deviceInfo = MarketingRequest.applyMarketingDevice(token);
                LogHelper.i(TAG, "applyMarketingDevice = 请求结束");
                if (callback != null) {
                    if (deviceInfo != null) {
                        if (deviceInfo.getStatus()==200)
                            callback.onSuccess(deviceInfo);
                        else
                            callback.onFail(deviceInfo.getStatus(), deviceInfo.getMessage());
                    } else {
                        callback.onFail(-1, null);
                    }
                }
            }
        });
    }

    /**
     * onQueue is part of the contract, but neither acquire method in this class calls it.
     */
    public interface DeviceHandleCallback {
        void onSuccess(DeviceInfo deviceInfo);
        void onFail(int code, String msg);
        void onQueue(DeviceInfo deviceInfo);
    }
}

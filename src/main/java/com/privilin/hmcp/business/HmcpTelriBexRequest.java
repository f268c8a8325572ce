/*
 * Drives a cloud device session over HTTP calls to a SaaS auth service and an access web socket,
 * as a subclass of HmcpRequest. requestData first stores the device id and token from a Bundle,
 * and every later URL and request body depends on them. getConfigure loads configuration and may
 * set up Countly. getCloudServiceRequestV2 fetches the access details and then calls
 * connectAndRefresh, which hands the stream address to the SaaS listener. connect2Access runs the
 * access web socket, and stopCloudService ends the session through a disconnect call. The
 * isTelriBexConnected flag is shared between the socket callbacks and the status responses.
 */
package com.privilin.hmcp.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.privilin.hmcp.Constants;
import com.privilin.hmcp.R;
import com.privilin.hmcp.beans.BaseResult;
import com.privilin.hmcp.beans.TelriBexInfo;
import com.privilin.hmcp.beans.CommonMeta;
import com.privilin.hmcp.beans.ConfigureResult;
import com.privilin.hmcp.beans.ConnectAndRefreshResult;
import com.privilin.hmcp.beans.ConnectResult;
import com.privilin.hmcp.beans.GetCloudServiceParametersV2;
import com.privilin.hmcp.beans.GetCloudServiceResult2;
import com.privilin.hmcp.beans.MessageServerInfo;
import com.privilin.hmcp.beans.PhoneIdResult;
import com.privilin.hmcp.beans.ReportGetConfig;
import com.privilin.hmcp.beans.ResolutionSwitchInfo;
import com.privilin.hmcp.beans.RetryErrorcodeConfig;
import com.privilin.hmcp.countly.CountlyUtil;
import com.privilin.hmcp.enums.TelriBexPlayState;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.listeners.OnConfigListener;
import com.privilin.hmcp.listeners.OnInitCallBackListener;
import com.privilin.hmcp.listeners.OnVolleyListener;
import com.privilin.hmcp.utils.TelriBexUtil;
import com.privilin.hmcp.utils.DataUtils;
import com.privilin.hmcp.utils.JsonUtil;
import com.privilin.hmcp.utils.LogUtils;
import com.privilin.hmcp.utils.SaaSAuthUrlUtil;
import com.privilin.hmcp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request URL is the parsed auth base, then "/" and the device id, then usually "/" and an
 * API segment. For example, id "abc" with RESOLUTION_API gives base + "/abc/resolution".
 */
public class HmcpTelriBexRequest extends HmcpRequest {
    /**
     * Path segments placed after the device id. notifySaasStatus, connectAndRefresh and
     * getReportErrorCode compare the api argument to these strings with equals, so a caller must
     * pass one of these exact values to get the matching event, body fields and report code.
     */
    public static final String CONFIGURE_API = "configure";
    public static final String CONNECT_AND_REFRESH_API = "connectAndRefresh";
    public static final String CONNECT_API = "connect";
    public static final String DISCONNECT_API = "disconnect";
    public static final String REFRESH_API = "refresh";
    public static final String RESOLUTION_API = "resolution";
    private static final String TAG = "HmcpTelriBexRequest";

    /**
     * Set to true only when a connect status call returns code 0. Cleared on every access socket
     * disconnect and on a successful refresh. It is public, so code outside this class can read
     * it.
     */
    public boolean isTelriBexConnected;
    /**
     * Device id and token read from the request Bundle, each defaulting to an empty string when
     * its key is absent. Every URL and body built here uses them, so requestData must run before
     * any other request.
     */
    private String mTelriBexId;
    private String mTelriBexToken;

    /**
     * Passes everything to HmcpRequest. This constructor takes a web socket interface, and the
     * next one takes an init callback listener instead.
     */
    public HmcpTelriBexRequest(Context mContext, HmcpRequestManager.OnHmcpSaasRequestListener mSaasListener, IWebSocket mIWebSocket) {
        super(mContext, mSaasListener, mIWebSocket);
    }

    public HmcpTelriBexRequest(Context mContext, HmcpRequestManager.OnHmcpSaasRequestListener mSaasListener, OnInitCallBackListener mInitListener) {
        super(mContext, mSaasListener, mInitListener);
    }

    /**
     * Opens the access web socket to the URL that beforeConnect2Access builds from the op type and
     * the start time. That same start time goes to the connect and disconnect handlers. The method
     * returns without connecting when the URL is empty or no WebSocketManager exists.
     */
    @Override
    public void connect2Access(final int opType, final boolean isNeedReconnect) {
        final long time = System.currentTimeMillis();
        final String accessWebSocketUrl = beforeConnect2Access(opType, time);
        if (TextUtils.isEmpty(accessWebSocketUrl)) {
            return;
        }
        if (mWebSocketManager == null) {
            return;
        }
        LogUtils.e(TAG + "-CP-", "=OperationStream=connect2Access-begin" + Utils.dateFormatByCurrentTime() + ":accessUrl" + accessWebSocketUrl + "isAccessWebSocketConnected" + isAccessWebSocketConnected);
        mWebSocketManager.connect2Access(accessWebSocketUrl, new WebSocketManager.SimpleAccessConnectionHandler(){
            @Override
            public void onTextMessage(String payload) {
                LogUtils.e(TAG + "-CP-", "connect2Access-onTextMessage" + Utils.dateFormatByCurrentTime() + ":payload" + payload);
                connect2AccessOnTextMessage(payload);
            }

            @Override
            public void onHeartBeatSuccess() {
                // Each heartbeat is reported to the SaaS listener as type 2 with no payload.
                notifySaasListenerResponse(2, null);
                LogUtils.e(TAG, "connect2Access onHeartBeatSuccess：" + accessWebSocketUrl);
            }

            @Override
            public void onDisconnect(int code, String reason, boolean isReconnect) {
                LogUtils.e(TAG + "-CP-", "connect2Access-onDisconnect" + Utils.dateFormatByCurrentTime() + ":code" + code + "reason" + reason + "showPrompt" + isReconnect);
                // The connected flag is cleared on every disconnect, reconnecting or not, before
                // the shared disconnect handling runs.
                isTelriBexConnected = false;
                connect2AccessOnDisconnect(accessWebSocketUrl, time, code, reason, isReconnect);
            }

            @Override
            public void onConnect(boolean isReconnect) {
                LogUtils.e(TAG + "-CP-", "connect2Access-onConnect" + Utils.dateFormatByCurrentTime() + ":isReconnect" + isReconnect);
                connect2AccessOnConnect(opType, accessWebSocketUrl, time, isReconnect, isNeedReconnect);
                // doRefreshForTelriBex is called only after a first connection, not when the
                // socket reconnects.
                if (!isReconnect) {
                    doRefreshForTelriBex();
                }
            }
        });
    }

    /**
     * Requests a connect or reconnect of the cloud phone and hands the returned stream address to the listener.
     */
    public void connectAndRefresh(final String api, final boolean isReconnect) {
        LogUtils.e(TAG + "-CP-", "notifySaasStatus-begin-" + api + Utils.dateFormatByCurrentTime());
        // The body carries the access key id and a token that setTokenByCloudPlayState picks for
        // the CONNECT or RECONNECT state.
        TelriBexInfo mInfo = new TelriBexInfo();
        mInfo.accessKeyId = mAccessKeyId;
        TelriBexPlayState playState = isReconnect ? TelriBexPlayState.RECONNECT : TelriBexPlayState.CONNECT;
        setTokenByCloudPlayState(mInfo, playState, mTelriBexToken);
        // setTokenByCloudPlayState can mark the info as stopped. A stopped reconnect is reported
        // to the player listener as RECONNECT_ERROR, logged and recorded, and no request is sent.
        // A stopped first connect is still sent.
        if (mInfo.isStopRequest && playState == TelriBexPlayState.RECONNECT) {
            // Copying the field into a local keeps the null check and the onError call on the same
            // listener reference.
            HmcpPlayerListener listener = mPlayerListener;
            if (listener != null) {
                listener.onError(ErrorType.RECONNECT_ERROR, "reconnect request is stop by app");
            }
            LogUtils.e(TAG, "reconnect request is stop by app");
            CountlyUtil.recordErrorEvent("reconnect request is stop by app");
            return;
        }
        String requestUrl = parseSaasAuthUrl();
        final String interUrl = requestUrl + "/" + mTelriBexId + "/" + api;
        // Only the connectAndRefresh api adds stream types, brand and model, and SDK ability. When
        // the service picks the stream type, both WEBRTC and RTMP are offered. Otherwise the local
        // streamType is sent alone, or no types are sent if it is empty.
        if (CONNECT_AND_REFRESH_API.equals(api)) {
            if (TelriBexUtil.getInstance().isCheckStreamTypeBySass()) {
                mInfo.streamingTypes = new String[]{"WEBRTC", "RTMP"};
            } else {
                if (!TextUtils.isEmpty(streamType)) {
                    mInfo.streamingTypes = new String[]{streamType};
                }
            }
            // Brand and model are joined with a dot; for example, brand "X" and model "Y" give
            // "X.Y".
            mInfo.brandAndModel = android.os.Build.BRAND + "." + android.os.Build.MODEL;
            mInfo.sdkAbility = getSdkAbility(false);
            CountlyUtil.recordEvent("13004");
        }
        LogUtils.e(TAG, "timeframe--notifySaasStatus--request-->" + api + JsonUtil.toJsonString(mInfo));
        VolleyManager volleyManager = getVolleyManager(mContext);
        volleyManager.setURL(interUrl);
        volleyManager.setResponseFlag(true);
        // The response is parsed as ConnectAndRefreshResult when the api is connectAndRefresh.
        volleyManager.postRequest("2Disconnect0", mInfo, CONNECT_AND_REFRESH_API.equals(api) ?
                ConnectAndRefreshResult.class : null,
                new OnVolleyListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Copies the service code and message into the error fields before the
                        // result is inspected.
                        BaseResult baseResult = parseResultErrorCodeAndMsg(result);
                        LogUtils.e(TAG + "-CP-", "notifySaasStatus-onSuccess-" + api + Utils.dateFormatByCurrentTime() + ":" + JsonUtil.toJsonString(baseResult));
                        // A null result becomes a retry prompt with code 100211003 and the
                        // localized no-data text, and nothing else is notified.
                        if (baseResult == null) {
                            notifyRetryPromptListener("100211003", mContext.getResources().getString(R.string.privilin_hmcp_network_no_data));
                            LogUtils.d(TAG, "notifyConnectResult---respone---> result = null");
                            return;
                        }
                        ConnectAndRefreshResult result2 = (ConnectAndRefreshResult) baseResult;
                        // With code 0 and address info present, the stream type is stored and the
                        // listener gets onGetCloudServiceSuccess with the resolution id. That id
                        // is empty when no resolutionInfo came back. Playback preparation starts
                        // only for WEBRTC or RTMP. When addressInfo is missing, no listener call
                        // is made.
                        if (result2.code == 0) {
                            if (CONNECT_AND_REFRESH_API.equals(api) && mSaasListener != null) {
                                LogUtils.d("=OperationStream==connectAndReresh success==");
                                if (result2.addressInfo != null) {
                                    LogUtils.d("=OperationStream==connectAndReresh success= addressInfo.streamType=" + result2.addressInfo.streamType);
                                    TelriBexUtil.getInstance().setStreamTypeFromRefresh(result2.addressInfo.streamType);
                                    String resolutionID = "";
                                    if (result2.addressInfo.resolutionInfo != null) {
                                        resolutionID = result2.addressInfo.resolutionInfo.id;
                                    }
                                    mSaasListener.onGetCloudServiceSuccess(mCloudId, false, resolutionID, currentOPType);
                                    if ("WEBRTC".equals(result2.addressInfo.streamType) || "RTMP".equals(result2.addressInfo.streamType)) {
                                        mSaasListener.playPreparation(2, result2.addressInfo);
                                    }
                                }
                            }
                        } else {
                            // A non-zero code goes to the retry prompt as text; for example, code
                            // 5 becomes "5", along with the service message.
                            notifyRetryPromptListener("" + result2.code, result2.msg);
                            LogUtils.d(TAG, "notifyConnectResult-----> code = " + result2.code + "msg = " + result2.msg);

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG + "-CP-", "notifySaasStatus-onError-" + api + Utils.dateFormatByCurrentTime() + ":errorCode" + code + "error" + msg);
                        // Network and transport failures go through notifyError with the api name,
                        // which decides the report code.
                        notifyError(code, msg, api);
                        LogUtils.d(TAG, "notifyConnectResult---error--->" + msg);
                    }
                });
    }

    /**
     * Stops when beforeGetCloudService returns null. Op type 2 switches resolution through the
     * resolution api, and op type 1 runs a reconnecting connectAndRefresh. Any other op type only
     * does the shared scene report and play info reset.
     */
    @Override
    public void getCloudService(final int mCountSeconds, final int mOPType, String resolutionId) {
        if (beforeGetCloudService(mCountSeconds, mOPType, resolutionId) == null) {
            return;
        }
        // The scene state is reported and the play info is reset before either branch, so the
        // success handlers start from fresh play info.
        SendSceneState.applyCloudInstance(mContext, mPlayerListener);
        if (mCloudPlayInfo != null) {
            mCloudPlayInfo.resetCloudPlayInfo();
        }
        if (mOPType == 2) {
            LogUtils.e(TAG +"-CP-", "switchResolution-begin" + Utils.dateFormatByCurrentTime());
            ResolutionSwitchInfo mInfo = new ResolutionSwitchInfo();
            mInfo.accessKeyId = mAccessKeyId;
            // The body sends the mResolutionID field; the resolutionId argument is used only by
            // beforeGetCloudService.
            mInfo.resolution = mResolutionID;
            setTokenByCloudPlayState(mInfo, TelriBexPlayState.RESOLUTION, mTelriBexToken);
            LogUtils.d(TAG, "switchResolution---request--->" + mInfo);
            final String requestUrl = parseSaasAuthUrl();
            String interUrl = requestUrl + "/" + mTelriBexId + '/' + RESOLUTION_API;
            CountlyUtil.recordEvent("13014");
            VolleyManager volleyManager = getVolleyManager(mContext);
            volleyManager.setURL(interUrl);
            volleyManager.setResponseFlag(true);
            volleyManager.postRequest("", mInfo, ConnectResult.class,
                    new OnVolleyListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            BaseResult baseResult = parseResultErrorCodeAndMsg(result);
                            LogUtils.e(TAG +"-CP-", "switchResolution-onSuccess" + Utils.dateFormatByCurrentTime() + ":" + JsonUtil.toJsonString(baseResult));
                            if (baseResult == null) {
                                notifyRetryPromptListener("100211003",
                                        mContext.getResources().getString(R.string.privilin_hmcp_network_no_data));
                                LogUtils.d(TAG, "switchResolution---respone---> result = null");
                                return;
                            }
                            ConnectResult result1 = (ConnectResult) baseResult;
                            LogUtils.d(TAG, "switchResolution---respone--->" + result1.toString());
                            // With code 0, the play info is marked as successful and the listener
                            // gets waitStreamUrl, then onGetCloudServiceSuccess with the stored
                            // resolution and op type. Any other code becomes a retry prompt with
                            // the service code and message.
                            if (result1.code == 0) {
                                if (mCloudPlayInfo != null) {
                                    mCloudPlayInfo.setCloudServiceSuccess(true);
                                }
                                if (mSaasListener != null) {
                                    LogUtils.i(TAG, "timeframe--mSaasListener===opType ==>>" + mOPType);
                                    mSaasListener.waitStreamUrl("getCloudService Success opType : " + mOPType +
                                        " confirm : " + mCountSeconds);
                                    mSaasListener.onGetCloudServiceSuccess(mCloudId, false, mResolutionID, mOPType);
                                    LogUtils.i(TAG, "syncRefresh = true, but addressInfo = null;");
                                }
                                CountlyUtil.recordEvent("13015");
                            } else {
                                notifyRetryPromptListener(result1.code + "",
                                        result1.msg);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.e(TAG +"-CP-", "switchResolution-onError" + Utils.dateFormatByCurrentTime() + ":errorCode" + code + "error" + msg);
                            // Passing RESOLUTION_API makes getReportErrorCode return 13016 for
                            // this failure.
                            notifyError(code, msg, RESOLUTION_API);
                            LogUtils.d(TAG, "switchResolution---error--->" + msg);
                        }
                    });
        } else if (mOPType == 1) {
            connectAndRefresh(CONNECT_AND_REFRESH_API, true);
        }
    }

    @Override
    public void stopCloudService() {
        LogUtils.d(TAG, "==stopCloudService");
        CountlyUtil.recordEvent("12091");
        isStopPlay = true;
        if (mVolleyManager != null) {
            mVolleyManager.setIsStop(true);
        }
        isAllowConnect2Access(false);
        if (TextUtils.isEmpty(mCloudId)) {
            LogUtils.d(TAG, "timeframe--stopCloudService--request-->mCloudId isEmpty");
            CountlyUtil.recordErrorEvent("mCloudId is null");
            return;
        }
        mArchiveMinSeconds = 0;
        isGetCloudServiceRequestV2Requesting = false;
        DataUtils.getSharedInstance(mContext).putPreferences("HMCP_CID_VALUE", "");
        notifySaasStatus(DISCONNECT_API);
    }

    @Override
    public void getConfigure(final String mPackageName, final OnConfigListener mListener) {
        LogUtils.e(TAG, "getConfigure" + mPackageName);
        LogUtils.e(TAG +"-CP-", "getConfigure-begin" + Utils.dateFormatByCurrentTime());
        final ReportGetConfig config = new ReportGetConfig(mAppChannel, mPackageName);
        CountlyUtil.recordEvent("12084", JsonUtil.toJsonString(config));
        this.packageName = mPackageName;
        final long time = System.currentTimeMillis();
        VolleyManager volleyManager = getVolleyManager(mContext);
        TelriBexInfo mInfo = new TelriBexInfo();
        mInfo.accessKeyId = mAccessKeyId;
        mInfo.token = mTelriBexToken;
        volleyManager.setURL(parseSaasAuthUrl() + "/" + mTelriBexId + "/configure");
        volleyManager.setResponseFlag(true);
        LogUtils.d(TAG, "timeframe--getConfigure---request--->" + JSON.toJSONString(mInfo));
        // The retry setting is a static shared by every request. Here it is switched to the
        // init-SDK value before this request is posted.
        Constants.RETRY_CONFIG = Constants.RETRY_CONFIG_INITSDK;
        OnVolleyListener listener = new OnVolleyListener() {
            @Override
            public void onSuccess(BaseResult result) {
                BaseResult baseResult = parseResultErrorCodeAndMsg(result);
                LogUtils.e(TAG +"-CP-", "getConfigure-onSuccess" + Utils.dateFormatByCurrentTime() + ":" + JsonUtil.toJsonString(baseResult));
                if (baseResult != null) {
                    ConfigureResult configureResult = (ConfigureResult) baseResult;
                    //获取配置信息成功
                    if (configureResult.code == 0) {
                        initCountlyForTelriBex(configureResult);
                    }
                }
                // Runs for every successful response, a null result included, so the base handler
                // decides how a missing or failed result is reported.
                getConfigureSuccess(baseResult, mListener, time, config);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG +"-CP-", "getConfigure-onError" + Utils.dateFormatByCurrentTime() + ":errorCode" + code + "error" + msg);
                getConfigureError(code, msg, time, mListener);
            }
        };
        volleyManager.postRequest("", mInfo, ConfigureResult.class, listener);
    }

    @Override
    public void getCloudServiceRequestV2(final boolean isReconnect) {
        getCloudServiceRequestV2("");
        connectAndRefresh(CONNECT_AND_REFRESH_API, isReconnect);
    }

    @Override
    public void getCloudServiceRequestV2(String resolutionId) {
        LogUtils.e(TAG +"-CP-", "getPhoneInfo-begin" + Utils.dateFormatByCurrentTime());
        GetCloudServiceParametersV2 mGetCloudParams = beforeGetCloudServiceRequestV2(resolutionId);
        if (mGetCloudParams == null) {
            return;
        }
        final long time = System.currentTimeMillis();
        LogUtils.d(TAG, "timeframe--getCloudServiceRequestV2--request-->" + mGetCloudParams.toString());
        SendSceneState.applyCloudInstance(mContext, mPlayerListener);
        isGetCloudServiceRequestV2Requesting = true;
        if (mCloudPlayInfo != null) {
            mCloudPlayInfo.resetCloudPlayInfo();
        }
        RetryErrorcodeConfig.reset();
        getCuRetryPolicy(GetCloudServiceResult2.class);
        VolleyManager volleyManager = getVolleyManager(mContext);
        TelriBexInfo mInfo = new TelriBexInfo();
        mInfo.accessKeyId = mAccessKeyId;
        mInfo.token = mTelriBexToken;
        volleyManager.setURL(parseSaasAuthUrl() + "/" + mTelriBexId);
        volleyManager.setResponseFlag(true);
        volleyManager.postRequest("", mInfo, PhoneIdResult.class, new OnVolleyListener() {
            @Override
            public void onSuccess(BaseResult result) {
                BaseResult baseResult = parseResultErrorCodeAndMsg(result);
                LogUtils.e(TAG +"-CP-", "getPhoneInfo-onSuccess" + Utils.dateFormatByCurrentTime() + ":" + JsonUtil.toJsonString(baseResult));
                // Maps the PhoneIdResult into the GetCloudServiceResult2 shape that the base
                // success handler takes: key becomes secretKey, signature becomes sign, and
                // accessUrl becomes the message server socket URL. The code is kept and cid is set
                // to the device id. A null result is passed on unchanged.
                if (baseResult != null) {
                    PhoneIdResult result1 = (PhoneIdResult) baseResult;
                    GetCloudServiceResult2 result2 = new GetCloudServiceResult2();
                    result2.secretKey =result1.key;
                    result2.sign = result1.signature;
                    result2.msgServInfo = new MessageServerInfo();
                    result2.msgServInfo.socketUrl = result1.accessUrl;
                    result2.code = result1.code;
                    result2.cid = mTelriBexId;
                    getCloudServiceRequestV2OnSuccess(result2, time);
                }else{
                    getCloudServiceRequestV2OnSuccess(baseResult, time);
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG +"-CP-", "getPhoneInfo-onError" + Utils.dateFormatByCurrentTime() + ":errorCode" + code + "error" + msg);
                getCloudServiceRequestV2OnError(code, msg, time);
            }
        });
    }

    @Override
    public void requestData(Bundle bundle) {
        setMemberVariableForRequestData(bundle);
        setSpecialVariableBeforeRequest(bundle);
        doRequestData();
    }

    /**
     * Posts a connect, disconnect or refresh status call to base/id/api. Each of these api values
     * records its own event. Refresh adds the same stream-type, brand and model, and SDK ability
     * fields as connectAndRefresh.
     */
    public void notifySaasStatus(final String api) {
        LogUtils.e(TAG +"-CP-", "notifySaasStatus-begin-" + api + Utils.dateFormatByCurrentTime());
        TelriBexInfo mInfo = new TelriBexInfo();
        mInfo.accessKeyId = mAccessKeyId;
        setTokenByCloudPlayState(mInfo, TelriBexPlayState.DISCONNECT, mTelriBexToken);
        String requestUrl = parseSaasAuthUrl();
        final String interUrl = requestUrl + "/" + mTelriBexId + "/" + api;
        if (CONNECT_API.equals(api)) {
            CountlyUtil.recordEvent("13003");
        } else if (DISCONNECT_API.equals(api)) {
            CountlyUtil.recordEvent("13011");
        } else if (REFRESH_API.equals(api)) {
            if (TelriBexUtil.getInstance().isCheckStreamTypeBySass()) {
                mInfo.streamingTypes = new String[]{"WEBRTC", "RTMP"};
            } else {
                if (!TextUtils.isEmpty(streamType)) {
                    mInfo.streamingTypes = new String[]{streamType};
                }
            }
            mInfo.brandAndModel = android.os.Build.BRAND + "." + android.os.Build.MODEL;
            mInfo.sdkAbility = getSdkAbility(false);
            CountlyUtil.recordEvent("13004");
        }
        LogUtils.e(TAG, "timeframe--notifySaasStatus--request-->" + api + JsonUtil.toJsonString(mInfo));
        VolleyManager volleyManager = getVolleyManager(mContext);
        volleyManager.setURL(interUrl);
        volleyManager.setResponseFlag(true);
        OnVolleyListener listener = new OnVolleyListener() {
            @Override
            public void onSuccess(BaseResult result) {
                BaseResult baseResult = parseResultErrorCodeAndMsg(result);
                LogUtils.e(TAG +"-CP-", "notifySaasStatus-onSuccess-" + api + Utils.dateFormatByCurrentTime() + ":" + JsonUtil.toJsonString(baseResult));
                // On disconnect, a null result still resets the local status, so stopping leaves
                // no stream type or Countly cloud id behind. For the other apis, a null result
                // becomes a no-data retry prompt.
                if (baseResult == null) {
                    if (DISCONNECT_API.equals(api)) {
                        resetTelriBexStatus();
                    } else {
                        notifyRetryPromptListener("100211003", mContext.getResources().getString(R.string.privilin_hmcp_network_no_data));
                    }
                    LogUtils.d(TAG, "notifyConnectResult---respone---> result = null");
                    return;
                }
                ConnectResult result2 = (ConnectResult) baseResult;
                // With code 0, connect sets the connected flag, and disconnect records its event
                // and resets the status. Refresh clears the flag, stores the returned stream type
                // and tells the listener that the service is ready, with an empty resolution id.
                if (result2.code == 0) {
                    if (CONNECT_API.equals(api)) {
                        CountlyUtil.recordEvent("13007");
                        //设置云机状态
                        isTelriBexConnected = true;
                        doRefreshForTelriBex();
                    } else if (DISCONNECT_API.equals(api)) {
                        CountlyUtil.recordEvent("13012");
                        resetTelriBexStatus();
                    } else if (REFRESH_API.equals(api)) {
                        isTelriBexConnected = false;
                        TelriBexUtil.getInstance().setStreamTypeFromRefresh(result2.streamType);
                        mSaasListener.onGetCloudServiceSuccess(mCloudId, false, "", currentOPType);
                        CountlyUtil.recordEvent("13009");
                    }
                } else {
                    // A failed disconnect resets the local status before the retry prompt, so the
                    // local state is cleared whatever code the service returns.
                    if (DISCONNECT_API.equals(api)) {
                        resetTelriBexStatus();
                    }
                    notifyRetryPromptListener("" + result2.code, result2.msg);
                    LogUtils.d(TAG, "resultnotifyConnectResult---respone---> result = null");
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e(TAG +"-CP-", "notifySaasStatus-onError-" + api + Utils.dateFormatByCurrentTime() + ":errorCode" + code + "error" + msg);
                notifyError(code, msg, api);
                LogUtils.d(TAG, "notifyConnectResult---error--->" + msg);
            }
        };
        volleyManager.postRequest("2Disconnect0", mInfo, DISCONNECT_API.equals(api) ?
                ConnectResult.class : null, listener);
    }

    /**
     * The player listener gets ErrorType.OTHER with the raw message. The retry prompt gets the
     * localized text from getErrorMsg and the report code that matches the api.
     */
    private void notifyError(int code, String msg, String api) {
        notifyPlayerListener(ErrorType.OTHER, msg);
        String promptMsg = getErrorMsg(code);
        String errCode = getReportErrorCode(code, api);
        notifyRetryPromptListener(errCode, promptMsg);
    }

    /**
     * Code -1002, and any code not listed, gives the network error text. Codes -1003 and -1004
     * give the timeout text, and -1000 gives the parse error text.
     */
    private String getErrorMsg(int code) {
        String promptMsg;
        if (code == -1002) {
            promptMsg = ResourceManager.getString(R.string.privilin_hmcp_net_error);
        } else if (code == -1003 || code == -1004) {
            promptMsg = ResourceManager.getString(R.string.privilin_hmcp_net_timeout);
        } else if (code == -1000) {
            promptMsg = ResourceManager.getString(R.string.privilin_hmcp_parse_error);
        } else {
            promptMsg = ResourceManager.getString(R.string.privilin_hmcp_net_error);
        }
        return promptMsg;
    }

    /**
     * Maps connect, disconnect, refresh and resolution to their report codes. Any other api,
     * connectAndRefresh included, gets an empty code; for example, a failed connectAndRefresh is
     * prompted with "".
     */
    private String getReportErrorCode(int code, String api) {
        String errCode = "";
        if (CONNECT_API.equals(api)) {
            errCode = "13008";
        } else if (DISCONNECT_API.equals(api)) {
            errCode = "13013";
        }else if (REFRESH_API.equals(api)) {
            errCode = "13010";
        }else if (RESOLUTION_API.equals(api)) {
            errCode = "13016";
        }
        return errCode;
    }

    private void doRefreshForTelriBex() {
        boolean isAccessWebSocketConnected = this.isAccessWebSocketConnected;
    }

    /**
     * 清理云机的一些状态
     */
    private void resetTelriBexStatus() {
        // Called for each disconnect response, whatever its code. It is not called when the
        // disconnect request itself fails with a network error.
        TelriBexUtil.getInstance().setStreamTypeFromRefresh("");
        CountlyUtil.mCloudID = "";
    }

    /**
     * Puts the key-value list into a map, where a later entry with the same key replaces an
     * earlier one; a null list acts like an empty one. If data_point_url or data_point_appkey is
     * missing or empty, the Countly cache is closed. Otherwise Countly is flagged as configured
     * from this service and initialised with that URL and app key.
     */
    private void initCountlyForTelriBex(ConfigureResult configureResult) {
        List<CommonMeta> setDataInfo = configureResult.setDataInfo;
        Map<String, String> cfgMap = new HashMap<>();
        if (setDataInfo != null) {
            for (CommonMeta ele : setDataInfo) {
                cfgMap.put(ele.k, ele.v);
            }
        }
        String countlyUrl = cfgMap.containsKey("data_point_url") ? cfgMap.get("data_point_url") : "";
        String countlyAppkey = cfgMap.containsKey("data_point_appkey") ? cfgMap.get("data_point_appkey") : "";
        if (TextUtils.isEmpty(countlyUrl) || TextUtils.isEmpty(countlyAppkey)) {
            CountlyUtil.closeCache();
        } else {
            CountlyUtil.setGetCountlyUrlByTelriBex(true);
            CountlyUtil.init(mContext, countlyUrl, countlyAppkey);
        }
    }

    /**
     * Builds the base URL from the auth URL, its suffix and the TelriBex suffix. Every request in
     * this class starts with it.
     */
    private String parseSaasAuthUrl(){
        return SaaSAuthUrlUtil.parseSaasAuthUrl(saasAuthUrl, saasAuthUrlSuffix, saasAuthUrlSuffixTelriBex);
    }

    /**
     * Reuses the device id as mCloudId, so the empty-id check in stopCloudService and the listener
     * callbacks see the same value that appears in the URLs.
     */
    private void setSpecialVariableBeforeRequest(Bundle bundle){
        mTelriBexId = bundle.getString("key_telribex_id", "");
        mTelriBexToken = bundle.getString("key_telribex_token", "");
        this.mCloudId = mTelriBexId;
    }

    /**
     * Copies the service code and message into errorCode and errorMsg for the base handlers that
     * read those fields; for example, code 7 gives errorCode "7". A zero code or an empty message
     * leaves the matching field unchanged. The same object is returned, and null is returned as
     * null.
     */
    private BaseResult parseResultErrorCodeAndMsg(BaseResult result){

        if(result != null){
            if(result.code != 0){
                result.errorCode = String.valueOf(result.code);
            }
            if(!TextUtils.isEmpty(result.msg)){
                result.errorMsg = result.msg;
            }
        }

        return result;
    }
}

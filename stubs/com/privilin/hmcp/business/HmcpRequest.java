// Stand-in for com.privilin.hmcp.business.HmcpRequest, missing from the cloud-gaming SDK (com.privilin): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.privilin.hmcp.business;

import android.content.Context;
import android.os.Bundle;
import com.privilin.hmcp.beans.GetCloudServiceParametersV2;
import com.privilin.hmcp.beans.GetCloudServiceResult2;
import com.privilin.hmcp.beans.ResolutionSwitchInfo;
import com.privilin.hmcp.beans.TelriBexInfo;
import com.privilin.hmcp.enums.TelriBexPlayState;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.listeners.OnConfigListener;
import com.privilin.hmcp.listeners.OnInitCallBackListener;

public class HmcpRequest {
    public boolean isAccessWebSocketConnected;
    public Object isGetCloudServiceRequestV2Requesting;
    public Object isStopPlay;
    public String mAccessKeyId;
    public Object mAppChannel;
    public Object mArchiveMinSeconds;
    public CharSequence mCloudId;
    public boolean mCloudPlayInfo;
    public Object mContext;
    public HmcpPlayerListener mPlayerListener;
    public String mResolutionID;
    public boolean mVolleyManager;
    public boolean mWebSocketManager;
    public Object privilin_hmcp_net_error;
    public Object privilin_hmcp_net_timeout;
    public Object privilin_hmcp_parse_error;
    public String saasAuthUrl;
    public String saasAuthUrlSuffix;
    public String saasAuthUrlSuffixTelriBex;
    public CharSequence streamType;
    public HmcpRequest(Context p0, HmcpRequestManager.OnHmcpSaasRequestListener p1, IWebSocket p2) {
    }
    public HmcpRequest(Context p0, HmcpRequestManager.OnHmcpSaasRequestListener p1, OnInitCallBackListener p2) {
    }
    public String beforeConnect2Access(int p0, long p1) {
        return "";
    }
    public boolean beforeGetCloudService(int p0, int p1, String p2) {
        return false;
    }
    public GetCloudServiceParametersV2 beforeGetCloudServiceRequestV2(String p0) {
        return null;
    }
    public void connect2Access(int p0, boolean p1) {
    }
    public void doRequestData() {
    }
    public void getCloudService(int p0, int p1, String p2) {
    }
    public void getCloudServiceRequestV2(String p0) {
    }
    public void getCloudServiceRequestV2(boolean p0) {
    }
    public void getConfigure(String p0, OnConfigListener p1) {
    }
    public void getCuRetryPolicy(Class<GetCloudServiceResult2> p0) {
    }
    public long[] getSdkAbility(boolean p0) {
        return null;
    }
    public VolleyManager getVolleyManager(Object p0) {
        return null;
    }
    public void isAllowConnect2Access(boolean p0) {
    }
    public void notifyPlayerListener(Object p0, String p1) {
    }
    public void notifyRetryPromptListener(String p0, String p1) {
    }
    public Object putPreferences(String p0, String p1) {
        return null;
    }
    public void requestData(Bundle p0) {
    }
    public void setMemberVariableForRequestData(Bundle p0) {
    }
    public void setTokenByCloudPlayState(ResolutionSwitchInfo p0, Object p1, String p2) {
    }
    public void setTokenByCloudPlayState(TelriBexInfo p0, Object p1, String p2) {
    }
    public void setTokenByCloudPlayState(TelriBexInfo p0, TelriBexPlayState p1, String p2) {
    }
    public void stopCloudService() {
    }
}

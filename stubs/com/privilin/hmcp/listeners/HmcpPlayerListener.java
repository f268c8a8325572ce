// Stand-in for com.privilin.hmcp.listeners.HmcpPlayerListener, missing from the cloud-gaming SDK (com.privilin): what a cloud-gaming player view reports to the app.
package com.privilin.hmcp.listeners;

import com.privilin.hmcp.beans.Message;
import com.privilin.hmcp.beans.TelriBexTokenInfo;
import com.privilin.hmcp.enums.CloudPlayerKeyboardStatus;
import com.privilin.hmcp.enums.ErrorType;
import com.privilin.hmcp.enums.NetWorkState;
import com.privilin.hmcp.enums.TelriBexPlayState;

public interface HmcpPlayerListener {
    /** Player status as JSON; its "status" field holds the status code. */
    void HmcpPlayerStatusCallback(String callback);

    void onCloudDeviceStatus(String status);

    void onError(ErrorType errorType, String errorInfo);

    void onExitQueue();

    void onInputDevice(int device, int operationType);

    void onInputMessage(String message);

    void onInterceptIntent(String intentData);

    void onMessage(Message message);

    void onNetworkChanged(NetWorkState netState);

    void onPermissionNotGranted(String permission);

    void onPlayStatus(int status, long value, String data);

    void onPlayerError(String errorCode, String errorMsg);

    void onSceneChanged(String sceneMessage);

    void onSuccess();

    TelriBexTokenInfo generateTokenForTelriBexPlay(TelriBexPlayState state);

    void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus keyboardStatus);
}

/*
 * Wraps another IHmcpVideoView and passes almost every call straight through to it, blocking some
 * calls when TelriBexUtil reports a cloud phone at the moment of the call. A blocked call ends in
 * one of three ways. Void methods silently do nothing. Methods that return a value give a fixed
 * fallback such as false, 0 or UNSUPPORTED. Methods that take a listener report failure to it at
 * once with the text from getStringNotSupport. sendKeyEvent reverses the check for the menu and
 * home keys, forwarding them only on a cloud phone. The only state is the wrapped delegate, set in
 * the constructor, plus a copy of the last player listener set through this proxy.
 */
package com.privilin.hmcp.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.privilin.hmcp.IHmcpVideoView;
import com.privilin.hmcp.R;
import com.privilin.hmcp.beans.ButtonMappings;
import com.privilin.hmcp.beans.CloudFile;
import com.privilin.hmcp.beans.CloudPlayInfo;
import com.privilin.hmcp.beans.Control;
import com.privilin.hmcp.beans.IntentExtraData;
import com.privilin.hmcp.beans.IntroImageInfo;
import com.privilin.hmcp.beans.PlayStreamPayloadData;
import com.privilin.hmcp.beans.PlayTestData;
import com.privilin.hmcp.beans.ResolutionInfo;
import com.privilin.hmcp.beans.SwitchStreamTypeData;
import com.privilin.hmcp.beans.TipsInfo;
import com.privilin.hmcp.beans.UserInfo;
import com.privilin.hmcp.beans.VideoDelayInfo;
import com.privilin.hmcp.business.TransferHelper;
import com.privilin.hmcp.enums.ELivingCapabilityStatus;
import com.privilin.hmcp.enums.KeyType;
import com.privilin.hmcp.enums.MessageType;
import com.privilin.hmcp.enums.ScreenOrientation;
import com.privilin.hmcp.enums.WsMessageType;
import com.privilin.hmcp.listeners.CloudOperationListener;
import com.privilin.hmcp.listeners.HmCustomDisplayInfoCallback;
import com.privilin.hmcp.listeners.HmFrameCallback;
import com.privilin.hmcp.listeners.HmStreamerIPCallback;
import com.privilin.hmcp.listeners.HmcpPlayerListener;
import com.privilin.hmcp.listeners.HmcpUIListener;
import com.privilin.hmcp.listeners.ISeiListener;
import com.privilin.hmcp.listeners.OnCloudImageListListener;
import com.privilin.hmcp.listeners.OnContronListener;
import com.privilin.hmcp.listeners.OnLivingListener;
import com.privilin.hmcp.listeners.OnSendMessageListener;
import com.privilin.hmcp.listeners.OnSendWsMessageListener;
import com.privilin.hmcp.listeners.OnStreamTypeChangeListener;
import com.privilin.hmcp.listeners.OnUpdataGameUIDListener;
import com.privilin.hmcp.listeners.SwitchIMECallback;
import com.privilin.hmcp.utils.TelriBexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.privilin.ijk.media.player.IMediaPlayer;

/**
 * 客户端调用的HmcpVideoViewInterface代理类，还具有部分调用限制功能，比如手机云的一些功能限制
 */
public class HmcpVideoViewInterfaceProxy implements IHmcpVideoView {
    /**
     * The wrapped implementation that receives every forwarded call. It is assigned only in the
     * constructor and has no setter, so one proxy always targets the same delegate.
     */
    private IHmcpVideoView hmcpVideoViewInterface;
    /**
     * Copy of the last listener passed to setHmcpPlayerListener. getHmcpPlayerListener reads the
     * delegate's value rather than this field.
     */
    private HmcpPlayerListener hmcpPlayerListener;

    /**
     * The delegate is used directly by the forwarding methods without a null check. A null
     * argument makes those calls throw NullPointerException; only getStringNotSupport guards
     * against it.
     */
    public HmcpVideoViewInterfaceProxy(IHmcpVideoView hmcpVideoViewInterface) {
        this.hmcpVideoViewInterface = hmcpVideoViewInterface;
    }

    /**
     * Returns the raw delegate, so calls made on the result skip every cloud-phone check this
     * proxy applies.
     */
    public IHmcpVideoView getHmcpVideoViewInterface() {
        return hmcpVideoViewInterface;
    }

    /**
     * Builds the error message that blocked callback methods pass to their listeners. Loading the
     * string resource needs a View's Resources, so the text is found only when the delegate is
     * also a View. Otherwise listeners receive the empty string.
     */
    private String getStringNotSupport() {
        if (hmcpVideoViewInterface != null && hmcpVideoViewInterface instanceof View)
            return ((View)hmcpVideoViewInterface).getResources().getString(R.string.privilin_hmcp_not_support_api_error);
        return "";
    }

    /**
     * True on a cloud phone. Every gated method below checks this on each call rather than caching
     * it, so the result follows whatever TelriBexUtil reports at call time.
     */
    private boolean isNotSupportApi() {
        return TelriBexUtil.getInstance().isTelriBex();
    }

    @Override
    public void switchIME(SwitchIMECallback callback) {

    }

    /**
     * On a cloud phone the call is dropped, and the caller gets no return value or callback to
     * show it.
     */
    @Override
    public void backToGame() {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.backToGame();
    }

    /**
     * Not gated, so resolution switches reach the delegate on a cloud phone too.
     */
    @Override
    public boolean onSwitchResolution(int i, ResolutionInfo resolutionInfo, int i1) {
        return hmcpVideoViewInterface.onSwitchResolution(i, resolutionInfo, i1);
    }

    /**
     * Forwarded unconditionally, like the other play and lifecycle entry points that have no
     * check.
     */
    @Override
    public void play() {
        hmcpVideoViewInterface.play();
    }

    /**
     * Gated like download and upload, so all file-transfer calls become no-ops on a cloud phone.
     */
    @Override
    public void cancelDownload() {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.cancelDownload();
    }

    @Override
    public void cancelUpload() {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.cancelUpload();
    }

    @Override
    public void changeStreamType(int i, PlayStreamPayloadData playStreamPayloadData) {
        hmcpVideoViewInterface.changeStreamType(i, playStreamPayloadData);
    }

    @Override
    public int checkBitmap(Bitmap bitmap, float v) {
        return hmcpVideoViewInterface.checkBitmap(bitmap, v);
    }

    /**
     * When blocked, the listener gets contronResult(false, message) synchronously on the calling
     * thread. The listener is dereferenced without a check in that branch, so it must be non-null
     * on a cloud phone.
     */
    @Override
    public void contronPlay(Control control, OnContronListener onContronListener) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.contronPlay(control, onContronListener);
        else
            onContronListener.contronResult(false, getStringNotSupport());
    }

    @Override
    public void disconnectWSTest() {
        hmcpVideoViewInterface.disconnectWSTest();
    }

    /**
     * Dropped on a cloud phone; the CloudFile is not passed on and nothing reports the refusal.
     */
    @Override
    public void download(CloudFile cloudFile) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.download(cloudFile);
    }

    @Override
    public void enableOrientationAdapt(boolean b) {
        hmcpVideoViewInterface.enableOrientationAdapt(b);
    }

    /**
     * Queue entry and exit share the same check, so on a cloud phone neither reaches the delegate.
     */
    @Override
    public void entryQueue() {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.entryQueue();
    }

    @Override
    public void exitQueue() {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.exitQueue();
    }

    @Override
    public String getAppName() {
        return hmcpVideoViewInterface.getAppName();
    }

    @Override
    public int getBitRate() {
        return hmcpVideoViewInterface.getBitRate();
    }

    @Override
    public VideoDelayInfo getClockDiffVideoLatencyInfo() {
        return hmcpVideoViewInterface.getClockDiffVideoLatencyInfo();
    }

    @Override
    public CloudPlayInfo getCloudPlayInfo() {
        return hmcpVideoViewInterface.getCloudPlayInfo();
    }

    @Override
    public String getCloudPlayStatusCode() {
        return hmcpVideoViewInterface.getCloudPlayStatusCode();
    }

    @Override
    public ResolutionInfo getCurResolution() {
        return hmcpVideoViewInterface.getCurResolution();
    }

    /**
     * Answers from the delegate, not from the field this proxy writes in setHmcpPlayerListener.
     */
    @Override
    public HmcpPlayerListener getHmcpPlayerListener() {
        return hmcpVideoViewInterface.getHmcpPlayerListener();
    }

    @Override
    public IMediaPlayer getIMediaPlayer(boolean b) {
        return hmcpVideoViewInterface.getIMediaPlayer(b);
    }

    @Override
    public String getInputUrl() {
        return hmcpVideoViewInterface.getInputUrl();
    }

    @Override
    public IntroImageInfo getIntroImageInfo() {
        return hmcpVideoViewInterface.getIntroImageInfo();
    }

    @Override
    public long getLastUserOperationTimestamp() {
        return hmcpVideoViewInterface.getLastUserOperationTimestamp();
    }

    /**
     * On a cloud phone this returns UNSUPPORTED without asking the delegate, so callers can branch
     * on the enum before trying startLiving.
     */
    @Override
    public ELivingCapabilityStatus getLivingCapabilityStatus() {
        if (!isNotSupportApi())
            return hmcpVideoViewInterface.getLivingCapabilityStatus();
        else
            return ELivingCapabilityStatus.UNSUPPORTED;
    }

    @Override
    public HashMap<String, String> getMetaInfos() {
        return hmcpVideoViewInterface.getMetaInfos();
    }

    @Override
    public ArrayList getNetText() {
        return hmcpVideoViewInterface.getNetText();
    }

    /**
     * When blocked, pinCodeResult receives false, two empty strings in the two middle arguments,
     * and then the not-supported message. The listener must be non-null on a cloud phone.
     */
    @Override
    public void getPinCode(OnContronListener onContronListener) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.getPinCode(onContronListener);
        else
            onContronListener.pinCodeResult(false, "", "", getStringNotSupport());
    }

    @Override
    public String getQRCodeData() {
        return hmcpVideoViewInterface.getQRCodeData();
    }

    @Override
    public VideoDelayInfo getReportDelayInfo() {
        return hmcpVideoViewInterface.getReportDelayInfo();
    }

    @Override
    public ResolutionInfo getResolution(List<ResolutionInfo> list, String s, String s1) {
        return hmcpVideoViewInterface.getResolution(list, s, s1);
    }

    @Override
    public ResolutionInfo getResolutionInfo() {
        return hmcpVideoViewInterface.getResolutionInfo();
    }

    @Override
    public List<ResolutionInfo> getResolutionList() {
        return hmcpVideoViewInterface.getResolutionList();
    }

    @Override
    public int getScreenHeight() {
        return hmcpVideoViewInterface.getScreenHeight();
    }

    @Override
    public ScreenOrientation getScreenOrientation() {
        return hmcpVideoViewInterface.getScreenOrientation();
    }

    @Override
    public int getScreenWidth() {
        return hmcpVideoViewInterface.getScreenWidth();
    }

    @Override
    public ResolutionInfo getSetResolution() {
        return hmcpVideoViewInterface.getSetResolution();
    }

    @Override
    public Bitmap getShortcut() {
        return hmcpVideoViewInterface.getShortcut();
    }

    @Override
    public String getStreamUrl() {
        return hmcpVideoViewInterface.getStreamUrl();
    }

    @Override
    public String getStreamingDomain() {
        return hmcpVideoViewInterface.getStreamingDomain();
    }

    @Override
    public void getSwitchStreamTypeResult() {
        hmcpVideoViewInterface.getSwitchStreamTypeResult();
    }

    @Override
    public List<TipsInfo> getTipsInfo() {
        return hmcpVideoViewInterface.getTipsInfo();
    }

    @Override
    public TransferHelper getTransferDelegate() {
        return hmcpVideoViewInterface.getTransferDelegate();
    }

    @Override
    public int getVideoLatency() {
        return hmcpVideoViewInterface.getVideoLatency();
    }

    @Override
    public void handlePermissionResult(String s, boolean b) {
        hmcpVideoViewInterface.handlePermissionResult(s, b);
    }

    @Override
    public void hideKeyboard() {
        hmcpVideoViewInterface.hideKeyboard();
    }

    /**
     * Returns false on a cloud phone, so the caller sees the text as not accepted without the
     * delegate being called.
     */
    @Override
    public boolean inputText(String s) {
        if (!isNotSupportApi())
            return hmcpVideoViewInterface.inputText(s);
        else
            return false;
    }

    @Override
    public boolean isLoadingShow() {
        return hmcpVideoViewInterface.isLoadingShow();
    }

    @Override
    public boolean isNetworkOk() {
        return hmcpVideoViewInterface.isNetworkOk();
    }

    @Override
    public boolean isOnSound() {
        return hmcpVideoViewInterface.isOnSound();
    }

    @Override
    public boolean isSwitchAuto() {
        return hmcpVideoViewInterface.isSwitchAuto();
    }

    @Override
    public boolean isTurnOffVideo() {
        return hmcpVideoViewInterface.isTurnOffVideo();
    }

    @Override
    public void loadSwitchStreamTypeData(SwitchStreamTypeData switchStreamTypeData) {
        hmcpVideoViewInterface.loadSwitchStreamTypeData(switchStreamTypeData);
    }

    /**
     * Lifecycle calls are never gated, so the delegate's own start, pause, resume, stop and
     * destroy handling runs on every device.
     */
    @Override
    public void onDestroy() {
        hmcpVideoViewInterface.onDestroy();
    }

    @Override
    public void onExitGame() {
        hmcpVideoViewInterface.onExitGame();
    }

    @Override
    public void onPause() {
        hmcpVideoViewInterface.onPause();
    }

    @Override
    public void onRestart(int type) {
        hmcpVideoViewInterface.onRestart(type);
    }

    @Override
    public void onResume() {
        hmcpVideoViewInterface.onResume();
    }

    @Override
    public void onStart() {
        hmcpVideoViewInterface.onStart();
    }

    @Override
    public void onStop() {
        hmcpVideoViewInterface.onStop();
    }

    @Override
    public void onSwitchResolution(String s) {
        hmcpVideoViewInterface.onSwitchResolution(s);
    }

    @Override
    public void pauseGame() {
        hmcpVideoViewInterface.pauseGame();
    }

    @Override
    public void play(Bundle bundle) {
        hmcpVideoViewInterface.play(bundle);
    }

    @Override
    public void playForTesting(PlayTestData playTestData) {
        hmcpVideoViewInterface.playForTesting(playTestData);
    }

    @Override
    public void reconnection() {
        hmcpVideoViewInterface.reconnection();
    }

    @Override
    public void refreshTransferToken() {
        hmcpVideoViewInterface.refreshTransferToken();
    }

    @Override
    public void release() {
        hmcpVideoViewInterface.release();
    }

    @Override
    public void release(String s) {
        hmcpVideoViewInterface.release(s);
    }

    @Override
    public void releaseNotStop() {
        hmcpVideoViewInterface.releaseNotStop();
    }

    @Override
    public void reportFinishInfo(int i, String s, String s1, String s2, String s3, String s4, String s5, String s6) {
        hmcpVideoViewInterface.reportFinishInfo(i, s, s1, s2, s3, s4, s5, s6);
    }

    /**
     * A blocked request signals failure twice: onError with the not-supported message, then a
     * false return. Callers that react to both should expect both.
     */
    @Override
    public boolean requestRemoteImageList(int i, int i1, OnCloudImageListListener onCloudImageListListener) {
        if (!isNotSupportApi())
            return hmcpVideoViewInterface.requestRemoteImageList(i, i1, onCloudImageListListener);
        else {
            // Runs before the return, so the listener has already been told of the failure when
            // the caller sees false.
            onCloudImageListListener.onError(getStringNotSupport());
            return false;
        }
    }

    /**
     * Returns 0 on a cloud phone in place of the delegate's value. The no-argument overload
     * further down follows the same rule.
     */
    @Override
    public int resetInputTimer(boolean b) {
        if (!isNotSupportApi())
            return hmcpVideoViewInterface.resetInputTimer(b);
        else
            return 0;
    }

    @Override
    public void restartGame(int i) {
        hmcpVideoViewInterface.restartGame(i);
    }

    /**
     * Trace: KEY_BACK takes the else branch and is always forwarded. KEY_HOME off a cloud phone
     * enters the first branch, fails the inner check and is dropped. A null keyType short-circuits
     * the first condition and is forwarded as null.
     */
    @Override
    public void sendKeyEvent(KeyType keyType) {
        // Menu and home keys are only forwarded on a cloud phone
        if (keyType != null && (keyType.equals(KeyType.KEY_MENU) || keyType.equals(KeyType.KEY_HOME))) {
            // Here the check has the opposite sense to the other gated methods: the key passes
            // only when isNotSupportApi is true.
            if (isNotSupportApi())
                hmcpVideoViewInterface.sendKeyEvent(keyType);
        } else
            hmcpVideoViewInterface.sendKeyEvent(keyType);
    }

    @Override
    public boolean sendMessage(String s, MessageType messageType, OnSendMessageListener onSendMessageListener) {
        return hmcpVideoViewInterface.sendMessage(s, messageType, onSendMessageListener);
    }

    @Override
    public void sendSceneStopMessage(long l, String s) {
        hmcpVideoViewInterface.sendSceneStopMessage(l, s);
    }

    /**
     * Not gated, although registering a listener through setWsMessageListener is, so on a cloud
     * phone sends still go through without a listener set via this proxy.
     */
    @Override
    public boolean sendWsMessage(String s, WsMessageType wsMessageType, OnSendWsMessageListener onSendWsMessageListener) {
        return hmcpVideoViewInterface.sendWsMessage(s, wsMessageType, onSendWsMessageListener);
    }

    @Override
    public void setAttachContext(Context context) {
        hmcpVideoViewInterface.setAttachContext(context);
    }

    @Override
    public void setAudioMute(boolean b) {
        hmcpVideoViewInterface.setAudioMute(b);
    }

    @Override
    public void setButtonMapping(ButtonMappings buttonMappings) {
        hmcpVideoViewInterface.setButtonMapping(buttonMappings);
    }

    @Override
    public boolean setButtonMappingMode(int i) {
        return hmcpVideoViewInterface.setButtonMappingMode(i);
    }

    @Override
    public void setChangeStreamStatus(boolean b) {
        hmcpVideoViewInterface.setChangeStreamStatus(b);
    }

    /**
     * On a cloud phone the listener is never registered with the delegate, so it gets no
     * cloud-operation events through this path.
     */
    @Override
    public void setCloudOperationListener(CloudOperationListener cloudOperationListener) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.setCloudOperationListener(cloudOperationListener);
    }

    /**
     * Configuration text is discarded on a cloud phone and never reaches the delegate.
     */
    @Override
    public void setConfigInfo(String s) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.setConfigInfo(s);
    }

    @Override
    public void setCustomDisplayInfo(String s, String s1, String s2, String s3, String s4, HmCustomDisplayInfoCallback hmCustomDisplayInfoCallback) {
        hmcpVideoViewInterface.setCustomDisplayInfo(s, s1, s2, s3, s4, hmCustomDisplayInfoCallback);
    }

    /**
     * Like setConfigInfo, the extra data is dropped on a cloud phone with no signal to the caller.
     */
    @Override
    public void setExtraData(IntentExtraData intentExtraData) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.setExtraData(intentExtraData);
    }

    @Override
    public void setHmFrameCallback(HmFrameCallback hmFrameCallback) {
        hmcpVideoViewInterface.setHmFrameCallback(hmFrameCallback);
    }

    @Override
    public void setHmStreamerIPCallback(HmStreamerIPCallback hmStreamerIPCallback) {
        hmcpVideoViewInterface.setHmStreamerIPCallback(hmStreamerIPCallback);
    }

    /**
     * Keeps a local copy before forwarding, so the field and the delegate hold the same listener
     * after each call.
     */
    @Override
    public void setHmcpPlayerListener(HmcpPlayerListener hmcpPlayerListener) {
        this.hmcpPlayerListener = hmcpPlayerListener;
        hmcpVideoViewInterface.setHmcpPlayerListener(hmcpPlayerListener);
    }

    @Override
    public void setImageSize() {
        hmcpVideoViewInterface.setImageSize();
    }

    @Override
    public void setLoadingShow(boolean b) {
        hmcpVideoViewInterface.setLoadingShow(b);
    }

    @Override
    public void setPlayerState(int i) {
        hmcpVideoViewInterface.setPlayerState(i);
    }

    @Override
    public void setScreenHeight(int i) {
        hmcpVideoViewInterface.setScreenHeight(i);
    }

    @Override
    public void setScreenOrientation(ScreenOrientation screenOrientation) {
        hmcpVideoViewInterface.setScreenOrientation(screenOrientation);
    }

    @Override
    public void setScreenWidth(int i) {
        hmcpVideoViewInterface.setScreenWidth(i);
    }

    /**
     * On a cloud phone the SEI listener is not registered, so it gets no callbacks through this
     * proxy.
     */
    @Override
    public void setSeiListener(ISeiListener iSeiListener) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.setSeiListener(iSeiListener);
    }

    @Override
    public void setStreamTypeChangeListener(OnStreamTypeChangeListener onStreamTypeChangeListener) {
        hmcpVideoViewInterface.setStreamTypeChangeListener(onStreamTypeChangeListener);
    }

    @Override
    public void setStretching(boolean b) {
        hmcpVideoViewInterface.setStretching(b);
    }

    @Override
    public void setUIListener(HmcpUIListener hmcpUIListener) {
        hmcpVideoViewInterface.setUIListener(hmcpUIListener);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        hmcpVideoViewInterface.setUserInfo(userInfo);
    }

    /**
     * Blocked on a cloud phone, unlike sendWsMessage, which is always forwarded.
     */
    @Override
    public void setWsMessageListener(OnSendWsMessageListener onSendWsMessageListener) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.setWsMessageListener(onSendWsMessageListener);
    }

    /**
     * When blocked, the listener's start callback gets false and the not-supported message before
     * this method returns. The listener must be non-null on a cloud phone.
     */
    @Override
    public void startLiving(String s, String s1, OnLivingListener onLivingListener) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.startLiving(s, s1, onLivingListener);
        else
            onLivingListener.start(false, getStringNotSupport());
    }

    @Override
    public void startPlay() {
        hmcpVideoViewInterface.startPlay();
    }

    /**
     * Gated, while the no-argument startPlay just above is forwarded unconditionally, so on a
     * cloud phone only the overload without the flag reaches the delegate.
     */
    @Override
    public void startPlay(boolean b) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.startPlay(b);
    }

    @Override
    public void startRecord() {
        hmcpVideoViewInterface.startRecord();
    }

    /**
     * On a cloud phone the Activity is left untouched, because the delegate never sees the call.
     */
    @Override
    public void stopAndDismiss(Activity activity, int i) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.stopAndDismiss(activity, i);
    }

    /**
     * Mirrors startLiving: a blocked call reports stop(false, message) to the listener, which must
     * be non-null on a cloud phone.
     */
    @Override
    public void stopLiving(String s, OnLivingListener onLivingListener) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.stopLiving(s, onLivingListener);
        else
            onLivingListener.stop(false, getStringNotSupport());
    }

    /**
     * When blocked, fail is called with the not-supported message and the Bundle is not forwarded.
     * The listener must be non-null on a cloud phone.
     */
    @Override
    public void updateGameUID(Bundle bundle, OnUpdataGameUIDListener onUpdataGameUIDListener) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.updateGameUID(bundle, onUpdataGameUIDListener);
        else
            onUpdataGameUIDListener.fail(getStringNotSupport());
    }

    /**
     * Paired with download: on a cloud phone neither transfer direction reaches the delegate.
     */
    @Override
    public void upload(CloudFile cloudFile) {
        if (!isNotSupportApi())
            hmcpVideoViewInterface.upload(cloudFile);
    }

    /**
     * Same fallback as the boolean overload: 0 on a cloud phone, the delegate's value otherwise.
     */
    @Override
    public int resetInputTimer() {
        if (!isNotSupportApi())
            return hmcpVideoViewInterface.resetInputTimer();
        else
            return 0;
    }
}

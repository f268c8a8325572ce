package com.telribex.client.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.telribex.client.player.NetworkChecker;
import com.telribex.client.player.PlayerController;
import com.telribex.client.player.PlayerManager;
import com.telribex.client.player.PlayerType;
import com.telribex.client.utils.CommonUtils;
import com.telribex.client.utils.upload.FileUploader;
import com.cylara.acsdk.adapter.AcsManager;
import com.cylara.acsdk.core.AcsConfig;
import com.cylara.acsdk.widget.PlayerFragment;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.common.storage.PrefsStore;
import sdk.common.storage.logs.LogArchiver;

/**
 * Static-only entry point: the private constructor blocks instances, and every call delegates to
 * PlayerController, PlayerManager or the device session.
 */
public final class TelriBexClient {

    /**
     * Set only by bindFragment(). stop() detaches the player from it but keeps the reference.
     */
    private static PlayerFragment mPlayerFragment;


    private TelriBexClient(){}

    /**
     * 获取控制权
     */
    public static void acquireCtrl() {
        PlayerController.acquireCtrl();
    }

    /**
     * 增加设备
     * @param jsonArray 设备列表
     */
    public static void addDevices(JSONArray jsonArray) {
        PlayerController.getDeviceSession().addDevices(jsonArray);
    }


    /**
     * Passing null clears the stored fragment and skips the wiring. An earlier fragment is not
     * unbound here.
     */
    public static void bindFragment(PlayerFragment fragment) {
        mPlayerFragment = fragment;
        if (mPlayerFragment != null) {
            mPlayerFragment.setCallback(PlayerController.getPlayerCallback());
            mPlayerFragment.bindPlayer(PlayerManager.getInstance());
        }
    }


    public static boolean connectDevices(JSONObject jsonObject, int idx) {
        return PlayerController.getDeviceSession().connectDevices(jsonObject, idx);
    }

    /**
     * 断开已经连接的设备
     */
    public static void disconnectDevices() {
        PlayerController.getDeviceSession().disconnectDevices();
    }


    /**
     * 截屏
     */
    public static void doScreenShot(int delaySec) {
        PlayerController.getDeviceSession().doScreenShot(delaySec);
    }


    /**
     * 设置
     * 是否支持自适应拉伸功能
     * @param enable true 启用自适应拉伸功能
     *               false 禁用自适应拉伸功能
     */
    public static void enablePlayerStretch(boolean enable) {
        // The other four arguments are passed as the same fixed values on every call; only the
        // stretch flag varies.
        PlayerFragment.initialize(true, false, enable, false, false);
    }

    /**
     * 设置截屏是否开启TLS校验，默认关闭
     * @param enable true 开启TLS校验
     *               false 关闭TLS校验
     */
    public static void enableScreenShotTls(boolean enable) {
        // Uses the same "screenShotTls" key that isEnableScreenShotTls() reads. commit() writes
        // synchronously, so an immediate read sees the new value.
        PrefsStore.getPrefs().edit().putBoolean("screenShotTls",enable).commit();
    }





    public static String getDeviceId() {
        return CommonUtils.getDeviceId();
    }

    /**
     * Always returns 1, whatever the player state.
     */
    @Deprecated
    public static int getPlayerOrientation() {
        return 1;
    }

    /**
     * 获取用户信息
     * @return 用户信息
     */
    public static String getUserInfo() {
        return PlayerController.getUserInfo();
    }

    /**
     * 授予云机控制权
     * @param ids 用户列表
     */
    public static void grantCtrl(int... ids) {
        PlayerController.grantCtrl(ids);
    }


    /**
     * 初始化参数, 注册回调接口
     * @param context 上下文
     * @param callback 接口回调
     */
    public static void init(Context context, Callback callback) {
        // Same as init(context, callback, false): logging is off.
        init(context, callback, false);
    }

    /**
     * 查询是否开启TLS校验
     */
    public static boolean isEnableScreenShotTls(){
        // Returns false when the key was never written.
        return PrefsStore.getPrefs().getBoolean("screenShotTls",false);
    }

    /**
     * 查询视频是否正在播放
     */
    public static boolean isPlaying() {
        return PlayerController.isPlaying();
    }

    /**
     * 暂停/恢复视频串流
     * @param pause true : 暂停
     *              false： 恢复
     */
    public static void pauseStreaming(boolean pause) {
        PlayerController.pauseStreaming(pause);
    }

    /**
     * 删除设备
     * @param jsonArray 设备列表
     */
    public static void removeDevices(JSONArray jsonArray) {
        PlayerController.getDeviceSession().removeDevices(jsonArray);
    }


    /**
     * 向云设备发送消息
     * @param info 消息内容
     * @param title 消息标题
     */
    public static void sendExtMessageToCloud(String info, String title) {
        PlayerController.sendExtMessage(info, title);
    }

    /**
     * 向云设备发送按键消息
     * @param key 键值
     */
    public static void sendKeyEvent(int key) {
        PlayerController.sendKeyEvent(key);
    }

    public static void setCallBack(Callback callback) {
        PlayerController.setCallback(callback);
    }

    public static void setCloudScreenAspect(TelriBexAspect telriBexAspect) {
        PlayerController.setCloudScreenAspect(telriBexAspect);
    }

    public static void setDefaultProfile(int profile) {
        PlayerController.setDefaultProfile(profile);
    }

    /**
     * 设置用户最大空闲时间
     * @param seconds 空闲时间
     */
    public static void setInputIdle(int seconds) {
        PlayerController.setInputIdle(seconds);
    }


    /**
     * 设置播放器播放类型
     * @param playerType 播放类型，可选值为 {@link PlayerType} 中定义的值
     */
    public static void setPlayerType(PlayerType playerType) {
        // Only PLAYER_RTSA maps to 1; every other value maps to 0. A null playerType throws
        // NullPointerException, because Java switches on an enum.
        switch (playerType) {
            case PLAYER_RTSA:
                AcsManager.setPlayerType(1);
                break;
            default:
                AcsManager.setPlayerType(0);
                break;
        }
    }

    /**
     * 设置分辨率
     * @param profile 分辨率
     */
    public static void setProfile(int profile) {
        PlayerController.setProfile(profile);
    }

    /**
     * 启动播放器
     * @param playerFragment 播放器碎片对象
     * @param params 包含启动参数的Bundle对象
     */
    public synchronized static boolean start(PlayerFragment playerFragment, Bundle params) {
        // Always returns true; the result of PlayerController.start is not reported. This method
        // shares the class lock with stop() and init(Context, Callback, Bundle), so these calls
        // never overlap.
        PlayerController.start(playerFragment,params);
        return true;
    }

    /**
     * 停止播放器
     */
    public synchronized static void stop() {
        // The player is released and its retries stopped before the bound fragment is detached. A
        // null fragment is simply skipped.
        PlayerManager.getInstance().release();
        PlayerManager.getInstance().stopRetrying();
        if (mPlayerFragment != null) {
            mPlayerFragment.bindPlayer(null);
        }
    }


    /**
     * 结束串屏
     * @param slotID 结束串屏的目标槽位
     * @param URI 结束串屏的目标链接
     * @param sessionID 当前串屏会话的标识
     * @param userToken 目标用户的Token
     */
    public static boolean stopSharing(String slotID, String URI, int sessionID, String userToken, IStopSharingCallback callback) {
         return PlayerController.stopSharing(slotID, URI, sessionID, userToken, callback);
    }

    /**
     * 更新截屏
     * @param fileName 截屏文件名字
     */
    public static void updateScreenShot(boolean tls, String fileName) {
        PlayerController.getDeviceSession().updateScreenShot(fileName, tls);
    }

    /**
     * 上传文件
     * @param url 上传接口地址
     * @param device 待上传文件
     * @param listener 请求监听
     */
    public static final void uploadFile(String url, String device, IRequestListener listener) {
        FileUploader.upload(url, device, listener);
    }



    /**
     * @return 包含客户端版本号及SDK版本号的字符串。
     */
    public static String version() {
        // Yields "9.19," followed by the value of AcsConfig.getSdkVersion(), with no space after
        // the comma.
        return "9.19," + AcsConfig.getSdkVersion();
    }

    /**
     * 生成日志file并返回
     * @return 日志file
     */
    public static File zipLogfile() {
        return LogArchiver.zipLogs();
    }


    /**
     * 初始化参数, 注册回调接口
     * @param context 上下文
     * @param callback 接口回调
     * @param enableLog 是否开启日志
     */
    public static void init(Context context, Callback callback, boolean enableLog) {
        // Wraps the flag in a Bundle under "enableLog", the key the Bundle overload passes on to
        // NetworkChecker.
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableLog", enableLog);
        init(context, callback, bundle);
    }



    /**
     * 向云设备发送消息，标题为null
     * @param info 消息内容
     */
    public static void sendExtMessageToCloud(String info) {
        // Sends the message with a null title.
        sendExtMessageToCloud(info, null);
    }

    /**
     * 设置云机屏幕比例
     */
    public static void setCloudScreenAspect(int scale, int offset) {
        PlayerController.setScreenAspect(scale, offset);
    }

    /**
     * 初始化参数, 注册回调接口
     * @param context 上下文
     * @param callback 接口回调
     * @param params 包含启动参数的Bundle对象，可包含enableLog
     */
    public synchronized static void init(Context context, Callback callback, Bundle params){
        // The callback is registered before NetworkChecker.init runs, so it is already in place
        // during that call.
        setCallBack(callback);
        NetworkChecker.init(context,params);
        Log.i("TelriBexClient", "VERSION=" + version());
    }

    /**
     * Receives the slot and URI of the sharing session that stopSharing() ends.
     */
    public interface IStopSharingCallback {
        void onStopSharing(String slotID, String URI);
    }

    /**
     * Set through init() or setCallBack(). A later call replaces the earlier callback.
     */
    public interface Callback {
        void onAcquireCtrl(String user_id);

        /**
         * 提示是否确认退出
         */
        void onExitConfirm();

        /**
         * 接收到外部消息
         * @param message 消息
         * @param activity acitivity
         */
        void onExtMessageReceived(Activity activity, String message);


        /**
         * 返回错误信息
         * @param playerErrorCode 错误码
         * @param description 错误信息
         */
        void onFailure(int playerErrorCode, String description);


        /**
         * 设备朝向发生变化的回调
         * @param rotation 屏幕方向
         */
        void onOrientationChange(int rotation);

        /**
         * 接收到分辨率发生变化的回调通知
         * @param resolution 分辨率序列
         */
        void onProfileReceived(String resolution);

        /**
         * 视频串流重连中
         * @param attempts 重试次数
         */
        void onRetry(int attempts);

        /**
         * 截屏权限校验不通过
         * @param code
         */
        void onScreenshotAuthFailed(String code);

        /**
         * 截屏更新
         * @param desc 描述
         * @param fileName 文件名字
         */
        void onScreenshotUpdate(String desc, String fileName);


        /**
         * 获得设备slot信息
         * @param info 设备信息
         */
        void onSlotsInfo(String info);

        /**
         * 结束串屏
         * @param slotID 槽位
         * @param URI 链接
         */
        default void onStopSharing(String slotID, String URI) {
        }

        /**
         * 成功回调
         */
        void onSuccess();


        /**
         * 视频串流终止
         */
        void onTerminated();

        /**
         * 用户触发提示退出
         */
        void onUserExit();

        /**
         * 用户长时间无操作
         */
        void onUserIdle();
    }
}

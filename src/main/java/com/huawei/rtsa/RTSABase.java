package com.huawei.rtsa;

import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.utils.qsch;

import java.nio.ByteBuffer;

/**
 * mNativeHandle is a long, so it can hold a 64-bit native pointer; VmiDevice passes int handles
 * instead.
 */
public abstract class RTSABase extends IHRTSAEventHandler {
    /**
     * No Java code in this class reads or writes it; only the native methods use it.
     */
    private long mNativeHandle;
    /**
     * Null until a subclass assigns it; each default handler below passes it to qsch.galvonor.
     */
    protected String tag;

    public native void nativeFree();

    private native long nativeAlloc();

    protected static native void nativeClassInit();

    /**
     * 创建&加入 实时场景
     *
     * @param initParam     创建实时场景参数
     * @param hrtsaJoinParam 加入场景参数
     * @return 结果值
     */
    public native int joinRoom(HRTSAEngineParam$HRTSAInitParam initParam, HRTSAEngineParam$HRTSAJoinParam hrtsaJoinParam);

    /**
     * 离开 实时场景
     */
    public native void leaveRoom();

    /**
     * 获取通道状态
     *
     * @return 通道状态
     */
    public native boolean isTransportReady();

    /**
     * 获取在线状态
     *
     * @return 在线状态
     */
    public native boolean isOnline();

    /**
     * 同步时间戳
     *
     * @param timeStamp 时间戳
     */
    public native void syncTime(long timeStamp);

    /**
     * 获取本地视频流是否已开始
     *
     * @param streamType 流类型
     * @return 是否已开始
     */
    public native boolean isLocalVideoStreamStarted(int streamType);

    /**
     * 请求关键帧
     *
     * @param toUid      目标用户
     * @param streamType 流类型
     */
    public native int requestKeyFrame(String toUid, int streamType);

    /**
     * 发送视频流
     *
     * @param data       视频流数据
     * @param width      宽
     * @param height     高
     * @param frameType  帧类型
     */
    public native int sendVideoStream(StreamSample data, int width, int height, int frameType);

    public native int sendAudioStream(StreamSample data);

    public native boolean canStartLocalStream();

    public native int startLocalVideoStream(int streamType);

    public native int stopLocalVideoStream(int streamType);

    public native int startLocalAudioStream();

    public native int stopLocalAudioStream();

    public native boolean isLocalAudioStreamStarted();

    public native boolean canStartRemoteVideoStream(String uid, int streamType);

    public native int startRemoteVideoStream(String uid, int streamType);

    public native int stopRemoteVideoStream(String uid, int streamType);

    public native int startRemoteAudioStream(String uid);

    public native int stopRemoteAudioStream(String uid);

    public native boolean canStartRemoteAudioStream(String uid);

    public native boolean isRemoteVideoStreamStarted(String uid, int streamType);

    public native boolean isRemoteAudioStreamStarted(String uid);

    public native void setCommandLimited(int value);

    public native int sendCommandText(String toUid, String data);

    public native int sendCommandData(String toUid, ByteBuffer data);

    public native int sendAudioFrame(FrameSample data);

    public native int transportMode();

    /**
     * The default handlers only pass tag and a comma-joined string to qsch.galvonor; override them to
     * act on the data.
     */
    protected void onRemoteAudioFrame(String uid, FrameSample data) {
        // String concatenation turns a null data into the text null instead of throwing.
        qsch.galvonor(tag, uid + "," + data);
    }

    protected void onRemoteVideoStream(String uid, int type, StreamSample sample) {
        // There is no comma between type and sample: uid u1 and type 2 give u1,2 followed straight
        // by the sample text.
        qsch.galvonor(tag, uid + "," + type + sample);
    }

    protected void onRemoteAudioStream(String uid, StreamSample sample) {
        qsch.galvonor(tag, uid + "," + sample);
    }

    protected void onRemoteCommandText(String uid, String data) {
        qsch.galvonor(tag, uid + "," + data);
    }
}

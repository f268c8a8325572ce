/*
 * Package-private base class of callback hooks for room, connection, stream, statistics, transport
 * and media or command data events. Every hook has an empty body, so a subclass overrides only the
 * ones it needs and the rest do nothing. The hooks are protected, so code outside the package
 * reaches them only through a subclass; RTSABase in this package extends it and adds default
 * stream handlers of its own.
 */
package com.huawei.rtsa;

import java.nio.ByteBuffer;

abstract class IHRTSAEventHandler {
    protected void onJoinRoomSuccess(String roomId, String userId, int elapsed) {
    }

    protected void onLeaveRoom(int reason) {
    }

    protected void onRemoteUserOnline(String userId) {
    }

    protected void onRemoteUserOffline(String userId, int reason) {
    }

    /**
     * info is built with three non-null stream entries, so indices 0 to 2 can be read.
     */
    protected void onLocalVideoBandwidthDistribution(long totalBw, HRTSAEngineParam$HRTSABandwidthDistribution info) {
    }

    protected void onLocalVideoBitrateUpdate(int streamType, int bitrate) {
    }

    protected void onRequestKeyFrame(String userId, int streamType) {
    }

    protected void onConnectionChangedNotify(int state, int reason) {
    }

    protected void onRemoteAudioStateChangedNotify(String userId, int state, int reason) {
    }

    protected void onRemoteVideoStateChangedNotify(String userId, int streamType, int state, int reason) {
    }

    /**
     * The send info array length stays three no matter what streamNum holds, since the two are
     * separate fields.
     */
    protected void onLocalVideoStatsNotify(HRTSAEngineParam$UpNetworkVideoStatics upNetworkVideoStatics, HRTSAEngineParam$VideoSendStaticsInfo videoSendStaticsInfo){
    }

    protected void onLocalAudioStatsNotify(HRTSAEngineParam$AudioSendStaticsInfo audioSendStaticsInfo){
    }

    /**
     * audioMaxSpeakerInfo always has sixteen slots; its size field is separate from that length.
     */
    protected void onUserVolumeStatsNotify(int totalVolume, int speakNumber, HRTSAEngineParam$HRTSAAudioMaxSpeakerInfo audioMaxSpeakerInfo){
    }

    /**
     * The receive info array stays at 25 slots, independent of streamNum.
     */
    protected void onRemoteVideoStatsNotify(HRTSAEngineParam$DownNetworkVideoStatics downNetworkVideoStatics, HRTSAEngineParam$VideoRecvStaticsInfo videoRecvStaticsInfo) {
    }

    protected void onRemoteAudioStatsNotify(String userid, HRTSAEngineParam$AudioRecvStaticsInfo audioRecvStaticsInfo) {
    }

    protected void onError(int error, String message){
    }

    protected void onWarning(int warn, String message){
    }

    protected void onApiCalled(int err, String api, String inParam){
    }

    protected void onMediaSocketFd(int fd) {
    }

    protected void onTransportReady() {
    }

    protected void onTransportClosed() {
    }

    protected void onAuthorizationExpired() {
    }

    protected void onRemoteVideoPacketData(String userId, int type, ByteBuffer data) {
    }

    protected void onRemoteAudioPacketData(String userId, ByteBuffer data) {
    }

    protected void onRemoteCommandPacket(String userId, ByteBuffer data) {
    }

    /**
     * The option's metaData buffer is 15 bytes and big-endian.
     */
    protected void onRemoteVideoFrameData(String userId, int type, ByteBuffer data, HRTSAEngineParam$HRTSAFrameVideoOption hrtsaFrameVideoOption) {
    }

    protected void onRemoteAudioFrameData(String userId, ByteBuffer data, HRTSAEngineParam$HRTSAFrameAudioOption hrtsaFrameAudioOption) {
    }

    /**
     * Static native method; calling it needs its native library loaded first, otherwise the JVM
     * throws UnsatisfiedLinkError.
     */
    protected static native void nativeClassInit();
}

/*
 * Holds video streaming statistics and turns them into text. info() builds a short three-line
 * summary in Chinese from six of the fields, scaling the rate and bitrate values, while toString()
 * prints every field unscaled. No method shown here assigns the fields, so each one reads as zero
 * until it is set elsewhere.
 */
package com.zx.box.vm.cloud.model;

import android.annotation.SuppressLint;

public class BDCPProfile {

    private long downRate;
    private long upRate;
    private long videoFps;
    private long delayTime;
    private long decodeTime;
    /**
     * The only field stored as a float besides packetLoss; info() scales it and prints it with two
     * decimals.
     */
    private float videoBitrate;
    private long rtt;

    private long screenFps;
    private long captureTimeAvg;
    private long captureTimeMax;
    private long captureTimeMin;
    private long videoEncodingTimeMax;
    private long videoEncodingTimeMin;
    /**
     * Appears only in toString, not in the info() summary.
     */
    private float packetLoss;
    private long decodeTimeAvg;
    private long decodeTimeMax;
    private long decodeTimeMin;
    private long videoRendererFps;


    /**
     * The annotation is needed because String.format runs without a Locale, so the decimal
     * separator follows the device locale.
     */
    @SuppressLint("DefaultLocale")
    public String info() {
        StringBuilder builder = new StringBuilder();
        // Tabs separate the pairs on each line and newlines end the first two lines. downRate uses
        // long division, which truncates before the multiply: 5000 / 1024 = 4, then 4 * 8 = 32
        // kb/s. videoBitrate uses float math: 1048576 / 1024 / 1024 * 8 = 8.00 MB.
        builder.append("下行速率：")
                .append(downRate / 1024 * 8).append("kb/s").append("\t")
                .append("码率：").append(String.format("%.2f", (videoBitrate / 1024 / 1024 * 8))).append("MB").append("\n")
                .append("视频帧率：").append(videoFps).append("fps").append("\t")
                .append("视频渲染器帧率：").append(videoRendererFps).append("fps").append("\n")
                .append("rtt：").append(rtt).append("ms").append("\t")
                .append("平均解码时间：").append(decodeTimeAvg).append("ms");
        return builder.toString();
    }


    @Override
    public String toString() {
        // The label is "Profile" rather than the class name, and all eighteen fields follow in
        // declaration order.
        return "Profile{" +
                "downRate=" + downRate +
                ", upRate=" + upRate +
                ", videoFps=" + videoFps +
                ", delayTime=" + delayTime +
                ", decodeTime=" + decodeTime +
                ", videoBitrate=" + videoBitrate +
                ", rtt=" + rtt +
                ", screenFps=" + screenFps +
                ", captureTimeAvg=" + captureTimeAvg +
                ", captureTimeMax=" + captureTimeMax +
                ", captureTimeMin=" + captureTimeMin +
                ", videoEncodingTimeMax=" + videoEncodingTimeMax +
                ", videoEncodingTimeMin=" + videoEncodingTimeMin +
                ", packetLoss=" + packetLoss +
                ", decodeTimeAvg=" + decodeTimeAvg +
                ", decodeTimeMax=" + decodeTimeMax +
                ", decodeTimeMin=" + decodeTimeMin +
                ", videoRendererFps=" + videoRendererFps +
                '}';
    }
}

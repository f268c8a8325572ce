/*
 * Detects whether the device can decode HEVC video and whether a given frame size fits. detect()
 * probes once by creating and configuring a decoder, and caches the answer in supportHevc.
 * checkIsSupportWithSize then combines that cached flag with a codec-list query for the decoder's
 * largest frame.
 */
package com.zx.engine.util

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaFormat
import com.zx.box.log.BLog

object HevcDecodeDetector {

    private const val HEVC_TYPE = "video/hevc"

    /**
     * Stays false until detect() runs, so size checks made before detection always report
     * unsupported.
     */
    var supportHevc: Boolean = false

    fun detect() {

        supportHevc = supportHevcDecode()
    }

    fun checkIsSupportWithSize(width: Int, height: Int): Boolean {
        // Short-circuits, so the codec list is only scanned when the probe succeeded.
        return supportHevc && isSizeSupported(width, height)
    }

    // Checks the HEVC decoder's maximum size against the target size, in either orientation
    private fun isSizeSupported(width: Int, height: Int): Boolean {
        val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        val codecInfos = mediaCodecList.codecInfos

        codecInfos.forEach { mediaCodecInfo ->
            if (!mediaCodecInfo.isEncoder) {
                mediaCodecInfo.supportedTypes.forEach { typeName ->
                    if (HEVC_TYPE == typeName) {
                        val videoCapabilities =
                            mediaCodecInfo.getCapabilitiesForType(HEVC_TYPE).videoCapabilities

                        val widthRange = videoCapabilities.supportedWidths
                        // Heights are queried at the widest supported width, so the height limit
                        // belongs to the widest frame.
                        val heightRange =
                            videoCapabilities.getSupportedHeightsFor(widthRange.upper)

                        BLog.i("target-size:${width} x $height")
                        BLog.i("max-size:${widthRange.upper}x${heightRange.upper}")

                        if (widthRange.upper >= width && heightRange.upper >= height) {
                            return true
                        } else if (heightRange.upper >= width && widthRange.upper >= height) {
                            return true
                        }
                        // Only the first non-encoder codec listing HEVC is checked; the scan
                        // returns on it and never looks at later decoders.
                        return false
                    }
                }
            }
        }

        return false
    }

    private fun supportHevcDecode(): Boolean {
        var result = false
        var decoder: MediaCodec? = null
        try {
            decoder = MediaCodec.createDecoderByType(HEVC_TYPE)
            // A 720x1280 format is used only as a probe; any exception while creating or
            // configuring counts as no HEVC support.
            val mediaFormat = MediaFormat.createVideoFormat(HEVC_TYPE, 720, 1280)
            decoder.configure(mediaFormat, null, null, 0)
            result = true
        } catch (e: Exception) {
            BLog.d("不支持H265")
            e.printStackTrace()
        } finally {
            // Releasing in finally frees the codec whether configure succeeded or threw.
            decoder?.release()
        }
        return result
    }
}

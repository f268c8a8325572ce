/*
 * Two ways to get a bitmap from a video: grab a frame with MediaMetadataRetriever, or make a
 * platform thumbnail and scale it.
 */
package com.zx.box.game.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils

object VideoUtil {

    fun getVideoThumb(path: String?): Bitmap? {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            return media.frameAtTime
        } finally {
            media.release()
        }
    }

    fun getVideoThumbnail(
        videoPath: String?, width: Int, height: Int,
        kind: Int
    ): Bitmap? {
        // 获取视频的缩略图
        var bitmap: Bitmap? = null
        if (videoPath != null) {
            bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind)
        }
        if (bitmap != null) {
            // OPTIONS_RECYCLE_INPUT recycles the unscaled source bitmap, so only the returned
            // bitmap stays usable.
            bitmap = ThumbnailUtils.extractThumbnail(
                bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            );
        }
        return bitmap
    }
}

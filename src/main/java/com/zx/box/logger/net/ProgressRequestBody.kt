/*
 * Streams a file into an OkHttp request body in chunks of at most 8192 bytes, calling an optional
 * listener with the running byte count after each chunk and once more after the loop. The length
 * is read from the file each time it is needed, so it reflects the file's size at that moment.
 */
package com.zx.box.logger.net

import java.io.File
import kotlin.math.min
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.source

class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val progressListener: OnProgressListener?
) : RequestBody() {

    companion object {
        private const val DEFAULT_CHUNK_SIZE = 8192
    }

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        val source = file.source().buffer()
        var uploaded = 0L
        var read: Long
        var totalRead = 0L
        // 按块写入，直到剩余字节为 0 或读到文件末尾
        while (contentLength() - uploaded != 0L) {
            // For example, a 20000-byte file is read as 8192, 8192, then 3616 bytes, so no read
            // goes past the reported length.
            val min = min(DEFAULT_CHUNK_SIZE.toLong(), contentLength() - uploaded)
            read = source.read(sink.buffer, min)
            // If the file ends before the reported length is reached, the loop stops here instead
            // of looping forever.
            if (read == -1L) break
            uploaded += read
            totalRead = uploaded
            progressListener?.onProgress(
                bytesWritten = uploaded,
                contentLength = contentLength()
            )
        }
        // This call runs even for an empty file, reporting 0 bytes written.
        progressListener?.onProgress(
            bytesWritten = totalRead,
            contentLength = contentLength()
        )
        source.close()
    }

    interface OnProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }
}

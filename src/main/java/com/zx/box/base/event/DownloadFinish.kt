package com.zx.box.base.event

import java.io.Serializable

/**
 * Payload of DOWNLOAD_FINISH_EVENT, posted across processes when a download has finished and its
 * sha1 matched.
 */
data class DownloadFinish(
    val id: Long,
    val name: String?,
    val packageName: String?,
    val localPath: String?
) : Serializable

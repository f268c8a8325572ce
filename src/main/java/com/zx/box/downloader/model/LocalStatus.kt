/*
 * Six constants naming a game's local download or install state.
 */
package com.zx.box.downloader.model

/**
 * @Desc local status
 */
enum class LocalStatus {
    UN_DOWNLOAD,

    UN_DOWNLOAD_FINISHED,

    NOT_INSTALLED,

    NOT_UPDATED,

    LATEST,

    NOT_LATEST
}

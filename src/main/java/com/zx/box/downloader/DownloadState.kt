package com.zx.box.downloader

/**
 * The codes 0 to 6 follow the same order as the GameBo.Status ordinals.
 */
object DownloadState {

    const val STATE_IDLE = 0 //闲置

    const val STATE_WAITING = 1 //排队等待中

    const val STATE_DOWNLOADING = 2 //下载中

    const val STATE_PAUSE = 3 //下载暂停

    const val STATE_FINISH = 4 //下载完成

    const val STATE_ERROR = 5 //下载错误

    const val STATE_CANCEL = 6 //下载取消

}

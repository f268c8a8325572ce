/*
 * Int constants naming an upload task's waiting, uploading, success and failed states.
 */
package com.zx.box.db.entity

object UploadTaskState {
    const val STATE_WAITING = 0
    const val STATE_UPLOADING = 1
    const val STATE_SUCCESS = 2
    const val STATE_FAILED = -1
}

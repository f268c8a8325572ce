/*
 * Marks a cloud device as queued for restart in the MMKV-stored restart queue record, setting its
 * entry's status to 1. The stored record is read first, then one of three paths runs: create a
 * fresh one-entry queue, update the entry with the same phoneId, or append a new entry; each path
 * writes the whole record back under the same key.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.CPRestartQueueRecord
import com.zx.box.vm.cloud.model.CPRestartRecord

/**
 * Helper to manage restart cache when adding to queue
 */
internal suspend fun addRestartCache(deviceVo: CloudDeviceVo) {
    val queueRecord = MMKVUtils.getParcelable(
        "cloud_phone_restart_queue_record",
        CPRestartQueueRecord::class.java
    )
    // Also taken when nothing is stored or the queue is null, so a new record replaces any empty
    // one.
    if (queueRecord?.queue.isNullOrEmpty()) {
        val addQueue = CPRestartRecord().apply {
            phoneId = deviceVo.phoneId
            status = 1
        }
        val queue = arrayListOf<CPRestartRecord>()
        queue.add(addQueue)
        MMKVUtils.setParcelable(
            "cloud_phone_restart_queue_record",
            CPRestartQueueRecord(queue)
        )
    } else if (queueRecord != null) {
        queueRecord.queue?.also {
            it.find { record -> deviceVo.phoneId == record.phoneId }
                ?.also { record ->
                    record.status = 1
                    MMKVUtils.setParcelable(
                        "cloud_phone_restart_queue_record",
                        queueRecord
                    )
                } ?: run {
                val addQueue = CPRestartRecord().apply {
                    phoneId = deviceVo.phoneId
                    status = 1
                }
                it.add(addQueue)
                MMKVUtils.setParcelable(
                    "cloud_phone_restart_queue_record",
                    queueRecord
                )
            }
        }
    }
}

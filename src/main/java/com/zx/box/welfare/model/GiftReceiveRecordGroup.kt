/*
 * Pairs one time label with its gift receive records; both default to empty, and the list can grow
 * after construction.
 */
package com.zx.box.welfare.model

data class GiftReceiveRecordGroup(
    val time: String = "",
    val recordList: MutableList<GiftReceiveRecord> = mutableListOf()
)

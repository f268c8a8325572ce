package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable

data class CPRestartQueueRecord(val queue: ArrayList<CPRestartRecord>) : Parcelable {
    /**
     * The parcel must hold a typed list; a null list throws at the !! here.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CPRestartRecord)!!
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CPRestartQueueRecord
        // Equal when each queue holds every record in the other queue.
        if (!queue.containsAll(other.queue) || !other.queue.containsAll(queue)) return false
        return true
    }

    // Constant so that records which compare equal by content always share a hash code
    override fun hashCode(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a typed list so the parcel constructor can rebuild it through
        // CPRestartRecord.
        parcel.writeTypedList(queue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CPRestartQueueRecord> {
        override fun createFromParcel(parcel: Parcel): CPRestartQueueRecord {
            return CPRestartQueueRecord(parcel)
        }

        override fun newArray(size: Int): Array<CPRestartQueueRecord?> {
            return arrayOfNulls(size)
        }
    }
}

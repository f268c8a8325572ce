/*
 * Carries an id and an isDel flag across a Parcel; the secondary constructor defaults the flag to
 * false. The id is parcelled first as a Long and the flag second as one byte, 1 or 0, and the
 * Parcel constructor reads them back in that order.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

class ReplyUpdateEvent() : Parcelable {
    var id: Long = 0
    var isDel: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // Treats any nonzero byte as true, matching the 1 written for a deleted item.
        isDel = parcel.readByte() != 0.toByte()
    }

    constructor(id: Long, isDel: Boolean = false) : this() {
        this.id = id
        this.isDel = isDel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeByte(if (isDel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplyUpdateEvent> {
        override fun createFromParcel(parcel: Parcel): ReplyUpdateEvent {
            return ReplyUpdateEvent(parcel)
        }

        override fun newArray(size: Int): Array<ReplyUpdateEvent?> {
            return arrayOfNulls(size)
        }
    }
}

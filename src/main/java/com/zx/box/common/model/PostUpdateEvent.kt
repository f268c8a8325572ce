/*
 * Carries an id and an isDel flag across a Parcel; the secondary constructor defaults the flag to
 * false. The flag travels as one byte, 1 for true and 0 for false, and is written after the Long
 * id.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

class PostUpdateEvent() : Parcelable {
    var id: Long = 0
    var isDel: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // Any nonzero byte reads back as true, so a written 1 restores isDel = true.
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

    companion object CREATOR : Parcelable.Creator<PostUpdateEvent> {
        override fun createFromParcel(parcel: Parcel): PostUpdateEvent {
            return PostUpdateEvent(parcel)
        }

        override fun newArray(size: Int): Array<PostUpdateEvent?> {
            return arrayOfNulls(size)
        }
    }
}

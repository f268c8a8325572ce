/*
 * Carries a resource id and an isDel flag as a Parcelable event about a comment change. The id
 * goes into the Parcel as a long and the flag as a byte, and they are read back in that sequence.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

class CommentUpdateEvent() : Parcelable {
    var id: Long = 0 //资源id
    var isDel: Boolean = false // 删除/新增/点赞

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Stored as byte 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte(if (isDel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        isDel = parcel.readByte() != 0.toByte()
    }

    /**
     * isDel defaults to false, so passing only an id creates a non-delete event.
     */
    constructor(id: Long, isDel: Boolean = false) : this() {
        this.id = id
        this.isDel = isDel
    }

    companion object CREATOR : Parcelable.Creator<CommentUpdateEvent> {
        override fun createFromParcel(parcel: Parcel): CommentUpdateEvent {
            return CommentUpdateEvent(parcel)
        }

        override fun newArray(size: Int): Array<CommentUpdateEvent?> {
            return arrayOfNulls(size)
        }
    }


}

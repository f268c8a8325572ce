package com.zx.im.msg

import android.os.Parcel
import android.os.Parcelable

open class BoxMessageContent() : Parcelable {
    var route = 0
    var extra: String = ""
    var messageId: String = ""
    var uId: String = ""
    var sentStatus: BoxMessage.SentStatus = BoxMessage.SentStatus.SENT
    var sendTime: Long = 0L
    override fun describeContents(): Int = 0
    /**
     * Write order must match the parcel constructor's read order exactly; a null dest writes
     * nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(route)
        dest?.writeString(extra)
        dest?.writeString(messageId)
        dest?.writeString(uId)
        dest?.writeLong(sendTime)
    }

    /**
     * Reads route, extra, messageId, uId, then sendTime, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        route = parcel.readInt()
        extra = "${parcel.readString()}"
        messageId = "${parcel.readString()}"
        uId = "${parcel.readString()}"
        sendTime = parcel.readLong()
    }

    /**
     * Always builds the base type, so subclass fields are not carried through a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BoxMessageContent> {
        override fun createFromParcel(parcel: Parcel): BoxMessageContent = BoxMessageContent(parcel)
        override fun newArray(size: Int): Array<BoxMessageContent?> = arrayOfNulls(size)
    }
}

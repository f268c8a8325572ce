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
        dest?.writeString(sentStatus.name)
    }

    /**
     * Reads route, extra, messageId, uId, sendTime, then sentStatus, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        route = parcel.readInt()
        extra = "${parcel.readString()}"
        messageId = "${parcel.readString()}"
        uId = "${parcel.readString()}"
        sendTime = parcel.readLong()
        sentStatus = BoxMessage.SentStatus.valueOf("${parcel.readString()}")
    }

    /**
     * Builds the base type; a subclass with fields of its own writes them after the base fields
     * and has its own CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<BoxMessageContent> {
        override fun createFromParcel(parcel: Parcel): BoxMessageContent = BoxMessageContent(parcel)
        override fun newArray(size: Int): Array<BoxMessageContent?> = arrayOfNulls(size)
    }
}

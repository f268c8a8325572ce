/*
 * Parcelable message content that adds notice text after the shared base fields, reading and
 * writing them in the same order.
 */
package com.zx.im.msg

import android.os.Parcel
import android.os.Parcelable

/**
 * 系统通知消息
 */
class BoxNoticeMessage : BoxMessageContent {
    /**
     * Empty by default; written to a parcel after the base fields.
     */
    var content: String = ""

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        content = "${parcel.readString()}"
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The base fields must be written first because the Parcel constructor reads them through
        // super before content.
        super.writeToParcel(dest, flags)
        dest?.writeString(content)
    }

    /**
     * This subclass's own creator rebuilds a BoxNoticeMessage, so content is read back.
     */
    companion object CREATOR : Parcelable.Creator<BoxNoticeMessage> {
        override fun createFromParcel(parcel: Parcel): BoxNoticeMessage = BoxNoticeMessage(parcel)
        override fun newArray(size: Int): Array<BoxNoticeMessage?> = arrayOfNulls(size)
    }
}

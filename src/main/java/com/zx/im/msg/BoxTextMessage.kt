/*
 * Adds a text body to BoxMessageContent; parceling handles the superclass fields first and the
 * text last, on both the write and the read side.
 */
package com.zx.im.msg

import android.os.Parcel
import android.os.Parcelable

class BoxTextMessage : BoxMessageContent {
    var content: String = ""

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes the text "null" through the template.
        content = "${parcel.readString()}"
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<BoxTextMessage> {
        override fun createFromParcel(parcel: Parcel): BoxTextMessage = BoxTextMessage(parcel)
        override fun newArray(size: Int): Array<BoxTextMessage?> = arrayOfNulls(size)
    }
}

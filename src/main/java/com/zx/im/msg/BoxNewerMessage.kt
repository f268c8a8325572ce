/*
 * Parcelable message content that adds a name after the shared base fields, reading and writing
 * them in the same order.
 */
package com.zx.im.msg

import android.os.Parcel
import android.os.Parcelable

/**
 * 新人进场消息
 */
class BoxNewerMessage : BoxMessageContent {
    /**
     * Empty by default; written to a parcel after the base fields.
     */
    var name: String = ""

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        name = "${parcel.readString()}"
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The base fields must be written first because the Parcel constructor reads them through
        // super before name.
        super.writeToParcel(dest, flags)
        dest?.writeString(name)
    }

    /**
     * This subclass's own creator rebuilds a BoxNewerMessage, so name is read back.
     */
    companion object CREATOR : Parcelable.Creator<BoxNewerMessage> {
        override fun createFromParcel(parcel: Parcel): BoxNewerMessage = BoxNewerMessage(parcel)
        override fun newArray(size: Int): Array<BoxNewerMessage?> = arrayOfNulls(size)
    }
}

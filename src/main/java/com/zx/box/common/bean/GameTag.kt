/*
 * Game tag sent between Android components as a Parcelable; writeToParcel and the Parcel
 * constructor must handle id, then name, in the same order.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

class GameTag : Parcelable {
    /**
     * id
     */
    var id: Long = 0

    /**
     * name
     */
    var name: String = ""

    constructor()
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // toString turns a null read into the text "null" rather than failing.
        name = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameTag> {
        override fun createFromParcel(parcel: Parcel): GameTag {
            return GameTag(parcel)
        }

        override fun newArray(size: Int): Array<GameTag?> {
            return arrayOfNulls(size)
        }
    }


}

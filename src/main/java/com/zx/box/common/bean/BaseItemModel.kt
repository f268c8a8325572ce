/*
 * An open Parcelable base that holds a name, a selection flag and an int id. writeToParcel writes
 * the flag, then the id, then the name, and the Parcel constructor reads them back in that same
 * order.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class BaseItemModel : Parcelable {
    constructor() {}
    var name: String = ""
    var isSelect: Boolean = false
    var id = 0

    constructor(parcel: Parcel) : this() {
        isSelect = parcel.readByte() != 0.toByte()
        id = parcel.readInt()
        name = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR always builds a plain BaseItemModel, so a subclass parceled through it comes back as
     * the base type without its own fields.
     */
    companion object CREATOR : Parcelable.Creator<BaseItemModel> {
        override fun createFromParcel(parcel: Parcel): BaseItemModel {
            return BaseItemModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseItemModel?> {
            return arrayOfNulls(size)
        }
    }
}

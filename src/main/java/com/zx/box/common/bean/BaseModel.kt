/*
 * An open Parcelable base with the same parcel layout as BaseItemModel: a flag byte, then the int
 * id, then the name, read back in write order.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class BaseModel : Parcelable {
    constructor() {}
    var name: String = ""
    var isSelect: Boolean = false
    var id = 0

    /**
     * Calls the no-arg constructor first so the defaults exist, then overwrites them. name stays
     * non-null because toString() is applied to the string that was read.
     */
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

    companion object CREATOR : Parcelable.Creator<BaseModel> {
        override fun createFromParcel(parcel: Parcel): BaseModel {
            return BaseModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseModel?> {
            return arrayOfNulls(size)
        }
    }
}

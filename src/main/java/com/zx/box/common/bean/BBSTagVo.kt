/*
 * A tag value object that can pass through a Parcel. writeToParcel and the Parcel constructor move
 * id, name and the two flags in one fixed order, and CREATOR rebuilds instances from that data.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class BBSTagVo(var id: Long = 0, var name: String = "", var isSelect: Boolean = false, var isMain: Boolean = false) :
    Parcelable {
    /**
     * Reads must follow the write order exactly. Each flag byte reads as true whenever it is
     * nonzero.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString().toString()
        isSelect = parcel.readByte() != 0.toByte()
        isMain = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeByte(if (isMain) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BBSTagVo> {
        override fun createFromParcel(parcel: Parcel): BBSTagVo {
            return BBSTagVo(parcel)
        }

        override fun newArray(size: Int): Array<BBSTagVo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable triple of ROM id, rotate and orientation ints. The Parcel constructor must read the
 * values in the same order that writeToParcel writes them, so both need updating together when
 * fields change. CREATOR rebuilds instances from a parcel.
 */
package com.zx.box.vm.local.model

import android.os.Parcel
import android.os.Parcelable

class RotateVo(
        val romId: Int,
        val rotate: Int,
        val orientation: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(romId)
        parcel.writeInt(rotate)
        parcel.writeInt(orientation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RotateVo> {
        override fun createFromParcel(parcel: Parcel): RotateVo {
            return RotateVo(parcel)
        }

        override fun newArray(size: Int): Array<RotateVo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Level data passed between Android components as a Parcelable: writeToParcel writes the fields in
 * declaration order and the Parcel constructor reads them back in that order.
 */
package com.zx.box.mine.model

import android.os.Parcel
import android.os.Parcelable

class LevelVo(
    val level: Int,
    val levelIcon: String,
    val levelBigIcon: String,
    val levelName: String,
    val experience: Int,
    val exRatio: Int,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; a null string makes the non-null assertion
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(levelIcon)
        parcel.writeString(levelBigIcon)
        parcel.writeString(levelName)
        parcel.writeInt(experience)
        parcel.writeInt(exRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild LevelVo instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LevelVo> {
        override fun createFromParcel(parcel: Parcel): LevelVo {
            return LevelVo(parcel)
        }

        override fun newArray(size: Int): Array<LevelVo?> {
            return arrayOfNulls(size)
        }
    }
}

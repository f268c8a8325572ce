/*
 * Carries an app update's version, notes, update type, size, timestamp, download URL and SHA-1,
 * and lets it cross a Parcel.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

class UpGradeVo(

    val versionCode: Int,

    val versionName: String?,

    val content: String?,

    val updateType: Int,

    val size: Long,

    val timestamp: Long,

    val apkUrl: String?,

    val sha1: String?

) : Parcelable {

    /**
     * Reads values by position in constructor order, matching writeToParcel: an int, two strings,
     * an int, two longs, then two strings. Null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Any field added here must also be read at the same position in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(content)
        parcel.writeInt(updateType)
        parcel.writeLong(size)
        parcel.writeLong(timestamp)
        parcel.writeString(apkUrl)
        parcel.writeString(sha1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpGradeVo> {
        override fun createFromParcel(parcel: Parcel): UpGradeVo {
            return UpGradeVo(parcel)
        }

        override fun newArray(size: Int): Array<UpGradeVo?> {
            return arrayOfNulls(size)
        }
    }

}

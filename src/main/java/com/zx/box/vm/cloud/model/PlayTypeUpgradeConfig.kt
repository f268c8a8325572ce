/*
 * Holds a play type's upgrade config and moves it through a Parcel: writeToParcel writes seven
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

@Keep
data class PlayTypeUpgradeConfig(
    val playTypeName: String?,
    val playType: Int,
    val isCurrent: Int,
    val describes: String,
    val versionDescribe: String,
    val timeStamp: Long = 0,
    val configDescribes: String,
    var isSelected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {

    /**
     * Reads must match writeToParcel's order exactly; isSelected is not written, so a copy read
     * from a parcel always starts unselected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Only playTypeName is read back as a nullable value; a null in the other string fields
        // comes back as the text "null" through toString.
        parcel.writeString(this.playTypeName)
        parcel.writeInt(this.playType)
        parcel.writeInt(this.isCurrent)
        parcel.writeString(this.describes)
        parcel.writeString(this.versionDescribe)
        parcel.writeLong(this.timeStamp)
        parcel.writeString(this.configDescribes)
    }

    override fun describeContents(): Int {

        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayTypeUpgradeConfig> {

        override fun createFromParcel(parcel: Parcel): PlayTypeUpgradeConfig {

            return PlayTypeUpgradeConfig(parcel)
        }

        override fun newArray(size: Int): Array<PlayTypeUpgradeConfig?> {

            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable holder for a KingKong entry's title, icon, link, jump type, function type and
 * commonId, which JumpLinkVo turns into a jump target. writeToParcel and the Parcel constructor
 * must keep the same field order, icon first and then title. Nullable numbers go through
 * writeValue and readValue so that null survives the round trip.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class KingKongVo() : Parcelable {
    var title: String = ""
    var icon: String? = null
    var functionType: Int? = null
    var commonId: Long? = null
    var link: String? = null
    var jumpType: Int? = null

    constructor(parcel: Parcel) : this() {
        icon = parcel.readString()
        title = parcel.readString().toString()
        // as? Int yields null when the stored value is null or of another type, which matches the
        // nullable field.
        functionType = parcel.readValue(Int::class.java.classLoader) as? Int
        commonId = parcel.readValue(Long::class.java.classLoader) as? Long
        link = parcel.readString()
        jumpType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeValue(functionType)
        parcel.writeValue(commonId)
        parcel.writeString(link)
        parcel.writeValue(jumpType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KingKongVo> {
        override fun createFromParcel(parcel: Parcel): KingKongVo {
            return KingKongVo(parcel)
        }

        override fun newArray(size: Int): Array<KingKongVo?> {
            return arrayOfNulls(size)
        }
    }
}

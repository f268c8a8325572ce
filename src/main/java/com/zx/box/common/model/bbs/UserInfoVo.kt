/*
 * Carries a forum user's profile and display data (level, score, experience, level, medal and
 * frame icons, guild name), and it can be passed between Android components as a Parcelable. The
 * Parcel constructor must read fields in exactly the order that writeToParcel writes them.
 * guildName is marked with @Expose(serialize = false, deserialize = false) but is still written to
 * the Parcel.
 */
package com.zx.box.common.model.bbs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
class UserInfoVo() : Parcelable {
    var userId: Long = 0L
    var nikeName = ""
    var icon = ""
    var level = 0
    var score = 0
    var experience = 0
    var levelIcon = ""
    var medalsIcon = ""
    var medalsName = ""
    var frameIcon: String? = null

    @Expose(serialize = false,deserialize = false)
    var guildName: String? = null

    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        // readString() may return null, and toString() then turns it into the text "null" for the
        // non-null fields, while frameIcon and guildName keep a real null.
        nikeName = parcel.readString().toString()
        icon = parcel.readString().toString()
        level = parcel.readInt()
        score = parcel.readInt()
        experience = parcel.readInt()
        levelIcon = parcel.readString().toString()
        frameIcon = parcel.readString()
        guildName = parcel.readString()
        // medalsIcon and medalsName are read after guildName to match the write order, not the
        // declaration order.
        medalsIcon = parcel.readString().toString()
        medalsName = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order defines the Parcel layout, so a new field must be added at the same position
        // here and in the Parcel constructor.
        parcel.writeLong(userId)
        parcel.writeString(nikeName)
        parcel.writeString(icon)
        parcel.writeInt(level)
        parcel.writeInt(score)
        parcel.writeInt(experience)
        parcel.writeString(levelIcon)
        parcel.writeString(frameIcon)
        parcel.writeString(guildName)
        parcel.writeString(medalsIcon)
        parcel.writeString(medalsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoVo> {
        override fun createFromParcel(parcel: Parcel): UserInfoVo {
            return UserInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoVo?> {
            return arrayOfNulls(size)
        }
    }

}

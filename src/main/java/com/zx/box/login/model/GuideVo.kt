/*
 * Carries three resource ids (an image drawable, a title string and a hint string) and makes them
 * Parcelable. It writes them as three ints and reads them back in the same order.
 */
package com.zx.box.login.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GuideVo(
    @DrawableRes
    val imgResId: Int,
    @StringRes
    val title: Int,
    @StringRes
    val hint: Int,
) : Parcelable {
    /**
     * Reads the ints in the order writeToParcel writes them. Changing the order on one side alone
     * would swap title, hint and image ids without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgResId)
        parcel.writeInt(title)
        parcel.writeInt(hint)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcel machinery can find it. newArray returns null-filled slots
     * that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<GuideVo> {
        override fun createFromParcel(parcel: Parcel): GuideVo {
            return GuideVo(parcel)
        }

        override fun newArray(size: Int): Array<GuideVo?> {
            return arrayOfNulls(size)
        }
    }
}

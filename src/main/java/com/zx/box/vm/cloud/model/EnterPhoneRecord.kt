package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable

class EnterPhoneRecord() : Parcelable {

    var enterTime = 0L
    var userId = 0L

    /**
     * Constructor to use when re-constructing the object from a parcel.
     *
     * @param parcel a parcel from which to read this object.
     */
    constructor(parcel: Parcel) : this() {
        // Read order must match writeToParcel: enterTime, then userId. Swapping either side
        // quietly exchanges the two longs.
        enterTime = parcel.readLong()
        userId = parcel.readLong()
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(enterTime)
        parcel.writeLong(userId)
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, because Android finds the Parcelable factory by that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<EnterPhoneRecord> {
        override fun createFromParcel(parcel: Parcel): EnterPhoneRecord {
            return EnterPhoneRecord(parcel)
        }

        override fun newArray(size: Int): Array<EnterPhoneRecord?> {
            return arrayOfNulls(size)
        }
    }
}

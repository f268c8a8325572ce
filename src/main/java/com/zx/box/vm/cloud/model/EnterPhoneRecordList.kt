package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable

class EnterPhoneRecordList(val record: ArrayList<EnterPhoneRecord>) : Parcelable {
    /**
     * The !! holds for parcels from writeToParcel. record is never null there, so a list is always
     * written, though it may be empty.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(EnterPhoneRecord)!!) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EnterPhoneRecordList

        // Records are matched with their own equals. EnterPhoneRecord does not override it, so
        // only the same instances match.
        if (record.size != other.record.size) return false
        if (!record.containsAll(other.record) || !other.record.containsAll(record)) return false

        return true
    }

    /**
     * A constant hash agrees with any equals, at the cost of every instance sharing one bucket.
     */
    override fun hashCode(): Int {
        return 0
    }


    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(record)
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

    companion object CREATOR : Parcelable.Creator<EnterPhoneRecordList> {
        override fun createFromParcel(parcel: Parcel): EnterPhoneRecordList {
            return EnterPhoneRecordList(parcel)
        }

        override fun newArray(size: Int): Array<EnterPhoneRecordList?> {
            return arrayOfNulls(size)
        }
    }
}

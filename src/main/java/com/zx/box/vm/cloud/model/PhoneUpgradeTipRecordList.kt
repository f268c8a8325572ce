/*
 * Wraps a list of record strings so it can travel in a Parcel: writeToParcel writes the list, and
 * the Parcel constructor, reached through CREATOR, reads it back in the same form.
 */
package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable

class PhoneUpgradeTipRecordList(val record: ArrayList<String>) : Parcelable {

    // Equal when this record contains every entry of the other one
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (PhoneUpgradeTipRecordList::class.java != other?.javaClass) return false
        other as PhoneUpgradeTipRecordList

        if (!this.record.containsAll(other.record)) return false

        return true
    }

    /**
     * createStringArrayList reads what writeStringList wrote, and the !! throws if the parcel held
     * a null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeStringList(this.record)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A constant hash keeps hashCode consistent with the containsAll-based equals, because any two
     * objects that compare equal share it.
     */
    override fun hashCode(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneUpgradeTipRecordList> {

        override fun createFromParcel(parcel: Parcel): PhoneUpgradeTipRecordList {

            return PhoneUpgradeTipRecordList(parcel)
        }

        override fun newArray(size: Int): Array<PhoneUpgradeTipRecordList?> {

            return arrayOfNulls(size)
        }
    }
}

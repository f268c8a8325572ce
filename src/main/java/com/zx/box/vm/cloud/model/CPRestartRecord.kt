/*
 * Mutable restart status for one phone that can be sent in a Parcel. The parcel constructor must
 * read the fields in the same order writeToParcel writes them: status first, then phoneId.
 */
package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable

class CPRestartRecord() : Parcelable {
    var phoneId: String = ""
    var status: Int = 0

    constructor(parcel: Parcel) : this() {
        status = parcel.readInt()
        // A null string from the parcel becomes the text "null" through toString(), so phoneId is
        // never null.
        phoneId = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(phoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CPRestartRecord> {
        override fun createFromParcel(parcel: Parcel): CPRestartRecord {
            return CPRestartRecord(parcel)
        }

        override fun newArray(size: Int): Array<CPRestartRecord?> {
            return arrayOfNulls(size)
        }
    }
}

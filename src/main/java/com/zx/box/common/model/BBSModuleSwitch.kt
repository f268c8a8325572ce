/*
 * Carries a forum id and a tag id across Android Parcelable. writeToParcel and the Parcel
 * constructor write and read the two longs in the same order, forumId then bbsTagID, so any new
 * field must sit at the same position in both. CREATOR lets the framework rebuild instances and
 * arrays.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

class BBSModuleSwitch() : Parcelable {
    var forumId: Long = 0
    var bbsTagID: Long = 0

    constructor(parcel: Parcel) : this() {
        forumId = parcel.readLong()
        bbsTagID = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(forumId)
        parcel.writeLong(bbsTagID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BBSModuleSwitch> {
        override fun createFromParcel(parcel: Parcel): BBSModuleSwitch {
            return BBSModuleSwitch(parcel)
        }

        override fun newArray(size: Int): Array<BBSModuleSwitch?> {
            return arrayOfNulls(size)
        }
    }
}

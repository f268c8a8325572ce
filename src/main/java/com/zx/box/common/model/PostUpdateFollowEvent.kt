/*
 * Carries a user id and an Int isFollow value across a Parcel, both defaulting to 0. isFollow
 * stays a raw Int rather than a Boolean, so the number the caller passes survives the round trip
 * unchanged. writeToParcel and the Parcel constructor both handle userId first, then isFollow.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

class PostUpdateFollowEvent() : Parcelable {
    var userId: Long = 0
    var isFollow: Int = 0

    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        isFollow = parcel.readInt()
    }

    constructor(userId: Long, isFollow: Int) : this() {
        this.userId = userId
        this.isFollow = isFollow
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeInt(isFollow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostUpdateFollowEvent> {
        override fun createFromParcel(parcel: Parcel): PostUpdateFollowEvent {
            return PostUpdateFollowEvent(parcel)
        }

        override fun newArray(size: Int): Array<PostUpdateFollowEvent?> {
            return arrayOfNulls(size)
        }
    }
}

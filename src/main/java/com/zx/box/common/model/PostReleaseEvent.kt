/*
 * Carries four Long ids (game, forum, plate and post) across a Parcel, each defaulting to 0 unless
 * the four-argument constructor sets them. writeToParcel and the Parcel constructor must keep the
 * same field order, because each read takes the next Long in sequence. CREATOR rebuilds instances
 * from a Parcel and allocates arrays of them.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

class PostReleaseEvent() : Parcelable {
    var gameId: Long = 0
    var forumId: Long = 0
    var plateId: Long = 0
    var postId: Long = 0

    constructor(gameId: Long, forumId: Long, plateId: Long, postId: Long) : this() {
        this.gameId = gameId
        this.forumId = forumId
        this.plateId = plateId
        this.postId = postId
    }

    /**
     * Reads in the order writeToParcel wrote: gameId, forumId, plateId, postId. Reordering only
     * one side would silently swap ids.
     */
    constructor(parcel: Parcel) : this() {
        gameId = parcel.readLong()
        forumId = parcel.readLong()
        plateId = parcel.readLong()
        postId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(gameId)
        parcel.writeLong(forumId)
        parcel.writeLong(plateId)
        parcel.writeLong(postId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostReleaseEvent> {
        override fun createFromParcel(parcel: Parcel): PostReleaseEvent {
            return PostReleaseEvent(parcel)
        }

        override fun newArray(size: Int): Array<PostReleaseEvent?> {
            return arrayOfNulls(size)
        }
    }

}

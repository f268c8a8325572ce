/*
 * Describes one team member and serializes it field by field through a Parcel. writeToParcel
 * writes the fourteen values in constructor order, and the parcel constructor reads them back in
 * that same order. Adding or reordering a property therefore means changing both together.
 */
package com.zx.im.msg

import android.os.Parcel
import android.os.Parcelable

data class TeamMemberVo(
        val id: Long = 0L,
        var title: String = "",
        val teamId: Long = 0L,
    // 成员id
        val userId: Long = 0L,
    // 成员昵称
        val userNickName: String = "",
    // 成员头像
        val userIcon: String = "",
    // 成员类型
        val type: Int = 20,
    // 最后阅读公告id
        val latestReadNoticeId: Int = 0,
    // 禁言结束时间
        val muzzleEndTime: String = "",
    // 性别
        val sex: Int = 2,
    // 入群天数
        val joinDay: Int = 0,
    // 在线状态
        val onlineFlag: Int = 0,
    // 剩余禁言时间
        val restMuzzleTime: Int = 0,

        val createTime: String = ""
) : Parcelable {
    /**
     * Each readString result passes through toString, so a null string in the parcel becomes the
     * text "null" instead of reaching a non-null parameter.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString().toString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString().toString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString().toString()
    ) {
    }

    /**
     * A null dest makes every write a no-op through the safe calls.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeLong(id)
        dest?.writeString(title).toString()
        dest?.writeLong(teamId)
        dest?.writeLong(userId)
        dest?.writeString(userNickName).toString()
        dest?.writeString(userIcon).toString()
        dest?.writeInt(type)
        dest?.writeInt(latestReadNoticeId)
        dest?.writeString(muzzleEndTime).toString()
        dest?.writeInt(sex)
        dest?.writeInt(joinDay)
        dest?.writeInt(onlineFlag)
        dest?.writeInt(restMuzzleTime)
        dest?.writeString(createTime).toString()
    }

    /**
     * Returns zero because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays of this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TeamMemberVo> {
        override fun createFromParcel(parcel: Parcel): TeamMemberVo {
            return TeamMemberVo(parcel)
        }

        override fun newArray(size: Int): Array<TeamMemberVo?> {
            return arrayOfNulls(size)
        }
    }
}

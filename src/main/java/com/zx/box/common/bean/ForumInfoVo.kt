/*
 * A forum record with identity, counters, scores and join state, which can be passed as a
 * Parcelable. Its fields are plain mutable properties, set through either constructor or by direct
 * assignment, and isAdd derives the joined flag from useStatus. writeToParcel and the Parcel
 * constructor share one field order: the two longs, then seven counters, then name and icon, then
 * the remaining ints with backgroundPic among them. CREATOR connects that pair to the platform.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ForumInfoVo : Parcelable {

    constructor() {}

    /**
     * Only id and name are required. gameId defaults to 0 and icon to an empty string, and every
     * other field keeps its declared default.
     */
    constructor(id: Long, gameId: Long = 0, name: String?, icon: String? = "") {
        this.id = id
        this.gameId = gameId
        this.name = name
        this.icon = icon
    }


    /**
     * 论坛ID
     */
    var id: Long = 0

    /**
     * 游戏ID
     */
    var gameId: Long = 0

    /**
     * 论坛名
     */
    var name: String? = null

    /**
     * 论坛图标
     */
    var icon: String? = null

    /**
     * 活跃度积分
     */
    var activeScore: Int = 0

    /**
     * 贡献度积分
     */
    var heatScore: Int = 0

    /**
     * 发帖数
     */
    var postCount: Int = 0

    /**
     * 评论数
     */
    var commentCount: Int = 0

    /**
     * 点赞数
     */
    var likesNumCount: Int = 0

    /**
     * 浏览次数
     */
    var viewNumCount: Int = 0

    /**
     * 签到次数
     */
    var signInCount: Int = 0

    /**
     * 管理员身份
     */
    var adminPosition: Int = 0

    /**
     * 社区名人堂-背景
     */
    var cardBg: String? = null

    /**
     * 社区名人堂图标
     */
    var hallOfFameIcon: List<String>? = null

    /**
     * 背景图
     */
    var backgroundPic: String? = null

    /**
     * 用户积分
     */
    var pointScore: Int = 0

    /**
     * 加入状态（0-未加入，1-已加入）
     */
    var useStatus: Int = 0

    /**
     * 今日贡献度
     */
    var todayHeat: Int = 0

    /**
     * 是否游玩 1=游玩
     */
    var played: Int = 0

    /**
     * 是否是推荐社区
     */
    var recommend: Int = 0

    /**
     * 是否已加入此社区
     */
    fun isAdd(): Boolean {
        // Only the value 1 counts as joined. A 0, or any other code, returns false.
        return useStatus == 1

    }

    /**
     * Each read must mirror writeToParcel position by position. Adding or moving a field on only
     * one side shifts every later value, so name would, for example, be read from an int slot.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        gameId = parcel.readLong()
        activeScore = parcel.readInt()
        heatScore = parcel.readInt()
        postCount = parcel.readInt()
        commentCount = parcel.readInt()
        likesNumCount = parcel.readInt()
        viewNumCount = parcel.readInt()
        signInCount = parcel.readInt()
        name = parcel.readString()
        icon = parcel.readString()
        adminPosition = parcel.readInt()
        backgroundPic = parcel.readString()
        pointScore = parcel.readInt()
        useStatus = parcel.readInt()
        todayHeat = parcel.readInt()
        recommend = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(gameId)
        parcel.writeInt(activeScore)
        parcel.writeInt(heatScore)
        parcel.writeInt(postCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(likesNumCount)
        parcel.writeInt(viewNumCount)
        parcel.writeInt(signInCount)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(adminPosition)
        parcel.writeString(backgroundPic)
        parcel.writeInt(pointScore)
        parcel.writeInt(useStatus)
        parcel.writeInt(todayHeat)
        parcel.writeInt(recommend)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ForumInfoVo> {
        override fun createFromParcel(parcel: Parcel): ForumInfoVo {
            return ForumInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<ForumInfoVo?> {
            return arrayOfNulls(size)
        }
    }

}

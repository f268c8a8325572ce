/*
 * Carries one gift's full record as mutable properties with defaults, so an empty instance is
 * usable before any field is set. It covers the game, the gift text, the receive window, the
 * counts, sign-in progress and several integer status flags. It implements Parcelable by hand:
 * writeToParcel writes the fields in a fixed sequence, the Parcel constructor reads them back in
 * that same sequence, and CREATOR exposes that constructor to Android. getRemainingRatio turns the
 * remaining and total counts into a whole percentage.
 */
package com.zx.box.welfare.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zx.box.common.bean.GameVo

class GiftDetails() : Parcelable {
    var type: Int = 1      // 0不可领取，1可领取

    var androidDownload: String = ""

    //领取开始时间
    var beginTime: String = ""

    //领取结束时间
    var endTime: String = ""

    var gameCoverImg: String = ""

    var gameName: String = ""

    /**
     * 礼包内容
     */
    var giftContent: String = ""

    /**
     * 礼包名称
     */
    var giftName: String = ""

    /**
     * 礼包码
     */
    var giftCode: String = ""

    var icon: String = ""
    var jumpLink: String = ""

    // 领取时间
    var receiveTime: String = ""

    //领取条件
    var receiveCondition: String = ""
    var usageMethod: String = ""

    //兑换上限
    var exchangeLimit: String = ""

    //礼包有效期
    var giftTerm: String = ""

    // 游戏描述
    var gameDesc: String = ""

    // 礼包类型 1--- 删档测试礼包 2 ---限时礼包 3 ---普通礼包
    var giftType: Int = 1

    var packageName: String = "" //包名

    // 我的礼包的激活礼包的状态  1 可用 2 不可用
    var statusFlag = 1

    //游戏大小
    var gameSize: Long = 0
    var giftInfoId: Long = 0

    //限时礼包返回的剩余状态
    var timeRemaining: Long = 0

    //兑换礼包需要的积分
    var integral: Int = 0

    //新服开服时间
    var newServerTime: Long = 0

    //稀有礼包  1 普通礼包 2 稀有礼包
    var rareGiftType: Int = 0

    //状态 未抢完或抢光
    var state: Int = 0

    //礼包总数
    var total: Int = 0

    //礼包剩余数量
    var surplusNum: Int = 0

    var gameInfo: GameVo? = null

    //连续签到
     @SerializedName("signNum")
     var totalDays: Int = 0
    //签到礼包的需要签到的次数
    //累计签到需要签到的次数
    @SerializedName("signTotal")
    var completedDays: Int = 0

    //今天是否签到
    @SerializedName("todaySign")
    var todayCompleted = 0

    //是否开服 1 没开服 2 开服
    var gameStartFlag: Int = 0

    //限时礼包-1  限制领取 2 不限制领取
    var limitTime: Int = 0
    var gameId: Long = 0

    //是否删除 1 否 2 是
    var deleteFlag = 0

    //是否已经分享 1 未分享 2 已分享
    var shareFlag: Int = 0

    /**
     * Returns surplusNum as a whole percent of total, truncated toward zero: 3 left of 8 gives 3 /
     * 8.0 = 0.375, times 100 = 37.5, so 37. If either count is zero it returns 0, which also
     * avoids dividing by a zero total.
     */
    fun getRemainingRatio(): Int {
        if (surplusNum != 0 && total != 0) {
            // Multiplying total by 1.0F forces float division, because plain Int division would
            // give 0 for any surplus below the total.
            return (surplusNum / (total * 1.0F) * 100).toInt()
        }
        return 0
    }

    /**
     * Writes every field as a bare positional value with no names, so the Parcel constructor must
     * read the same types in this exact sequence. Moving, adding or dropping one write here shifts
     * every value read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(androidDownload)
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
        parcel.writeString(gameCoverImg)
        parcel.writeString(gameName)
        parcel.writeLong(gameSize)
        parcel.writeString(giftContent)
        parcel.writeLong(giftInfoId)
        parcel.writeLong(timeRemaining)
        parcel.writeString(giftName)
        parcel.writeString(giftCode)
        parcel.writeString(icon)
        parcel.writeInt(integral)
        parcel.writeString(jumpLink)
        parcel.writeLong(newServerTime)
        parcel.writeString(receiveTime)
        parcel.writeInt(rareGiftType)
        parcel.writeString(receiveCondition)
        parcel.writeInt(state)
        parcel.writeInt(total)
        parcel.writeInt(surplusNum)
        parcel.writeString(usageMethod)
        parcel.writeString(exchangeLimit)
        parcel.writeString(giftTerm)
        parcel.writeString(gameDesc)
        // gameInfo may be null, and writeParcelable records that, so readParcelable can give back
        // null.
        parcel.writeParcelable(gameInfo, flags)
        parcel.writeInt(totalDays)
        parcel.writeInt(completedDays)
        parcel.writeInt(todayCompleted)
        parcel.writeInt(gameStartFlag)
        parcel.writeInt(giftType)
        parcel.writeInt(limitTime)
        parcel.writeString(packageName)
        parcel.writeLong(gameId)
        parcel.writeInt(statusFlag)
        parcel.writeInt(deleteFlag)
        parcel.writeInt(shareFlag)
    }

    /**
     * Returns 0, the Parcelable flag value that declares no special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Runs the empty constructor first so every field has its default, then overwrites each field
     * in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        androidDownload = parcel.readString().toString()
        beginTime = parcel.readString().toString()
        endTime = parcel.readString().toString()
        gameCoverImg = parcel.readString().toString()
        gameName = parcel.readString().toString()
        gameSize = parcel.readLong()
        giftContent = parcel.readString().toString()
        giftInfoId = parcel.readLong()
        timeRemaining = parcel.readLong()
        giftName = parcel.readString().toString()
        giftCode = parcel.readString().toString()
        icon = parcel.readString().toString()
        integral = parcel.readInt()
        jumpLink = parcel.readString().toString()
        newServerTime = parcel.readLong()
        receiveTime = parcel.readString().toString()
        rareGiftType = parcel.readInt()
        receiveCondition = parcel.readString().toString()
        state = parcel.readInt()
        total = parcel.readInt()
        surplusNum = parcel.readInt()
        usageMethod = parcel.readString().toString()
        exchangeLimit = parcel.readString().toString()
        giftTerm = parcel.readString().toString()
        gameDesc = parcel.readString().toString()
        // Passing GameVo's class loader lets the platform build the nested parcelable's class.
        gameInfo = parcel.readParcelable(GameVo::class.java.classLoader)
        totalDays = parcel.readInt()
        completedDays = parcel.readInt()
        todayCompleted = parcel.readInt()
        gameStartFlag = parcel.readInt()
        giftType = parcel.readInt()
        limitTime = parcel.readInt()
        packageName = parcel.readString().toString()
        gameId = parcel.readLong()
        statusFlag = parcel.readInt()
        deleteFlag = parcel.readInt()
        shareFlag = parcel.readInt()
    }

    /**
     * Android looks up this companion by the name CREATOR when unparcelling, and newArray returns
     * a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GiftDetails> {
        override fun createFromParcel(parcel: Parcel): GiftDetails {
            return GiftDetails(parcel)
        }

        override fun newArray(size: Int): Array<GiftDetails?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one forum post and lets it travel through a Parcel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the entry
 * point Android uses to rebuild the post. Every construction, including rebuilding from a Parcel,
 * first sets myUserId from the cached logged-in user, because that field is never written to the
 * Parcel. Display text comes from getAllContent, which parses content once into contentList, or
 * from getAllContentPureStr, which parses it on each call.
 */
package com.zx.box.common.model.bbs

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.JsoupUtils

@Keep
class PostInfoVo() : Parcelable {
    var type: String = ""

    var content: String = "" //帖子内容

    var gameServer: String = "" //游戏服

    var fightingGrade: String = "" //战斗等级

    var tradePrice: String = "" //交易价格

    var title: String = "" //标题

    var platformTab: ArrayList<String> = arrayListOf() //平台标签

    var jumpLink: String = "" //跳转链接

    var gameName: String = "" //游戏名称

    var forumName: String? = "" //版块名称

    var id: Long = 0
    var forumId: Long = 0
    var gameId: Long = 0
    var contentType: Long = 0
    var commentCount: Int = 0
    var likesNumCount: Int = 0
    var viewNumCount: Int = 0

    var isFollow: Int = 0 //当前用户是否已关注

    var tradeFlag: Int = 0 //交易是否成功

    var myUserId: Long = 0 //当前用户id

    var vipLevel: Int = 0 //vip等级

    var tradeId: Long = 0 //交易单编号

    var examineFlag: Int = 0 //审核标志

    var goodsFlag: Int = 0 //是否加精

    var remainTime: Long = 0 //撤回时间

    var time: Long = 0

    var userInfo: UserInfoVo? = null

    var loginUserPosition: Int = 0 //当前登录用户身份，取值见PositionType

    var isLiked: Int = 0 //是否已点赞

    /**
     * Parse cache for getAllContent. It is not written to the Parcel, so a rebuilt copy parses
     * content again on first use.
     */
    @Expose(deserialize = false, serialize = false)
    var contentList: MutableList<Any>? = null

    /**
     * Falls back to 0 when no user is cached.
     */
    init {
        myUserId = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0
    }

    /**
     * 拼接内容中的文字片段
     */
    fun getAllContent(): String {
        // With empty content, contentList stays null and the result is "". Once filled, it is not
        // refreshed if content changes.
        if (content.isNotEmpty() && contentList == null) {
            contentList = JsoupUtils.parse(content)
        }
        return contentList?.filterIsInstance<String>()?.joinToString(separator = "") ?: ""
    }

    /**
     * 提取纯文字
     */
    fun getAllContentPureStr(): String {
        return JsoupUtils.parsePureStr(content)
    }

    /**
     * Reads must follow the order and types of writeToParcel exactly, because a swapped or missing
     * read shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        forumId = parcel.readLong()
        gameId = parcel.readLong()
        type = parcel.readString().toString()
        content = parcel.readString().toString()
        contentType = parcel.readLong()
        commentCount = parcel.readInt()
        likesNumCount = parcel.readInt()
        viewNumCount = parcel.readInt()
        isFollow = parcel.readInt()
        tradeFlag = parcel.readInt()
        vipLevel = parcel.readInt()
        gameServer = parcel.readString().toString()
        fightingGrade = parcel.readString().toString()
        tradePrice = parcel.readString().toString()
        title = parcel.readString().toString()
        tradeId = parcel.readLong()
        examineFlag = parcel.readInt()
        // A null list from the Parcel becomes an empty one.
        platformTab = parcel.createStringArrayList() ?: arrayListOf()
        goodsFlag = parcel.readInt()
        jumpLink = parcel.readString().toString()
        remainTime = parcel.readLong()
        gameName = parcel.readString().toString()
        time = parcel.readLong()
        // Uses the class loader of UserInfoVo so the nested Parcelable can be found.
        userInfo = parcel.readParcelable(UserInfoVo::class.java.classLoader)
        loginUserPosition = parcel.readInt()
        // Read without conversion, so a null forumName stays null.
        forumName = parcel.readString()
        isLiked = parcel.readInt()
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion object this way
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<PostInfoVo> {
        override fun createFromParcel(parcel: Parcel): PostInfoVo {
            return PostInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<PostInfoVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(id)
            writeLong(forumId)
            writeLong(gameId)
            writeString(type)
            writeString(content)
            writeLong(contentType)
            writeInt(commentCount)
            writeInt(likesNumCount)
            writeInt(viewNumCount)
            writeInt(isFollow)
            writeInt(tradeFlag)
            writeInt(vipLevel)
            writeString(gameServer)
            writeString(fightingGrade)
            writeString(tradePrice)
            writeString(title)
            writeLong(tradeId)
            writeInt(examineFlag)
            writeStringList(platformTab)
            writeInt(goodsFlag)
            writeString(jumpLink)
            writeLong(remainTime)
            writeString(gameName)
            writeLong(time)
            // flags are passed on to the nested user object.
            writeParcelable(userInfo, flags)
            writeInt(loginUserPosition)
            writeString(forumName)
            writeInt(isLiked)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}

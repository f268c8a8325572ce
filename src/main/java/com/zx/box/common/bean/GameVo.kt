/*
 * Holds one game's listing data as a Parcelable so it can be passed between Android components,
 * plus helpers that turn its fields into display strings and button-visibility flags. Instances
 * come either from obtain, which fills a small subset and turns null text into empty strings, or
 * from the parcel constructor, which reads fields back in exactly the order writeToParcel writes
 * them. Equality and hashing rest on packageName alone, so sets and lookups treat two entries with
 * the same package as the same game. getPlayTagStr is the only getter that writes a field, filling
 * playTag on first use.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.utils.TextUtils
import com.zx.box.base.utils.UUIDUtil

class GameVo() : Parcelable {
    /**
     * Named CREATOR so the Parcelable machinery finds it as the class's static CREATOR field; it
     * also hosts the obtain factory.
     */
    companion object CREATOR : Parcelable.Creator<GameVo> {
        /**
         * Builds a light entry: name, icon, launchTime and describes become "" when passed null,
         * while packageName and launchType keep a null if one is passed; every field not listed
         * keeps its declared default.
         */
        fun obtain(
            id: Long,
            name: String? = "",
            launchTime: String?,
            icon: String? = "",
            describes: String? = "",
            isRecommend: Int = 0,
            packageName: String? = "",
            launchType: Int? = 1,
            gameCloudId: Long = 0L,
            score: Float = 0f,
            playedUserNum: Long = 0L
        ): GameVo {
            val gameVo = GameVo()
            gameVo.id = id
            gameVo.name = name ?: ""
            gameVo.icon = icon ?: ""
            gameVo.launchTime = launchTime ?: ""
            gameVo.describes = describes ?: ""
            // Goes through the setter because the flag is private; only a value of 1 later makes
            // isRecommend() true.
            gameVo.setRecommended(isRecommend)
            gameVo.packageName = packageName
            gameVo.launchType = launchType
            gameVo.gameCloudId = gameCloudId
            gameVo.score = score
            gameVo.playedUserNum = playedUserNum
            return gameVo
        }

        override fun createFromParcel(parcel: Parcel): GameVo {
            return GameVo(parcel)
        }

        override fun newArray(size: Int): Array<GameVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read the same types in the same order as writeToParcel, since adding or moving a field
     * in one without the other shifts every later read. gameType, h5Url, launchTime, launchType,
     * completeName and the recommend flag are not in the stream, so a copy rebuilt here keeps
     * their defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // Only coverImg, icon and the two lists fall back to empty values when absent; the other
        // strings can come back null.
        coverImg = parcel.readString() ?: ""
        tags = parcel.createTypedArrayList(GameTag.CREATOR) ?: ArrayList()
        icon = parcel.readString() ?: ""
        name = parcel.readString()
        describes = parcel.readString()
        size = parcel.readLong()
        versionName = parcel.readString()
        versionNum = parcel.readInt()
        androidDownload =parcel.readString()
        video = parcel.readString()
        weights = parcel.readInt()
        packageName = parcel.readString()
        channel = parcel.readString()
        sha1 = parcel.readString()
        tagName = parcel.readString()
        bgColorUp = parcel.readString()
        bgColorDown = parcel.readString()
        carouselImgArray = parcel.createStringArrayList() ?: ArrayList()
        newServerTimestamp = parcel.readLong()
        recommendPic = parcel.readString()
        recommendVideo = parcel.readString()
        topColor = parcel.readInt()
        forumId = parcel.readLong()
        listImg = parcel.readString()
        playTag = parcel.readString()
        synopsis = parcel.readString()
        gameCloudId = parcel.readLong()
        score = parcel.readFloat()
        playedUserNum = parcel.readLong()
    }

    /**
     * writeToParcel writes a null numeric field as 0, so after a round trip id, size and the other
     * nullable numbers read back as 0 rather than null.
     */
    var id: Long? = 0L
    var coverImg: String? = ""              //详情封面
    var tags: ArrayList<GameTag>? = arrayListOf()     //标签
    var icon: String? = ""               //图标
    var name: String? = ""                 //游戏名称
    var describes: String? = ""          //简介
    var size: Long? = 0L     //文件大小bytes
    var versionName: String? = ""    //版本名称
    var versionNum: Int? = 0    // 版本号
    var androidDownload: String? = ""    // android下载地址
    var video: String? = ""      //视频链接
    var weights: Int? = 0   // 权重
    var packageName: String? = ""    //包名
    var channel: String? = ""    //渠道
    var sha1: String? = ""
    var tagName: String? = ""    //标签文案
    var bgColorUp: String? = "#111111"       //游戏背景颜色-顶部
    var bgColorDown: String? = "#111111"     //游戏背景颜色-底部
    var carouselImgArray: ArrayList<String>? = arrayListOf()  //轮播图
    var newServerTimestamp: Long? = 0L     // 新服开服时间
    var recommendPic: String? = ""      //推荐图
    var recommendVideo: String? = ""    //推荐视频
    var topColor: Int? = 0
    var forumId: Long? = 0L     //关联论坛ID
    var gameType: Int? = 0 // 游戏类型
    var h5Url: String? = ""  // h5地址
    var listImg: String? = ""  //游戏列表图
    var playTag: String? = ""  //玩法标签，为空时自动生成
    var synopsis: String? = ""  //简介
    var launchTime: String? = ""//发售时间
    var gameCloudId: Long? = 0 //游戏云游id
    var launchType: Int? =
        LaunchType.LOCAL_GAME.value //启动类型 本地1 云游 2 默认是本地
    var completeName: String? = ""
    /**
     * Unlike the fields above these are non-null and written directly; getGameScore treats 0 or
     * less as having no score.
     */
    var score: Float = 0.0f
    var playedUserNum: Long = 0L

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings, including nulls, are written as they are, and readString returns a written null as
     * null on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id ?: 0L)
        parcel.writeString(coverImg)
        parcel.writeTypedList(tags)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(describes)
        parcel.writeLong(size ?: 0L)
        parcel.writeString(versionName)
        parcel.writeInt(versionNum ?: 0)
        parcel.writeString(androidDownload)
        parcel.writeString(video)
        parcel.writeInt(weights ?: 0)
        parcel.writeString(packageName)
        parcel.writeString(channel)
        parcel.writeString(sha1)
        parcel.writeString(tagName)
        parcel.writeString(bgColorUp)
        parcel.writeString(bgColorDown)
        parcel.writeStringList(carouselImgArray)
        parcel.writeLong(newServerTimestamp ?: 0L)
        parcel.writeString(recommendPic)
        parcel.writeString(recommendVideo)
        parcel.writeInt(topColor ?: 0)
        parcel.writeLong(forumId ?: 0L)
        parcel.writeString(listImg)
        parcel.writeString(playTag)
        parcel.writeString(synopsis)
        parcel.writeLong(this.gameCloudId ?: 0L)
        parcel.writeFloat(score)
        parcel.writeLong(playedUserNum)
    }

    /**
     * Compares packageName only, so two games with different ids but the same package are equal,
     * as are two games whose packageName is null; hashCode uses the same key so hashed collections
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameVo

        return packageName == other.packageName
    }

    override fun hashCode(): Int {
        return packageName?.hashCode() ?: 0
    }

    /**
     * Joins tag names with a spaced middle dot between them, e.g. tags A, B, C give "A · B · C"
     * and a single tag gives just its name; null or empty tags, or any exception in the loop, give
     * "".
     */
    fun getAllTags(): String {
        return try {
            if (tags.isNullOrEmpty()) {
                ""
            } else {
                val sb = StringBuilder()
                for (i in 0 until tags!!.size) {
                    sb.append(tags!![i].name)
                    if (i != tags!!.size - 1) {
                        sb.append(" ").append("·").append(" ")
                    }
                }
                sb.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * banner图片路径
     */
    val bannerImgUrl: String
        get() {
            return coverImg ?: ""
        }

    /**
     * banner视频路径
     */
    val bannerVideoUrl: String
        get() {
            return video ?: ""
        }

    //游戏评分
    fun getGameScore(): String {
        // Formats to one decimal with String.format in the default locale, e.g. 3.46 becomes
        // "3.5"; a score of zero or below gives "".
        return if (score > 0) {
            String.format("%.1f", score)
        } else {
            ""
        }
    }

    fun playCloudGame(view: View) {
    }

    fun getPlayTagStr(): String {
        // When no tag is set, a generated id is stored in playTag on the first call, so later
        // calls and any parceled copy return that same value.
        if (playTag.isNullOrEmpty()) {
            playTag = UUIDUtil.generateId()
            return playTag ?: ""
        }
        return playTag ?: ""
    }

    /**
     * Returns the first tag's name, or "" when tags are null or empty.
     */
    fun getTag1(): String {
        return if (tags.isNullOrEmpty()) {
            ""
        } else {
            if (tags!!.size > 0) {
                tags!![0].name
            } else {
                ""
            }
        }
    }

    /**
     * Same as getTag1 for the second tag, giving "" when there are fewer than two.
     */
    fun getTag2(): String {
        return if (tags.isNullOrEmpty()) {
            ""
        } else {
            if (tags!!.size > 1) {
                tags!![1].name
            } else {
                ""
            }
        }
    }

    /**
     * Boolean view of the flag: only 1 counts, so 2 or -1 give false; isRecommended() returns the
     * raw Int.
     */
    fun isRecommend(): Boolean {
        return isRecommended == 1
    }

    fun isRecommended(): Int {
        return isRecommended
    }

    fun setRecommended(isRecommended: Int) {
        this.isRecommended = isRecommended
    }

    /**
     * Changed only through setRecommended and never written to the parcel.
     */
    private var isRecommended = 0

    fun getTagsString(separator: String = ","): String {
        // Appends the separator after every name, including the last, e.g. tags A, B with the
        // default give "A,B,"; null tags and an empty list both give "".
        return tags?.run {
            val sb = StringBuilder()
            for (it in this) {
                sb.append("${it.name}$separator")
            }
            sb.toString()
        } ?: ""

    }

    /**
     * gameType 1 or 2 gives false whatever the cloud id; otherwise the result is true only for a
     * cloud id above 0, with null counted as 0, e.g. gameType 0 and gameCloudId 5 give true.
     */
    fun showCloudBt(): Boolean {
        return when {
            gameType == 1 -> {
                return false
            }

            gameType == 2 -> {
                return false
            }

            gameCloudId ?: 0 > 0 -> {
                true
            }

            else -> false
        }
    }

    /**
     * Uses the same gameType rule as showCloudBt; otherwise the result depends only on
     * TextUtils.isEmpty reporting androidDownload as non-empty.
     */
    fun showDownLoadBt(): Boolean {
        return when {
            gameType == 1 -> {
                return false
            }

            gameType == 2 -> {
                return false
            }

            TextUtils.isEmpty(androidDownload) -> {
                return false
            }

            else -> true
        }
    }
}

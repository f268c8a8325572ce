/*
 * Holds one downloadable item's metadata and progress, and carries it between processes as a
 * Parcelable. Identity rests on packageName alone: equals and hashCode use only that field. So two
 * versions of the same package collide in sets and maps, and two items with null package names are
 * equal. writeToParcel and readFromParcel must keep the same field order and types. length, speed,
 * retryTimes, code, msg and launchType are not parceled, so they arrive as constructor defaults.
 */
package com.zx.box.downloader

import android.os.Parcel
import android.os.Parcelable
import com.zx.box.base.utils.CheckSumUtil

class GameBo(
    var id: Long = 0L,
    var name: String? = "",
    var icon: String? = "",
    var packageName: String? = "",
    var tags: String? = "",
    var channel: String? = "",
    var versionName: String? = "",
    var versionCode: Int = 0,
    var downloadUrl: String? = "",
    var localPath: String? = "",
    var sha1: String? = "",
    var size: Long? = 0L,

    var breakPoint: Long = 0L,

    var progress: Int = 0,
    var videoPriority: Int = 0,
    var type: Int = 0,  //0游戏，1应用，2整合包
    var timestamp: Long = 0L,
    var status: Status = Status.IDLE,
    var isMatch: Int = 0,
    var state: Int = 0,
    var forumId: Long = 0L,

    var length: Long = 0,
    var speed: Long = 0,
    var retryTimes: Int = 0,
    var code: Int = 0,
    var msg: String = "",
    var launchType: Int? = LaunchType.LOCAL_GAME.value
) : Parcelable {
    enum class Status {
        IDLE,       //闲置,游戏状态
        WAITING,    //排队等待中游戏状态
        DOWNLOADING,//下载中游戏状态
        PAUSE,      //下载暂停游戏状态
        FINISH,     //下载完成游戏状态
        ERROR,      //下载错误游戏状态
        CANCEL;   //下载取消游戏状态
    }

    /**
     * Starts from every default, then readFromParcel overwrites the parceled fields.
     */
    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    fun isParamValid(): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other is GameBo) {
            return this.packageName == other.packageName
        }
        // Values that are not a GameBo fall back to the identity comparison from Any.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return packageName?.hashCode() ?: 0
    }

    /**
     * Splits on commas and drops empty pieces: "a,,b," gives [a, b], and null tags give an empty
     * list.
     */
    fun getTagsList(): List<String> {
        val list = mutableListOf<String>()
        this.tags?.split(",")?.forEach {
            if (it.isNotEmpty()) {
                list.add(it)
            }
        }
        return list
    }

    fun isSha1Valid(): Boolean {
        return CheckSumUtil.isSha1Match(localPath, sha1)
    }

    fun readFromParcel(parcel: Parcel) {
        id = parcel.readLong()
        name = parcel.readString()
        icon = parcel.readString()
        packageName = parcel.readString()
        tags = parcel.readString()
        channel = parcel.readString()
        versionName = parcel.readString()
        versionCode = parcel.readInt()
        downloadUrl = parcel.readString()
        localPath = parcel.readString()
        sha1 = parcel.readString()
        // size is nullable, so it goes through writeValue and readValue, which carry null as well
        // as a Long.
        size = parcel.readValue(Long::class.java.classLoader) as Long?
        breakPoint = parcel.readLong()
        progress = parcel.readInt()
        videoPriority = parcel.readInt()
        type = parcel.readInt()
        timestamp = parcel.readLong()
        // status travels as its ordinal, so reordering the Status constants changes how parcels
        // decode, and an out-of-range int throws.
        status = Status.values()[parcel.readInt()]
        isMatch = parcel.readInt()
        state = parcel.readInt()
        forumId = parcel.readLong()
    }


    /**
     * This field order is the contract readFromParcel reads back, so a new field must be added at
     * the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(packageName)
        parcel.writeString(tags)
        parcel.writeString(channel)
        parcel.writeString(versionName)
        parcel.writeInt(versionCode)
        parcel.writeString(downloadUrl)
        parcel.writeString(localPath)
        parcel.writeString(sha1)
        parcel.writeValue(size)
        parcel.writeLong(breakPoint)
        parcel.writeInt(progress)
        parcel.writeInt(videoPriority)
        parcel.writeInt(type)
        parcel.writeLong(timestamp)
        parcel.writeInt(status.ordinal)
        parcel.writeInt(isMatch)
        parcel.writeInt(state)
        parcel.writeLong(forumId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable requires it. newArray fills its slots with default GameBo
     * objects instead of nulls.
     */
    companion object CREATOR : Parcelable.Creator<GameBo> {
        const val DOWNLOAD_TYPE_GAME = 0
        const val DOWNLOAD_TYPE_APP = 1
        const val DOWNLOAD_TYPE_ROM = 2
        const val DOWNLOAD_TYPE_SCREEN_SHOT = 3
        override fun createFromParcel(parcel: Parcel): GameBo {
            return GameBo(parcel)
        }

        override fun newArray(size: Int): Array<GameBo> {
            return Array(size) { GameBo() }
        }
    }
}

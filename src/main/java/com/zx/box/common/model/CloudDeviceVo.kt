/*
 * Carries one cloud phone's connection, playback, lease and sharing state for list display, and
 * moves it between Android components through a Parcel. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor reads them back in exactly that sequence. The nested
 * PortConfig lists are written as typed lists and rebuilt through PortConfig's CREATOR. accessHost
 * chooses the host address from the supplier code. getObsDataVo decrypts obsMsg and parses it as
 * JSON on every call, returning null if either step throws. isAuthing compares authEndTime with
 * the device clock each time it is read.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.ObservableInt

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.zx.box.base.vo.ObsDataVo
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.init.util.SecurityUtil

@Keep
class CloudDeviceVo() : BaseListDialogVo(), MultiItemEntity, Parcelable {
    var phoneId: String = "" //云手机主机id【Android操作】
    var phoneSupplier: Int = 1 //云手机供应商 1-海兔(默认) / 2-锐一

    var phoneInfoId: String = "" //云手机Id【字符串】

    var phoneName: String = ""
    var status: Int = 2 //状态 2-启动中 / 1-正在给用户使用 / 0-停用,不再使用
    var useStatus: Int = CloudDeviceUseStatus.RUNNING //使用状态 1-在线 / 0-离线
    var timeRemaining: Long = 0//剩余时间 单位秒
    var overTime: Long = 0 //结束使用时间 单位毫秒
    var obsMsg: String = "" //云手机obs信息
    var playType: Int = 0//播放模型 0-原画 1-超清
    /**
     * Resolved from resources whenever an instance is created, including the Parcel constructor,
     * before the parcelled value overwrites it.
     */
    var playTypeName: String = ResourceUtils.getString(R.string.cloud_bd)//播放视频类型名称 0-原画 1-超清
    var switchNum: Int = 0 //切换次数
    var switchStatus: Int = 0 //切换状态
    /**
     * Not written to the Parcel, so an instance rebuilt from one always starts at 0.
     */
    var isAppInstallFail = ObservableInt(0)

    var domainName: String = "" //域名
    @Deprecated("请使用getAccessHost()方法")
    var publicIp: String = "" //公网ip
    /**
     * Either list may be null; writeTypedList records null as a marker, and createTypedArrayList
     * then returns null instead of an empty list.
     */
    var accessArray: ArrayList<PortConfig>? = ArrayList()//写入的端口数组
    var ipAccessArray: ArrayList<PortConfig>? = ArrayList()//外网访问端口数组
    var accessPort: Int = 0 //外网访问端口
    var listenPort: Int = 0 //监听端口
    var vencType: Int = 0 //编码格式 0-H.264 1-H.265
    var useType: Int = 0 //应用类型 0-瞬间重启 / 1-切换应用"
    var moveUpFlag: Int = 0//应用类型 0-不为置顶 1-置顶设备
    var overDay: Int = 0//过期时间
    var upholdFlag: Int = 0//是否运维设备 0-否 1-是
    var allowSwitch: Int = 0//是否允许修改比例
    var allowCancel: Int = 0//是否允许删除/退租
    var os: String = ""//系统版本
    var switchBeginTime: String = ""
    var screenSize: Int = 0//手机分辨率
    var networkStatus = 1 //云机网络状态 1在线 0离线
    var navigationSwitch: Int = 0 //虚拟按键开关
    var rootSwitch: Int = 0 // c.root权限
    var sortNum: Int = 0
    var authUserName: String? = null //授权对方的昵称
    var authEndTime: Long = 0 //授权结束时间 单位毫秒
    var isOwner: Boolean = true //是否为云机主人 false-被授权使用

    /**
     * 授权中：授权结束时间还未到
     */
    val isAuthing: Boolean
        get() = authEndTime > System.currentTimeMillis()

    /**
     * Overrides MultiItemEntity and is parcelled between playTypeName and name, so its position is
     * part of the Parcel layout.
     */
    override var itemType: Int = 1 //列表布局类型
    /**
     * Supplier 2 yields domainName; any other code, including the default 1, yields the deprecated
     * publicIp.
     */
    val accessHost: String
        get() = if (phoneSupplier == 2) domainName else publicIp

    /**
     * Nothing is cached: each call runs SecurityUtil.aesDecrypt and Gson again. Any exception from
     * decryption or parsing is logged, and the method then returns null.
     */
    fun getObsDataVo(): ObsDataVo? {
        var obsDataVo: ObsDataVo? = null
        try {
            val decryptInfo = SecurityUtil.aesDecrypt(obsMsg)
            obsDataVo = Gson().fromJson(decryptInfo, ObsDataVo::class.java)
            BLog.d("云手机obs信息：$obsDataVo")
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        return obsDataVo
    }

    /**
     * Covers only identity, status, timing and playback fields; obsMsg, ports and sharing fields
     * do not appear.
     */
    override fun toString(): String {
        return "CloudDeviceVo(phoneId='$phoneId', phoneSupplier=$phoneSupplier, phoneInfoId='$phoneInfoId', phoneName='$phoneName', status=$status, useStatus=$useStatus, timeRemaining=$timeRemaining, overTime=$overTime, playType=$playType, switchNum=$switchNum, switchStatus=$switchStatus, vencType=$vencType, useType=$useType, moveUpFlag=$moveUpFlag)"
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0


    /**
     * The write sequence is a contract with the Parcel constructor: a new field must be added at
     * the same position in both, or every later read gets the wrong value. isOwner is encoded as 1
     * or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneId)
        parcel.writeInt(phoneSupplier)
        parcel.writeString(phoneInfoId)
        parcel.writeString(phoneName)
        parcel.writeInt(status)
        parcel.writeInt(useStatus)
        parcel.writeLong(timeRemaining)
        parcel.writeLong(overTime)
        parcel.writeString(obsMsg)
        parcel.writeInt(playType)
        parcel.writeString(playTypeName)
        parcel.writeInt(itemType)
        parcel.writeString(name)
        parcel.writeInt(switchNum)
        parcel.writeInt(switchStatus)
        parcel.writeString(domainName)
        parcel.writeString(publicIp)
        parcel.writeInt(accessPort)
        parcel.writeInt(listenPort)
        parcel.writeInt(vencType)
        parcel.writeInt(useType)
        parcel.writeInt(moveUpFlag)
        parcel.writeInt(overDay)
        parcel.writeInt(upholdFlag)
        parcel.writeInt(allowSwitch)
        parcel.writeString(os)
        parcel.writeString(switchBeginTime)
        parcel.writeInt(allowCancel)
        parcel.writeInt(screenSize)
        parcel.writeInt(networkStatus)
        parcel.writeInt(navigationSwitch)
        parcel.writeInt(rootSwitch)
        parcel.writeTypedList(accessArray)
        parcel.writeTypedList(ipAccessArray)
        parcel.writeInt(sortNum)
        parcel.writeString(authUserName)
        parcel.writeLong(authEndTime)
        parcel.writeInt(if (isOwner) 1 else 0)
    }

    /**
     * Calling this() first gives fields that are not parcelled, such as isAppInstallFail, their
     * defaults. Unlike the other strings, authUserName is read without conversion, so a written
     * null stays null.
     */
    constructor(parcel: Parcel) : this() {
        phoneId = parcel.readString().toString()
        phoneSupplier = parcel.readInt()
        phoneInfoId = parcel.readString().toString()
        phoneName = parcel.readString().toString()
        status = parcel.readInt()
        useStatus = parcel.readInt()
        timeRemaining = parcel.readLong()
        overTime = parcel.readLong()
        obsMsg = parcel.readString().toString()
        playType = parcel.readInt()
        playTypeName = parcel.readString().toString()
        itemType = parcel.readInt()
        name = parcel.readString().toString()
        switchNum = parcel.readInt()
        switchStatus = parcel.readInt()
        domainName = parcel.readString().toString()
        publicIp = parcel.readString().toString()
        accessPort = parcel.readInt()
        listenPort = parcel.readInt()
        vencType = parcel.readInt()
        useType = parcel.readInt()
        moveUpFlag = parcel.readInt()
        overDay = parcel.readInt()
        upholdFlag = parcel.readInt()
        allowSwitch = parcel.readInt()
        os = parcel.readString().toString()
        switchBeginTime  = parcel.readString().toString()
        allowCancel  = parcel.readInt()
        screenSize  = parcel.readInt()
        networkStatus  = parcel.readInt()
        navigationSwitch  = parcel.readInt()
        rootSwitch  = parcel.readInt()
        // PortConfig here is the nested class's companion CREATOR, which rebuilds each element.
        accessArray = parcel.createTypedArrayList(PortConfig)
        ipAccessArray = parcel.createTypedArrayList(PortConfig)
        sortNum = parcel.readInt()
        authUserName = parcel.readString()
        authEndTime = parcel.readLong()
        isOwner = parcel.readInt() == 1
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that the Parcelable mechanism
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<CloudDeviceVo> {
        override fun createFromParcel(parcel: Parcel): CloudDeviceVo {
            return CloudDeviceVo(parcel)
        }

        override fun newArray(size: Int): Array<CloudDeviceVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One port mapping entry. Instances sort by index, so sorted lists are ordered by that field.
     */
    @Keep
    class PortConfig() : Parcelable, Comparable<PortConfig> {
        var localPort: Int? = 0
        var publicPort: Int? = 0
        var publicIp: String? = ""
        var yys: String? = ""
        var index: Int? = 0
        /**
         * A null port or index is written as 0, so after a round trip it reads back as 0 rather
         * than null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(localPort ?: 0)
            dest.writeInt(publicPort ?: 0)
            dest.writeString(publicIp)
            dest.writeString(yys)
            dest.writeInt(index ?: 0)
        }

        /**
         * Both index values must be non-null. For example, index 3 against 5 gives -1, and equal
         * indexes give 0, which produces an ascending sort.
         */
        override fun compareTo(other: PortConfig): Int {
            return if (index!! > other.index!!) 1 else if (index!! < other.index!!) -1 else 0
        }

        /**
         * Reads the values in the same sequence that writeToParcel wrote them.
         */
        constructor(parcel: Parcel) : this() {
            localPort = parcel.readInt()
            publicPort = parcel.readInt()
            publicIp = parcel.readString()
            yys = parcel.readString()
            index = parcel.readInt()
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PortConfig> {
            override fun createFromParcel(parcel: Parcel): PortConfig {
                return PortConfig(parcel)
            }

            override fun newArray(size: Int): Array<PortConfig?> {
                return arrayOfNulls(size)
            }
        }

    }
}

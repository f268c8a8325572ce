/*
 * Holds a cached user profile, with login, visitor-token and password-setup flags, and lets it
 * move between Android components as a Parcelable. The secondary constructor rebuilds an instance
 * by reading values in the same order writeToParcel writes them, with tanwanId last, and the
 * CREATOR companion hands that constructor to the framework.
 */
package com.zx.box.common.cache.user

import android.os.Parcel
import android.os.Parcelable

class UserInfoVo(
    var id: Long = 0,
    var userName: String?,
    var password: String?,
    var token: String?,
    var nikeName: String?,
    var bindPhone: Int = 0,//是否绑定手机
    var sex: Int = 0,
    var unionInfoId: Long = 0,
    var createTime: String?,
    var icon: String?,
    var birthday: String?,
    var province: String?,
    var city: String?,
    var address: String?,
    val deviceId: String?,
    var isRealName: Int,
    var frameIcon: String?,
    var isLogin: Int = 1, // 默认不用改
    var registerType: Int = 1, // 默认不用改

    // 游客模式 登录后的用户, 游客登录后的 token
    var visitorToken: String?,
    var isInstallPassword: Int,

    ) : Parcelable {
    /**
     * Values are read by position, since a Parcel has no field names; adding, removing or
     * reordering one here without the same change in writeToParcel shifts every later value, e.g.
     * a String read where an Int was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
        // tanwanId is a body property, not a constructor parameter, so it is read after the
        // delegated call, matching its place as the final write.
        tanwanId = parcel.readString()
    }

    /** The user id shown on the personal centre. */
    var tanwanId: String? = null

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(userName)
        dest.writeString(password)
        dest.writeString(token)
        dest.writeString(nikeName)
        dest.writeInt(bindPhone)
        dest.writeInt(sex)
        dest.writeLong(unionInfoId)
        dest.writeString(createTime)
        dest.writeString(icon)
        dest.writeString(birthday)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(address)
        dest.writeString(deviceId)
        dest.writeInt(isRealName)
        dest.writeString(frameIcon)
        dest.writeInt(isLogin)
        dest.writeInt(registerType)
        dest.writeString(visitorToken)
        dest.writeInt(isInstallPassword)
        dest.writeString(tanwanId)
    }


    /**
     * Lists only constructor properties, so tanwanId does not appear in the output.
     */
    override fun toString(): String {
        return "UserInfoVo(id=$id, userName=$userName, password=$password, token=$token, nikeName=$nikeName, bindPhone=$bindPhone, sex=$sex, unionInfoId=$unionInfoId, createTime=$createTime, icon=$icon, birthday=$birthday, province=$province, city=$city, address=$address, deviceId=$deviceId, isRealName=$isRealName, frameIcon=$frameIcon, isLogin=$isLogin, registerType=$registerType, visitorToken=$visitorToken, isInstallPassword=$isInstallPassword)"
    }


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoVo> {
        override fun createFromParcel(parcel: Parcel): UserInfoVo {
            return UserInfoVo(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserInfoVo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable share payload that can be passed between Android components. The Parcel constructor
 * and writeToParcel must handle the fields in the same order, and CREATOR rebuilds each instance
 * through that constructor.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ShareDataVo() : Parcelable {

    //图片链接
    var banner: String = ""
    //二维码地址
    var qrcodeUrl: String = ""
    //下载地址
    var downloadUrl: String = ""
    //活动id
    var activityId: Long = 0
    //分享类型
    var shareType: Int = 0

    /**
     * Sets only the id and type; the three URL fields stay empty strings.
     */
    constructor(activityId: Long, shareType: Int) : this() {
        this.activityId = activityId
        this.shareType = shareType
    }

    constructor(parcel: Parcel) : this() {
        // Reads must follow the order writeToParcel writes: three strings, then a Long, then an
        // Int.
        banner = parcel.readString().toString()
        qrcodeUrl = parcel.readString().toString()
        downloadUrl = parcel.readString().toString()
        activityId = parcel.readLong()
        shareType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(qrcodeUrl)
        parcel.writeString(downloadUrl)
        parcel.writeLong(activityId)
        parcel.writeInt(shareType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as this class's Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<ShareDataVo> {
        override fun createFromParcel(parcel: Parcel): ShareDataVo {
            return ShareDataVo(parcel)
        }

        override fun newArray(size: Int): Array<ShareDataVo?> {
            return arrayOfNulls(size)
        }
    }


}

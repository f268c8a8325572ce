/*
 * Holds one tab's data, including its goods and OS options, and passes it through a Parcel. The
 * parcel constructor reads fields in the same order writeToParcel writes them. Only the ints and
 * strings are written, so a restored instance gets goods, osList and isSelect at their defaults.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

@Keep
class TabInfo() : Parcelable {
    var tag: Int = -1
    var name: String = ""
    var describes: String = ""
    /**
     * This list is not written to the parcel, so a restored instance starts with an empty list.
     */
    var goods: ArrayList<GoodsInfo> = ArrayList()
    var osList: ArrayList<SystemOsVo> = ArrayList()
    var configDescribes: String = ""
    var isSelect: ObservableBoolean? = ObservableBoolean(false)
    var code: Int = 0 // 商品状态
    var vides: String? = null // 视频id
    var notice: String? = null // 公告
    var typeFlag: String? = null // 类型


    /**
     * The read order must match writeToParcel exactly: tag, code, then the six strings. Any change
     * in order puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        tag = parcel.readInt()
        code = parcel.readInt()
        name = parcel.readString().toString()
        describes = parcel.readString().toString()
        vides = parcel.readString()
        notice = parcel.readString()
        typeFlag = parcel.readString()
        configDescribes = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tag)
        parcel.writeInt(code)
        parcel.writeString(name)
        parcel.writeString(describes)
        parcel.writeString(vides)
        parcel.writeString(notice)
        parcel.writeString(typeFlag)
        parcel.writeString(configDescribes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabInfo> {
        override fun createFromParcel(parcel: Parcel): TabInfo {
            return TabInfo(parcel)
        }

        override fun newArray(size: Int): Array<TabInfo?> {
            return arrayOfNulls(size)
        }
    }
}

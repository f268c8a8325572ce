/*
 * Represents one post sort option with a display name, a divider flag and a selection flag, and
 * makes it Parcelable; CREATOR also holds the sort codes 0, 1 and 2.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

class PostSortVo() : Parcelable {

    /**
     * sort 当前 item 代表是什么排序方式
     */
    var sort: Int = SORT_TYPE_RELEASE

    /**
     * 排序名称
     */
    var name: String = "发布时间"

    var isShowDivider = true

    var isSelected: Boolean = false

    /**
     * isShowDivider is not a parameter here and stays true.
     */
    constructor(sort: Int, name: String, isSelected: Boolean = false) : this() {
        this.sort = sort
        this.name = name
        this.isSelected = isSelected
    }

    companion object CREATOR : Parcelable.Creator<PostSortVo> {

        val SORT_TYPE_REPLY = 0
        val SORT_TYPE_HOT = 1
        val SORT_TYPE_RELEASE = 2

        override fun createFromParcel(parcel: Parcel): PostSortVo {
            return PostSortVo(parcel)
        }

        override fun newArray(size: Int): Array<PostSortVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field order must match writeToParcel: int, string, then the divider byte and the selected
     * byte.
     */
    constructor(parcel: Parcel) : this() {
        sort = parcel.readInt()
        name = parcel.readString().toString()
        isShowDivider = parcel.readByte() != 0.toByte()
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sort)
        parcel.writeString(name)
        parcel.writeByte(if (isShowDivider) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}

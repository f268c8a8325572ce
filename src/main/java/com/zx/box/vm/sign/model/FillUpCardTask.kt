/*
 * Carries one make-up card task as a Parcelable, so writeToParcel flattens its fields and CREATOR
 * rebuilds them through the Parcel constructor.
 */
package com.zx.box.vm.sign.model

import android.os.Parcel
import android.os.Parcelable

class FillUpCardTask() : Parcelable {
    constructor(parcel: Parcel) : this() {
        // Fields are read in the exact order writeToParcel writes them, and reordering either side
        // shifts every later value.
        finished = parcel.readByte() != 0.toByte()
        taskType = parcel.readInt()
        phoneInfoId = parcel.readString()
        playType = parcel.readInt()
        supplier = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as a single byte, and on reading any nonzero byte counts as true.
        parcel.writeByte(if (finished) 1 else 0)
        parcel.writeInt(taskType)
        parcel.writeString(phoneInfoId)
        parcel.writeInt(playType)
        parcel.writeInt(supplier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FillUpCardTask> {
        override fun createFromParcel(parcel: Parcel): FillUpCardTask {
            return FillUpCardTask(parcel)
        }

        override fun newArray(size: Int): Array<FillUpCardTask?> {
            return arrayOfNulls(size)
        }
    }

    //是否已完成
    var finished = false

    //任务类型
    var taskType = 1

    //cpidId
    var phoneInfoId: String? = ""

    //补签类型
    var playType = 0

    //cp支持的补签类型
    var supplier = 1
}

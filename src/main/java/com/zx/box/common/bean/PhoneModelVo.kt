/*
 * Describes a phone model entry with a name, an int type, a string array and two flags, and moves
 * it between Android components as a Parcelable; the Parcel constructor reads back in the order
 * writeToParcel writes.
 */
package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

class PhoneModelVo() : Parcelable {

    var name = ""

    var type = 0

    var resArray: Array<String> = arrayOf()

    var hasWirelessDebug = false

    var isSelected = false

    /**
     * wirelessDebug arrives as an int and only 1 sets hasWirelessDebug, so 0 or 2 both give false;
     * isSelected keeps its false default.
     */
    constructor(name: String, type: Int, wirelessDebug: Int, resArray: Array<String>) : this() {
        this.name = name
        this.type = type
        this.resArray = resArray
        this.hasWirelessDebug = wirelessDebug == 1
    }

    constructor(parcel: Parcel) : this() {
        name = parcel.readString().toString()
        type = parcel.readInt()
        resArray = parcel.createStringArray()!!
        // Booleans travel as one byte each, 1 for true and 0 for false.
        hasWirelessDebug = parcel.readByte() != 0.toByte()
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeStringArray(resArray)
        parcel.writeByte(if (hasWirelessDebug) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneModelVo> {
        override fun createFromParcel(parcel: Parcel): PhoneModelVo {
            return PhoneModelVo(parcel)
        }

        override fun newArray(size: Int): Array<PhoneModelVo?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries a chosen app, its target cloud devices and two integer type codes between Android
 * components. Every field is nullable or defaulted, so an empty instance is valid, and CREATOR
 * rebuilds instances through the parcel constructor.
 */
package com.zx.box.vm.cloud.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.local.model.PackageInfoVo

@Keep
class ChooseAppResultVo(
    var devices: MutableList<CloudDeviceVo>? = null,
    var packageInfoVo: PackageInfoVo? = null,
    var appType: Int = 0,
    var enterType: Int = 0
) : Parcelable {
    /**
     * Reads devices, then packageInfoVo, then appType and enterType, in write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CloudDeviceVo),
        parcel.readParcelable(PackageInfoVo::class.java.classLoader),
        parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null device list is written as null, and createTypedArrayList reads it back as null.
        parcel.writeTypedList(devices)
        // readParcelable rebuilds this value with the PackageInfoVo class loader, so it must stay
        // in second position.
        parcel.writeParcelable(packageInfoVo,flags)
        parcel.writeInt(appType)
        parcel.writeInt(enterType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseAppResultVo> {
        override fun createFromParcel(parcel: Parcel): ChooseAppResultVo {
            return ChooseAppResultVo(parcel)
        }

        override fun newArray(size: Int): Array<ChooseAppResultVo?> {
            return arrayOfNulls(size)
        }
    }
}

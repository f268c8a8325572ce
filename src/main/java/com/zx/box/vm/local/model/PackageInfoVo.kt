/*
 * Models an app, installed or an APK file, for listing and selection. newInstance reads the label,
 * icon, version and APK path from a PackageInfo through the app's PackageManager, then fills in
 * the file name and size from the APK path. The observable count and selection fields back data
 * binding. compareTo orders entries by the pinyin of each name's first character. Parceling
 * carries only the name, package, path, version and size fields, so count, selection, counter flag
 * and icon fall back to their defaults after a round trip.
 */
package com.zx.box.vm.local.model

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.github.promeg.pinyinhelper.Pinyin
import com.zx.box.base.utils.AppCore
import java.io.File
import java.util.Locale

@Keep
class PackageInfoVo(
        val name: String = "",
        val packageName: String = "",
        val apkPath: String? = "",
        val versionCode: String? = "",
        val versionName: String? = "",
        var pathName: String? = "",
        var size: Long? = 0L,
        var num: ObservableInt = ObservableInt(1),
        var isEnableCounter: Boolean = false,
        var selected: ObservableBoolean = ObservableBoolean(false),
        val icon: Drawable? = null,
) : Comparable<PackageInfoVo>, Parcelable {
    override fun toString(): String {
        return "PackageInfoVo(name='$name', packageName='$packageName', apkPath=$apkPath, versionCode=$versionCode, versionName=$versionName, selected=$selected)"
    }

    /**
     * Reads fields in the same order writeToParcel writes them. A null string read for name or
     * packageName becomes the text "null" through toString() instead of failing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(packageName)
        parcel.writeString(apkPath)
        parcel.writeString(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(pathName)
        // writeValue tags the Long so that a null size survives. The safe cast in the constructor
        // turns any other value into null.
        parcel.writeValue(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageInfoVo> {
        fun newInstance(packageInfo: PackageInfo, apkFilepath: String? = null): PackageInfoVo {
            // Points the application info at the given file, so the label, icon and apkPath below
            // refer to that APK.
            if (apkFilepath != null) {
                packageInfo.applicationInfo.sourceDir = apkFilepath
                packageInfo.applicationInfo.publicSourceDir = apkFilepath
            }
            // longVersionCode exists only from API 28. Older releases use the deprecated int
            // versionCode.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toString()
            }
            val packageManager: PackageManager = AppCore.appContext.packageManager
            val appModel = PackageInfoVo(
                    name = packageInfo.applicationInfo?.loadLabel(packageManager).toString(),
                    packageName = packageInfo.packageName,
                    apkPath = packageInfo.applicationInfo?.sourceDir,
                    versionCode = versionCode,
                    versionName = packageInfo.versionName,
                    icon = packageInfo.applicationInfo?.loadIcon(packageManager)

            )
            // Example: apkPath /data/app/x/base.apk gives pathName base.apk. size is the file
            // length, which File.length() reports as 0 when the file is missing.
            appModel.apkPath?.let {
                val index = it.lastIndexOf("/")
                val name = it.substring(index + 1)
                appModel.pathName = name
                appModel.size = File(it).length()
            }
            return appModel
        }

        override fun createFromParcel(parcel: Parcel): PackageInfoVo {
            return PackageInfoVo(parcel)
        }

        override fun newArray(size: Int): Array<PackageInfoVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun compareTo(other: PackageInfoVo): Int {
        return try {
            // Empty names, matching first syllables, empty conversions and any thrown exception
            // all return 0. Such entries count as equal, with no further key.
            if (name.isEmpty() || other.name.isEmpty()) {
                return 0
            }
            val letter = Pinyin.toPinyin(name[0]).lowercase(Locale.ROOT)
            val letterOther = Pinyin.toPinyin(other.name[0]).lowercase(Locale.ROOT)
            if (letter == letterOther) return 0
            if (letter.isEmpty() || letterOther.isEmpty()) return 0

            // Only the first letter of each syllable is compared. "bai" against "xiang" gives 'b'
            // - 'x' < 0 and returns -1, while "xiang" against "xin" returns 0.
            val code = letter[0] - letterOther[0]
            // > 则返回 1 升序，反之降序
            return if (code > 0) 1 else if (code == 0) 0 else -1
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}

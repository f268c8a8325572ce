/*
 * Keeps an in-memory list of the device's installed non-system apps and offers helpers to query,
 * launch, install and draw icons for packages. loadPackInfoList or executeLoadPackInfoList fill
 * the shared lists from PackageManager. After that, AppInstallReceiver passes install, replace and
 * uninstall broadcasts to handlePackageChanged, which updates packageInfoList and
 * packageInfoCacheList and posts an InstallType event on BoxBus. getPackageIcon searches those
 * same lists before falling back to an APK file, so installed-app icon lookups only hit once the
 * lists are loaded.
 */
package com.zx.box.base.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.vo.AppFilterVo
import com.zx.box.base.vo.AppGameVo
import com.zx.box.base.vo.InstallType
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.delay

object PackageUtil {

    /**
     * CopyOnWriteArrayList, so the forEach loops here walk a snapshot while coroutines add or
     * remove entries. executeLoadPackInfoList appends without checking packageList, so running it
     * twice, or after loadPackInfoList, leaves duplicates; REMOVE and REPLACE drop every matching
     * entry.
     */
    var packageInfoList = CopyOnWriteArrayList<PackageInfo>()
    /**
     * Renamed on the JVM because the property packageInfoList already produces a
     * getPackageInfoList getter with the same signature.
     */
    @JvmName("packageInfoListOf") fun getPackageInfoList() = packageInfoList
    /**
     * The getter is renamed so it does not clash with the getCurrAppName function; each read
     * queries PackageManager again and yields null on failure.
     */
    val currAppName: String? @JvmName("currAppNameValue") get() = getCurrAppName()
    val currAppPackageInfo: PackageInfo? @JvmName("currAppPackageInfoValue") get() = getCurrAppPackageInfo()
    /**
     * Within this object, only handlePackageChanged adds to this list; getPackageIcon searches it
     * before packageInfoList.
     */
    var packageInfoCacheList = ArrayList<PackageInfo>()
    /**
     * Names used by loadPackInfoList to skip packages it has already added; ADD also records the
     * name here, and REMOVE leaves it in place.
     */
    var packageList: ArrayList<String> = arrayListOf()

    enum class Type {
        ADD,
        REMOVE,
        REPLACE
    }

    /**
     * Turns package broadcasts into a Type and a package name, then hands both to
     * handlePackageChanged.
     */
    class AppInstallReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // Starts as ADD, so a null or unmatched action is handled as an install.
            var type: Type = Type.ADD
            when (intent?.action) {
                Intent.ACTION_PACKAGE_ADDED -> {
                    // 安装
                    type = Type.ADD
                }

                Intent.ACTION_PACKAGE_REPLACED -> {
                    // 覆盖安装
                    type = Type.REPLACE
                }

                Intent.ACTION_PACKAGE_REMOVED -> {
                    // 卸载
                    type = Type.REMOVE
                }
            }
            // dataString has the form "package:com.example.app", and taking the text after the
            // first colon gives "com.example.app"; with no colon, indexOf is -1, so the whole
            // string is kept. A null intent or data makes !! throw.
            val packageName = intent?.dataString?.run {
                substring(indexOf(":") + 1)
            }!!
            handlePackageChanged(packageName, type)
        }
    }

    private fun handlePackageChanged(packageName: String, type: Type) {
        BLog.d("PackageInstaller > packageName:$packageName type:$type")
        scope {
            // The PackageManager read and the list updates run about two seconds after the
            // broadcast, inside the coroutine rather than on the receiver call.
            delay(2 * 1000L)
            try {
                when (type) {
                    // Appends without checking packageInfoList first, so a repeated ADD for one
                    // package leaves two entries.
                    Type.ADD -> {
                        val info =
                            AppCore.context().packageManager.getPackageInfo(packageName, 0)
                        packageInfoList.add(info)
                        packageInfoCacheList.add(info)
                        if (!packageList.contains(packageName)) {
                            packageList.add(packageName)
                        }
                    }

                    Type.REMOVE -> {
                        // Matches are collected first and then removed in one removeAll call on
                        // each list; the cache only loses entries equal to those found in
                        // packageInfoList.
                        val removePackageList = arrayListOf<PackageInfo>()
                        packageInfoList.forEach {
                            if (packageName == it.packageName) {
                                removePackageList.add(it)
                            }
                        }
                        packageInfoList.removeAll(removePackageList)
                        packageInfoCacheList.removeAll(removePackageList)
                    }

                    // Drops the stale entries, then re-reads the package so the lists carry the
                    // new version; unlike ADD, it does not touch packageList.
                    Type.REPLACE -> {
                        val replacedPackageList = arrayListOf<PackageInfo>()
                        packageInfoList.forEach {
                            if (packageName == it.packageName) {
                                replacedPackageList.add(it)
                            }
                        }
                        packageInfoList.removeAll(replacedPackageList)
                        packageInfoCacheList.removeAll(replacedPackageList)
                        val info =
                            AppCore.context().packageManager.getPackageInfo(packageName, 0)
                        packageInfoList.add(info)
                        packageInfoCacheList.add(info)
                    }
                }
                // Posted only after the branch succeeds; if getPackageInfo throws, for example
                // because the package is gone again, the catch skips the event.
                BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                    .UPDATE_INSTALL_PACKAGE_UI().post(
                        InstallType(packageName, type)
                    )
            } catch (e: Exception) {
                BLog.d("PackageInstaller > ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取app名称
     */
    fun getCurrAppName(): String? {
        try {
            val packageManager = AppCore.context().packageManager
            val packageInfo =
                packageManager.getPackageInfo(
                    AppCore.context().packageName, 0
                )
            // The label is resolved through PackageManager, so it follows the app's resources
            // rather than the package name.
            return packageInfo.applicationInfo.loadLabel(
                packageManager
            ).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取包信息
     */
    fun getCurrAppPackageInfo(): PackageInfo? {
        try {
            return AppCore.context().packageManager.getPackageInfo(AppCore.context().packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 检测包名是否存在
     */
    fun checkApp(
        context: Context,
        packageName: String?
    ): Boolean {
        // Null or empty names return false without calling PackageManager.
        if (packageName.isNullOrEmpty()) {
            return false
        }
        // Any lookup failure, such as NameNotFoundException, means the package is treated as
        // absent. GET_UNINSTALLED_PACKAGES also lets packages that were uninstalled with their
        // data kept count as present.
        return try {
            context.packageManager
                .getApplicationInfo(
                    packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES
                )
            true
        } catch (e: Exception) {
            false
        }
    }

    fun openApp(
        context: Context,
        packageName: String?
    ): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        return try {
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // the flags step is then skipped, and any exception from startActivity is caught and
            // reported as false.
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            intent?.apply {
                // NEW_TASK lets a non-Activity context start the activity; RESET_TASK_IF_NEEDED
                // brings an existing task of that app forward in a clean state.
                flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Adds every installed non-system app except this one, with no duplicate check and no update
     * to packageList.
     */
    fun executeLoadPackInfoList() {
        BLog.d("加载应用列表")
        try {
            val packInfoList = AppCore.context().packageManager.getInstalledPackages(0)
            for (i in packInfoList) {
                // flags and FLAG_SYSTEM is either 0 or FLAG_SYSTEM, so <= 0 keeps only non-system
                // apps; the infix and binds tighter than <=.
                if (i.applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM) <= 0
                    && i.packageName != AppCore.context().packageName
                ) {
                    packageInfoList.add(i)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 加载包信息列表
     */
    fun loadPackInfoList() {
        // Same filter as executeLoadPackInfoList, but packageList makes repeated calls add each
        // package only once.
        BLog.d("加载应用列表")
        try {
            val packInfoList = AppCore.context().packageManager.getInstalledPackages(0)
            for (i in packInfoList) {
                if (i.applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM) <= 0
                    && i.packageName != AppCore.context().packageName
                ) {
                    if (!packageList.contains(i.packageName)) {
                        packageList.add(i.packageName)
                        packageInfoList.add(i)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds, on an IO coroutine, the list of non-system apps whose labels match no filter, then
     * calls block with it. The current app is not excluded here. If an exception is thrown, block
     * is never called.
     */
    fun getAllAppGameList(filterList: List<AppFilterVo>, block: (List<AppGameVo>) -> Any = {}) {
        scopeIo {
            try {
                val packInfoList = AppCore.context().packageManager.getInstalledPackages(0)
                val appList = arrayListOf<AppGameVo>()
                for (packageInfo in packInfoList) {
                    if (packageInfo.applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM) <= 0) {
                        var isContains = false
                        for (filter in filterList) {
                            val type = filter.type
                            // Type 0 excludes by substring and type 1 by exact label. For example,
                            // a filter named "Clean" excludes "Clean Master Pro" under type 0, but
                            // under type 1 it excludes only "Clean".
                            if (type == 0 && packageInfo.applicationInfo.loadLabel(
                                    AppCore.context().packageManager
                                )
                                    .contains(filter.name)
                            ) isContains = true
                            else if (type == 1
                                && packageInfo.applicationInfo.loadLabel(AppCore.context().packageManager) == filter.name
                            )
                                isContains = true
                            // The first matching filter decides; the remaining filters are not
                            // checked.
                            if (isContains) break
                        }
                        if (!isContains) {
                            // longVersionCode needs API 28; older devices widen the int
                            // versionCode, so 42 becomes 42L.
                            val versionCode =
                                if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
                            BLog.d(
                                "云手机匹配应用->AppName=${
                                    packageInfo.applicationInfo.loadLabel(
                                        AppCore.context().packageManager
                                    )
                                },packageName=${packageInfo.packageName},versionCode=${versionCode}"
                            )
                            appList.add(
                                AppGameVo(
                                    packageName = packageInfo.packageName,
                                    versionCode = versionCode
                                )
                            )
                        }
                    }
                }
                // The result is handed back through scope, leaving the IO coroutine.
                scope {
                    block(appList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 拿安装包的图标
     */
    fun getAppIconDrawable(
        context: Context,
        apkFilepath: String?
    ): Drawable? {
        val pm = context.packageManager
        // A null path is passed on as an empty string, and an unparseable archive makes
        // getPackageArchiveInfo return null, which returns null here.
        val packageInfo = pm.getPackageArchiveInfo(apkFilepath ?: "", PackageManager.GET_ACTIVITIES)
            ?: return null
        val appInfo = packageInfo.applicationInfo

        /* 必须加这两句，不然下面icon获取是default icon而不是应用包的icon */
        appInfo.sourceDir = apkFilepath
        appInfo.publicSourceDir = apkFilepath
        // Unlike getPackageIcon, this does not catch exceptions from PackageManager.
        return pm.getApplicationIcon(appInfo)
    }

    fun getAppPackageInfo(packageName: String): PackageInfo? {
        try {
            return AppCore.context().packageManager.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * A width or height of 0 means the drawable's intrinsic size, so a 96x96 icon with default
     * arguments gives a 96x96 bitmap. Opaque drawables get RGB_565, which has no alpha channel;
     * all others get ARGB_8888.
     */
    private fun drawableToBitmap(drawable: Drawable, width: Int = 0, height: Int = 0): Bitmap? {
        val width = if (width == 0) drawable.intrinsicWidth else width
        val height = if (height == 0) drawable.intrinsicHeight else height
        val bitmap =
            Bitmap.createBitmap(
                width,
                height,
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            )
        val canvas = Canvas(bitmap!!)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * A BitmapDrawable icon is returned as its own bitmap. Otherwise the icon is loaded again and
     * drawn into an ARGB_8888 bitmap of its intrinsic size.
     */
    private fun loadIcon(context: Context, info: PackageInfo): Bitmap? {
        val drawable: Drawable? = info.applicationInfo.loadIcon(context.packageManager)
        if (drawable != null && drawable is BitmapDrawable) {
            val bd: BitmapDrawable = drawable
            return bd.bitmap
        }
        var icon: Drawable
        // From API 22 the unbadged icon is used, which leaves out the work-profile badge.
        icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            info.applicationInfo.loadUnbadgedIcon(context.packageManager)
        } else {
            info.applicationInfo.loadIcon(context.packageManager)
        }
        val bitmap: Bitmap = Bitmap.createBitmap(
            icon.intrinsicWidth,
            icon.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas: Canvas = Canvas(bitmap)
        icon.setBounds(0, 0, canvas.width, canvas.height)
        icon.draw(canvas)
        return bitmap
    }

    /**
     * Looks in packageInfoCacheList, then packageInfoList, then the APK at apkFilepath if one is
     * given, and returns null when all three fail.
     */
    fun getPackageIcon(
        context: Context,
        packageName: String?,
        apkFilepath: String? = null
    ): Bitmap? {
        if (packageName.isNullOrEmpty()) {
            return null
        }
        // forEach is inline, so this return exits getPackageIcon itself on the first match.
        packageInfoCacheList.forEach {
            if (it.packageName == packageName) {
                return loadIcon(context, it)
            }
        }
        packageInfoList.forEach {
            if (it.packageName == packageName) {
                return loadIcon(context, it)
            }
        }
        if (apkFilepath != null) {
            try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageArchiveInfo(
                    apkFilepath,
                    PackageManager.GET_ACTIVITIES
                )
                val appInfo = packageInfo?.applicationInfo
                // As in getAppIconDrawable, pointing sourceDir at the archive makes loadIcon read
                // the icon from the APK.
                appInfo?.sourceDir = apkFilepath
                appInfo?.publicSourceDir = apkFilepath
                val loadIcon = appInfo?.loadIcon(pm)
                return loadIcon?.let {
                    drawableToBitmap(it)
                }
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }
        return null
    }

    fun installApk(context: Context, file: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val data: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                File(file)
            )
            // Without this grant, the installer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            data = Uri.fromFile(File(file))
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    data class PackageItem(val packageName: String = "", val versionCode: Long = 0L)

    /**
     * Returns null for an empty name or when the package is not installed. Otherwise the version
     * is read by API level, so versionCode 7 on API 27 becomes PackageItem(name, 7L).
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun getPackageItem(packageName: String?): PackageItem? {
        if (packageName.isNullOrEmpty()) {
            return null
        }
        getAppPackageInfo(packageName)?.let {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageItem(packageName, it.longVersionCode)
            } else {
                PackageItem(packageName, it.versionCode.toLong())
            }
        }
        return null
    }
}

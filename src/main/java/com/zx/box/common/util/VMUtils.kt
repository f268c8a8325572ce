/*
 * Keeps VM-related flags, times and the cloud phone id in MMKV storage, and sends the user to the
 * main screen with a tab argument. The getters fall back to false or 0L when a key is absent, and
 * the property forms delegate to the same functions. The count given to setTelriBexCnt decides
 * when the app list is reported: the first positive count runs checkAppGameList, and a change to a
 * different positive count runs resetReportGame. reportAppGameList works on scopeIo and stores the
 * reported flag and time only after an upload succeeds, while the volatile isReportServer flag
 * stops a second report from starting while one is running.
 */
package com.zx.box.common.util

import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.vo.AppGameVo
import com.zx.box.common.api.CommonRemoteSource

object VMUtils {

    private const val KEY_VM_REPORT_GAME_LIST_TIME = "vm_report_game_list_time"

    private const val KEY_VM_IS_SHOW_LOCAL = "vm_is_show_local"
    private const val KEY_VM_CLOUD_PHONEID = "vm_cloud_phoneId"
    private const val KEY_VM_READ_CLOUD_NOTICE_TIME = "vm_read_cloud_notice_time"
    private const val KEY_VM_LOCAL_IS_SHOW_PRIVILEGE = "vm_local_is_show_privilege"
    private const val KEY_VM_LOCAL_IS_PRIVILEGE = "vm_local_is_privilege"
    private const val KEY_VM_IS_REPORTED_GAME_LIST = "vm_is_reported_game_list"

    const val MaxPhoneId = "max"
    /**
     * Public, unlike the other keys, so code outside this object can refer to this key directly.
     */
    const val KEY_VM_IS_SHOW_CLOUD = "vm_is_show_cloud"

    /**
     * Held only in memory, so it is 0 at each process start and the first positive count after
     * launch takes the checkAppGameList branch.
     */
    private var telriBexCount = 0
    /**
     * Set inside the synchronized block and cleared after the upload attempt, or when the filter
     * or collection step throws.
     */
    @Volatile
    private var isReportServer = false

    fun getVmLocalIsShowPrivilege(): Boolean = MMKVUtils.getBool(KEY_VM_LOCAL_IS_SHOW_PRIVILEGE, false)

    /**
     * null is passed on to setBool unchanged, whereas setMMKVIsShowLocal and setMMKVIsShowCloud
     * turn null into false.
     */
    fun setVmLocalIsShowPrivilege(bo: Boolean?) {
        MMKVUtils.setBool(KEY_VM_LOCAL_IS_SHOW_PRIVILEGE, bo)
    }

    fun getVmLocalIsPrivilege(): Boolean = MMKVUtils.getBool(KEY_VM_LOCAL_IS_PRIVILEGE, false)

    fun setVmLocalIsPrivilege(bo: Boolean?) {
        MMKVUtils.setBool(KEY_VM_LOCAL_IS_PRIVILEGE, bo)
    }

    fun getMMKVIsShowLocal(): Boolean = MMKVUtils.getBool(KEY_VM_IS_SHOW_LOCAL, false)

    fun setMMKVIsShowLocal(bo: Boolean?) {
        MMKVUtils.setBool(KEY_VM_IS_SHOW_LOCAL, bo ?: false)
    }

    fun getMMKVIsShowCloud(): Boolean = MMKVUtils.getBool(KEY_VM_IS_SHOW_CLOUD, false)

    fun setMMKVIsShowCloud(bo: Boolean?) {
        MMKVUtils.setBool(KEY_VM_IS_SHOW_CLOUD, bo ?: false)
    }

    fun getMMKVPhoneId(): String? = MMKVUtils.getString(KEY_VM_CLOUD_PHONEID)

    fun setMMKVPhoneId(phoneId: String?) {
        MMKVUtils.setString(KEY_VM_CLOUD_PHONEID, phoneId)
    }

    /** Property forms of the MMKV getters and setters above. */
    var MMKVPhoneId: String?
        @JvmName("mmkvPhoneIdValue") get() = getMMKVPhoneId()
        @JvmName("mmkvPhoneIdUpdate") set(value) = setMMKVPhoneId(value)

    var mMKVIsShowCloud: Boolean
        @JvmName("mmkvIsShowCloudValue") get() = getMMKVIsShowCloud()
        @JvmName("mmkvIsShowCloudUpdate") set(value) = setMMKVIsShowCloud(value)

    var mMKVIsShowLocal: Boolean
        @JvmName("mmkvIsShowLocalValue") get() = getMMKVIsShowLocal()
        @JvmName("mmkvIsShowLocalUpdate") set(value) = setMMKVIsShowLocal(value)

    /**
     * Read-only, so writes go through setVmLocalIsPrivilege.
     */
    val vmLocalIsPrivilege: Boolean
        @JvmName("vmLocalIsPrivilegeValue") get() = getVmLocalIsPrivilege()

    fun getMMKVReadCloudNoticeTime(): Long = MMKVUtils.getLong(KEY_VM_READ_CLOUD_NOTICE_TIME, 0L)

    fun setMMKVReadCloudNoticeTime(bo: Long?) {
        MMKVUtils.setLong(KEY_VM_READ_CLOUD_NOTICE_TIME, bo)
    }

    fun getVmIsReportedGameList(): Boolean = MMKVUtils.getBool(KEY_VM_IS_REPORTED_GAME_LIST, false)

    fun setVmIsReportedGameList(bo: Boolean?) {
        MMKVUtils.setBool(KEY_VM_IS_REPORTED_GAME_LIST, bo)
    }

    fun getVmReportGameListTime(): Long = MMKVUtils.getLong(KEY_VM_REPORT_GAME_LIST_TIME, 0L)

    fun setVmReportGameListTime(value: Long?) {
        MMKVUtils.setLong(KEY_VM_REPORT_GAME_LIST_TIME, value)
    }

    /**
     * Passes the same tab argument as gotoVMLocal but sets no flag.
     */
    fun gotoVM() {
        RouterHelper.Main.jump2Main(1)
    }

    fun gotoVMCloud(phoneId: String? = null){
        // The id is stored only when one is given, so calling without it keeps the previously
        // stored id.
        phoneId?.let {
            MMKVUtils.setString(KEY_VM_CLOUD_PHONEID, phoneId)
        }
        MMKVUtils.setBool(KEY_VM_IS_SHOW_CLOUD, true)
        RouterHelper.Main.jump2Main(2)
    }

    fun gotoVMLocal() {
        MMKVUtils.setBool(KEY_VM_IS_SHOW_LOCAL, true)
        RouterHelper.Main.jump2Main(1)
    }

    fun setTelriBexCnt(telriBexCnt: Int?) {
        // Example: count 0, then 3 stores 3 and checks the list. Then 5 runs resetReportGame while
        // the old 3 is still stored, which is still positive, so the report goes ahead, and then 5
        // is stored. After that, 5 again or 0 only stores the value.
        if (telriBexCount <= 0 && (telriBexCnt ?: 0) > 0) {
            telriBexCount = telriBexCnt ?: 0
            checkAppGameList()
        } else {
            if (telriBexCount != telriBexCnt && (telriBexCnt ?: 0) > 0) {
                resetReportGame()
            }
            telriBexCount = telriBexCnt ?: 0
        }
    }

    fun getTelriBexCnt(): Int = telriBexCount

    /** Reports the phone's app list once while the user has cloud phones; resetReportGame asks for it again. */
    fun checkAppGameList() {
        if (telriBexCount > 0 && !getVmIsReportedGameList()) {
            reportAppGameList()
        }
    }

    private fun reportAppGameList() {
        scopeIo {
            // 正在上报
            synchronized(this@VMUtils) {
                if (isReportServer) {
                    return@scopeIo
                }
                isReportServer = true
            }
            // Stays empty if the filter request fails or returns null data, and the apps are still
            // collected and uploaded.
            val appFilter = mutableListOf<com.zx.box.base.vo.AppFilterVo>()
            try {
                val res = CommonRemoteSource().appFilterReport()
                if (res.isSuccess) {
                    res.data?.let {
                        appFilter.addAll(it)
                    }
                }
                // The upload runs in a new scopeIo from the callback. finally clears the busy flag
                // whatever happens, and a failed upload leaves the reported flag false, so a later
                // checkAppGameList tries again.
                PackageUtil.getAllAppGameList(appFilter) { appList ->
                    scopeIo {
                        try {
                            val res = CommonRemoteSource().userRealPhoneAppReport(appList)
                            if (res.isSuccess) {
                                setVmIsReportedGameList(true)
                                setVmReportGameListTime(System.currentTimeMillis())
                            }
                        } catch (e: Exception) {
                        } finally {
                            isReportServer = false
                        }
                    }
                }
            } catch (e: Exception) {
                isReportServer = false
            }
        }

    }

    /**
     * Clears the flag and time first, so that checkAppGameList passes its condition and reports
     * again whenever the count is positive.
     */
    fun resetReportGame() {
        setVmIsReportedGameList(false)
        setVmReportGameListTime(0L)
        checkAppGameList()
    }
}

package com.zx.box.agora.util

import com.zx.box.base.utils.MMKVUtils

/**
 * 云手机 / 本地 VM 的本地配置（MMKV）：每台云机的画质、网络状态、导航条、root、IP，RTC token 缓存，
 * 以及本地 VM 的 launcher 版本与旧 SDK 虚拟机列表。
 */
object VMMMKVUtil {

    private const val KEY_RESOLUTION = "vm_cp_resolution_size_"
    private const val KEY_NET_STATE = "vm_cp_net_state_"
    private const val KEY_CAPACITY_MODE = "vm_cp_capacity_mode_"
    private const val KEY_NAVIGATION_BAR = "vm_cp_navigation_bar_"
    private const val KEY_ROOT_STATE = "vm_cp_root_state_"
    private const val KEY_IP_CONFIG = "vm_cp_ip_config_"
    private const val KEY_RTC_TOKEN = "vm_cp_rtc_token_"
    private const val KEY_RTC_TOKEN_TIME = "vm_cp_rtc_token_time_"
    private const val KEY_LAUNCHER_VERSION = "vm_launcher_version_"
    private const val KEY_OLD_SDK_VM_LIST = "vm_old_sdk_vm_list"
    private const val KEY_VM_SDK_UPGRADE = "vm_sdk_upgrade"
    private const val KEY_SHOW_NAVIGATE_GUIDE = "vm_need_show_navigate_guide"

    /**
     * 缓存的 RTC token 及其获取时间
     */
    class RtcTokenCache(val token: String?, val updateTime: Long)

    var isVmSdkUpgrade: Boolean
        get() = MMKVUtils.getBool(KEY_VM_SDK_UPGRADE, false)
        set(value) = MMKVUtils.setBool(KEY_VM_SDK_UPGRADE, value)

    /**
     * 是否还需要显示导航条引导（显示过一次后关闭）
     */
    var needShowNavigateGuide: Boolean
        get() = MMKVUtils.getBool(KEY_SHOW_NAVIGATE_GUIDE, true)
        set(value) = MMKVUtils.setBool(KEY_SHOW_NAVIGATE_GUIDE, value)

    // region 云机配置（未设置时为 null）

    fun getRemoteResolutionSize(phoneId: String): Int? = getIntOrNull(KEY_RESOLUTION + phoneId)

    fun setRemoteResolutionSize(phoneId: String, size: Int?) = setIntOrNull(KEY_RESOLUTION + phoneId, size)

    fun getNetState(phoneId: String): Boolean? = getBoolOrNull(KEY_NET_STATE + phoneId)

    fun setNetState(phoneId: String, state: Boolean?) = setBoolOrNull(KEY_NET_STATE + phoneId, state)

    fun getCapacityMode(phoneId: String): Boolean? = getBoolOrNull(KEY_CAPACITY_MODE + phoneId)

    fun setCapacityMode(phoneId: String, mode: Boolean?) = setBoolOrNull(KEY_CAPACITY_MODE + phoneId, mode)

    fun getNavigationBar(phoneId: String): Boolean? = getBoolOrNull(KEY_NAVIGATION_BAR + phoneId)

    fun setNavigationBar(phoneId: String, show: Boolean?) = setBoolOrNull(KEY_NAVIGATION_BAR + phoneId, show)

    fun getRootState(phoneId: String): Boolean? = getBoolOrNull(KEY_ROOT_STATE + phoneId)

    fun setRootState(phoneId: String, state: Boolean?) = setBoolOrNull(KEY_ROOT_STATE + phoneId, state)

    /**
     * 切换版本后清除该云机的本地配置
     */
    fun clearCpConfig(phoneId: String) {
        setIntOrNull(KEY_RESOLUTION + phoneId, null)
        setBoolOrNull(KEY_NET_STATE + phoneId, null)
        setBoolOrNull(KEY_CAPACITY_MODE + phoneId, null)
        setBoolOrNull(KEY_NAVIGATION_BAR + phoneId, null)
        setBoolOrNull(KEY_ROOT_STATE + phoneId, null)
    }

    fun getIpConfig(phoneId: String): String? = MMKVUtils.getString(KEY_IP_CONFIG + phoneId)

    fun setIpConfig(phoneId: String, ip: String) = MMKVUtils.setString(KEY_IP_CONFIG + phoneId, ip)
    // endregion

    // region RTC token

    fun loadRtcToken(phoneId: String): RtcTokenCache? {
        val token = MMKVUtils.getString(KEY_RTC_TOKEN + phoneId)
        if (token.isNullOrEmpty()) return null
        return RtcTokenCache(token, MMKVUtils.getLong(KEY_RTC_TOKEN_TIME + phoneId, 0L))
    }

    fun setRtcToken(phoneId: String, token: String?) {
        MMKVUtils.setString(KEY_RTC_TOKEN + phoneId, token)
        MMKVUtils.setLong(KEY_RTC_TOKEN_TIME + phoneId, System.currentTimeMillis())
    }
    // endregion

    // region 本地 VM

    fun getVMLauncherVersion(vmId: Int): Int = MMKVUtils.getInt(KEY_LAUNCHER_VERSION + vmId, 0)

    fun setVMLauncherVersion(vmId: Int, version: Int) = MMKVUtils.setInt(KEY_LAUNCHER_VERSION + vmId, version)

    /**
     * 用旧 SDK 创建的虚拟机（romId 列表）
     */
    fun getOldSdkVmList(): MutableList<String>? {
        val value = MMKVUtils.getString(KEY_OLD_SDK_VM_LIST) ?: return mutableListOf()
        return value.split(",").filter { it.isNotEmpty() }.toMutableList()
    }

    fun setOldSdkVmList(list: List<Int>?) {
        MMKVUtils.setString(KEY_OLD_SDK_VM_LIST, list?.joinToString(",") ?: "")
    }

    fun removeOldSdkVm(romId: Int) {
        val list = getOldSdkVmList() ?: return
        if (list.remove(romId.toString())) {
            MMKVUtils.setString(KEY_OLD_SDK_VM_LIST, list.joinToString(","))
        }
    }
    // endregion

    private fun getIntOrNull(key: String): Int? =
        MMKVUtils.getString(key)?.takeIf { it.isNotEmpty() }?.toIntOrNull()

    private fun setIntOrNull(key: String, value: Int?) = MMKVUtils.setString(key, value?.toString() ?: "")

    private fun getBoolOrNull(key: String): Boolean? =
        MMKVUtils.getString(key)?.takeIf { it.isNotEmpty() }?.toBooleanStrictOrNull()

    private fun setBoolOrNull(key: String, value: Boolean?) = MMKVUtils.setString(key, value?.toString() ?: "")
}

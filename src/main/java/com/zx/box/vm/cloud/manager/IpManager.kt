/*
 * Chooses which public IP to use for a cloud phone in place of the address it is given.
 * setIpConfigs loads each device's IP list into the ipConfigs map, ordered by carrier. getAddress
 * then picks from that list, either rotating through it or matching a carrier, and the chosen IP
 * is saved for the phone through VMMMKVUtil. When AppCore.isUseIp() is false, no lookup happens
 * and the given address comes back unchanged. The map and each IpConfig's index are shared state
 * that each pick changes.
 */
package com.zx.box.vm.cloud.manager

import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.utils.AppCore
import com.zx.box.common.log.printAppLog
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.CloudDeviceVo.PortConfig
import com.zx.box.log.BLog

object IpManager {
    /**
     * Keyed by phone id; each setIpConfigs call replaces a phone's entry and resets its rotation
     * index to 0.
     */
    private var ipConfigs = HashMap<String, IpConfig>()
    private fun cacheGoodConfig(uuid: String, config: PortConfig?) {
        BLog.d("缓存Ip：$uuid -> ${config?.publicIp}")
        // A null pick stores an empty string, so an IP saved earlier is overwritten.
        VMMMKVUtil.setIpConfig(uuid, config?.publicIp ?: "")
    }

    private fun getIpConfig(
        phoneId: String,
        isSwitch: Boolean,
        yys: String = ""
    ): PortConfig? {
        if (!AppCore.isUseIp()) {
            BLog.d("当前使用域名，返回空:$isSwitch")
            return null
        }
        BLog.d("当前使用IP: isSwitch：$isSwitch")

        // isSwitch true rotates to the next IP in the list; false selects by carrier (yys)
        // instead.
        return if (isSwitch) {
            switchIpConfig(phoneId)
        } else {
            switchIpConfig(phoneId, true, yys)
        }
    }

    private fun getLocalConfig(phoneId: String): PortConfig? {
        BLog.d("获取本地IP配置：$phoneId")
        val address = VMMMKVUtil.getIpConfig(phoneId)
        if (!address.isNullOrEmpty()) {
            // position counts map entries, not list items
            var position = 0
            for (entry in ipConfigs.entries) {
                val uuid = entry.key
                val value = entry.value
                if (uuid == phoneId) {
                    value.configs?.forEach { portConfig ->
                        if (portConfig != null && portConfig.publicIp == address) {
                            BLog.d("获取本地IP配置成功：$position ${portConfig.publicIp} ${portConfig.yys}")
                            value.index = position
                            return portConfig
                        }
                    }
                }
                position++
            }
        }
        BLog.e("获取本地IP配置失败:$phoneId")
        return null
    }

    private fun setIpConfig(phoneId: String, configs: ArrayList<PortConfig?>?) {
        ipConfigs[phoneId] = IpConfig(0, configs)
    }

    private fun switchIpConfig(
        uuid: String,
        isSpecific: Boolean = false,
        yys: String = ""
    ): PortConfig? {
        val ipConfig = ipConfigs[uuid]?.getConfig(uuid, isSpecific, yys)
        printAppLog {
            "切换Ip：$uuid $ipConfig"
        }
        BLog.w("切换Ip：$uuid $ipConfig")
        cacheGoodConfig(uuid, ipConfig)
        return ipConfig
    }

    fun getAddress(
        phoneId: String, address: String?, isSwitch: Boolean = false, yys: String
    ): String? {
        val ipConfig = getIpConfig(phoneId, isSwitch, yys)
        if (ipConfig != null) {
            // A config with a null publicIp falls back to the caller's address.
            return ipConfig.publicIp ?: address
        }
        return address
    }

    fun setIpConfigs(data: MutableList<CloudDeviceVo>?) {
        BLog.d("设置IP配置")
        data?.forEach { info: CloudDeviceVo ->
            val array = info.ipAccessArray
            array?.forEach {
                if (it != null) {
                    // Carrier codes get ranks 1 to 3. After the descending sort a list reads dx,
                    // lt, yd, then other entries by their existing index, with null entries last.
                    when (it.yys) {
                        "yd" -> it.index = 1
                        "lt" -> it.index = 2
                        "dx" -> it.index = 3
                    }
                }
            }
            if (array != null && array.size > 1) {
                array.sortByDescending { it?.index }
            }
            // Stores a copy of the sorted array, so later changes to the device's own list do not
            // reach the rotation.
            setIpConfig(info.phoneId, info.ipAccessArray?.let { ArrayList<PortConfig?>(it) })
        }
    }

    data class IpConfig(
        var index: Int = 0, val configs: ArrayList<PortConfig?>?
    ) {
        fun getConfig(
            phoneId: String,
            isSpecific: Boolean,
            yys: String
        ): PortConfig? {
            var ipConfig: PortConfig? = null
            // A null or empty list yields null.
            if (configs.isNullOrEmpty()) return null
            if (!isSpecific) {
                // Wraps around: with 3 configs and index 3, index resets to 0, configs[0] is
                // returned, and index becomes 1 for the next call.
                if (index >= configs.size) {
                    index = 0
                }
                BLog.d("获取Ip：$phoneId $index " + configs[index]?.publicIp)
                index++
                return configs[index - 1]
            }
            BLog.d("获取Ip：$phoneId yys:$yys streamNetwork:${AppCore.streamNetwork}")
            // An exact yys match is returned at once. Otherwise the last entry whose carrier
            // equals AppCore.streamNetwork is returned, or null if none does.
            for (info in configs) {
                if (yys.isNotEmpty() && info?.yys == yys) {
                    return info
                }
                if (info?.yys == AppCore.streamNetwork) {
                    ipConfig = info
                }
            }
            return ipConfig
        }
    }
}

/*
 * Keeps one phone's cloud device settings in a single shared instance. init builds a remote config
 * from the server device record. It then reads the locally stored values and fills any gaps from
 * the remote config, writing them back to storage only if nothing was stored before. setUpConfig
 * later replaces the local config, saves it locally and pushes it to the device record and
 * repository. deviceVo and repository start null, so init must run first for the remote push in
 * setUpConfig to do anything.
 */
package com.zx.box.vm.cloud.vm

import androidx.annotation.Keep
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CPSupplier
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.convertConfig
import com.zx.box.vm.cloud.repo.CloudVmRepository

class CpConfigManager private constructor() {

    var localConfig: CpSettingConfig? = null

    var remoteSettingConfig: CpSettingConfig? = null


    var repository: CloudVmRepository? = null

    private var deviceVo: CloudDeviceVo? = null

    private fun configCompat(phoneId: String, supplier: Int) {
        localConfig = CpSettingConfig(
            phoneId,
            VMMMKVUtil.getRemoteResolutionSize(phoneId),
            VMMMKVUtil.getNetState(phoneId),
            VMMMKVUtil.getCapacityMode(phoneId),
            VMMMKVUtil.getNavigationBar(phoneId),
            VMMMKVUtil.getRootState(phoneId),
            supplier
        )
        // Emptiness is checked before the gaps are filled from remote, so only a phone with no
        // stored values gets the merged result written back below.
        val isEmptyDevice = localConfig?.isLocalConfigEmpty() ?: true
        BLog.d("config>localConfig>$localConfig isEmptyDevice:$isEmptyDevice")
        localConfig?.run {
            // Each null local field takes the remote value; capacity mode is never filled, so it
            // stays as stored.
            if (resolutionSize == null) resolutionSize = remoteSettingConfig?.resolutionSize
            if (netState == null) netState = remoteSettingConfig?.netState
            if (navigateState == null) navigateState = remoteSettingConfig?.navigateState
            if (rootState == null) rootState = remoteSettingConfig?.rootState
        }
        BLog.d("config>localConfig>$localConfig")
        if (isEmptyDevice) {
            overWriteLocalConfig(localConfig)
        }
    }

    private fun overWriteLocalConfig(localConfig: CpSettingConfig?) {
        localConfig?.run {
            VMMMKVUtil.setNetState(phoneId, netState)
            VMMMKVUtil.setCapacityMode(phoneId, capacityMode)
            VMMMKVUtil.setNavigationBar(phoneId, navigateState)
            VMMMKVUtil.setRemoteResolutionSize(phoneId, resolutionSize)
        }
    }

    private fun overWriteRemoteConfig(config: CpSettingConfig?) {
        scopeIo {
            try {
                // Full screen (resolution size 0) maps to screen size 0, and any other or null
                // size maps to 1; each boolean maps true to 1 and false or null to 0.
                deviceVo?.screenSize = if (config?.isFullScreen() == true) 0 else 1
                deviceVo?.networkStatus = if (config?.netState == true) 1 else 0
                deviceVo?.navigationSwitch = if (config?.navigateState == true) 1 else 0
                deviceVo?.rootSwitch = if (config?.rootState == true) 1 else 0
                BLog.d("config>=$config")
                // The device record is changed in place before the converted config is sent, and
                // any exception is only printed.
                repository?.updateMenuSwitch(convertConfig(config))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    companion object {

        @Volatile
        private var instance: CpConfigManager? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a fully
         * built instance, and the second check inside the lock stops two threads from both
         * constructing one.
         */
        fun getInstance(): CpConfigManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = CpConfigManager()
                    }
                }
            }
            return instance!!
        }
    }


    fun init(deviceVo: CloudDeviceVo?, cloudVmRepository: CloudVmRepository) {
        this.deviceVo = deviceVo
        repository = cloudVmRepository

        syncFromRemote(deviceVo)
    }

    fun loadConfig(): CpSettingConfig? {
        return localConfig
    }

    fun setUpConfig(config: CpSettingConfig?) {
        // Only these two suppliers have root state saved here, and a null root state is saved as
        // true.
        if (config != null && (config.supplier == CPSupplier.SUPPLIER_HUAWEI || config.supplier == CPSupplier.SUPPLIER_SUQI_V2)) {
            VMMMKVUtil.setRootState(config.phoneId, config.rootState ?: true)
        }
        this.localConfig = config
        overWriteLocalConfig(config)
        overWriteRemoteConfig(config)
    }


    private fun syncFromRemote(deviceVo: CloudDeviceVo?) {
        // Only a status of exactly 1 gives true; for example, networkStatus 0, 2 or a null record
        // all give false.
        val netState = deviceVo?.networkStatus == 1
        val navigateState = deviceVo?.navigationSwitch == 1
        val rootState = deviceVo?.rootSwitch == 1
        val phoneId = deviceVo?.phoneId ?: ""
        // Capacity mode is always false in the remote config; the other fields come from the
        // device record, and phoneId is empty when the record is null.
        remoteSettingConfig = CpSettingConfig(
            phoneId,
            deviceVo?.screenSize,
            netState,
            false,
            navigateState,
            rootState
        )
        // Supplier falls back to 2, the same default as CpSettingConfig.
        configCompat(phoneId, deviceVo?.phoneSupplier ?: 2)
    }

    @Keep
    data class CpSettingConfig(
        var phoneId: String,
        var resolutionSize: Int?,
        var netState: Boolean?,
        var capacityMode: Boolean?,
        var navigateState: Boolean?,
        var rootState: Boolean?,
        var supplier: Int = 2
    ) {
        /**
         * Capacity mode is not checked, so a config with only capacity mode set still counts as
         * empty.
         */
        fun isLocalConfigEmpty(): Boolean {
            return resolutionSize == null && netState == null && navigateState == null && rootState == null
        }

        fun isFullScreen(): Boolean {
            return resolutionSize == 0
        }
    }
}

/*
 * Moves a VM's older per-ROM settings into the VMOS database format. migrateVMConfigToDB reads the
 * old "_config" and "_envinfo" JSON files from the app's data directory and parses them with Gson.
 * If both parse, it passes them to generateMigrateJsonStr, hands the result to
 * restoreVmBackupInfo, then reinitializes the engine client. The generated JSON is a map with a
 * "database" entry holding a vm record and a vm_state record, plus an empty "symlink" map; the
 * ROM, environment and property objects are each embedded as JSON strings.
 */
package com.zx.box.vm.local.vmos.sdk

import android.content.Context
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.galtator.core.utils.ScreenUtil
import com.galtator.env.VMOSEnvironment
import com.galtator.model.AndroidVersion
import com.galtator.model.RomInfo
import com.galtator.model.VMOSEnvInfo
import com.galtator.model.VMOSPropertyInfo
import com.galtator.sdk.VMOS
import com.zx.box.base.utils.AppCore
import com.zx.box.common.ext.formatTime
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.sdk.upgrade.OldConfig
import com.zx.box.vm.local.vmos.sdk.upgrade.OldInfo
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.collections.emptyMap
import org.apache.commons.io.FileUtils

object VMConfigMigrator {


    /**
     * 生成迁移VMOS数据库环境数据
     */
    private fun generateMigrateJsonStr(oldConfig: OldConfig?, oldEnvInfo: OldInfo?): String {
        val gson = Gson()
        // Gson's LinkedTreeMap iterates in insertion order, so "database" is serialized before
        // "symlink".
        val map = LinkedTreeMap<String, Any>()


        val database = BackupInfo.Database()
        val vm = BackupInfo.Database.Vm()
        val vmState = BackupInfo.Database.VmState()
        // vm and vmState are attached before they are filled. Later field writes still reach the
        // output because the map holds these same objects and serialization happens only at the
        // return.
        database.vm = vm
        database.vm_state = vmState

        map["database"] = database
        map["symlink"] = emptyMap<String, Any>()


        val romInfo = RomInfo()
        romInfo.guestSystemVersion = "ANDROID_7"
        romInfo.halver = 2
        romInfo.hasGooglePlay = false
        romInfo.hasRoot = false
        romInfo.hasXposed = false
        romInfo.minEngineVersion = 211
        romInfo.nsdk = true
        romInfo.requiredEngineType = "YLINKER"
        romInfo.supportAbis = "arm,arm64"
        // rom_info holds a JSON string, so it ends up as an escaped string inside the outer JSON
        // rather than as a nested object.
        vm.rom_info = gson.toJson(romInfo)


        // 构建环境信息
        val envInfo = VMOSEnvInfo.generateEnvInfoByDefault(AndroidVersion.ANDROID_7_1, true)
        // Width and height come from the real screen size, while the dpi is read separately from
        // the default display's metrics.
        val realWidthHeight = ScreenUtil.getScreenRealSize(AppCore.context())
        envInfo.displayWidth = realWidthHeight.width
        envInfo.displayHeight = realWidthHeight.height
        val metrics = DisplayMetrics()
        val wm = AppCore.context().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        envInfo.displayDpi = metrics.densityDpi


        // 替换环境信息中的私人数据
        if (oldEnvInfo != null) {
            envInfo.brand = "twsj"
            envInfo.model = oldEnvInfo.model
            envInfo.device = oldEnvInfo.device
            envInfo.product = oldEnvInfo.product
            envInfo.manufacturer = oldEnvInfo.manufacturer
            envInfo.language = oldEnvInfo.language
            envInfo.country = oldEnvInfo.country
            envInfo.board_platform = oldEnvInfo.board_platform
            envInfo.imei = oldEnvInfo.imei
            envInfo.imeisv = oldEnvInfo.imeisv
            envInfo.mac = oldEnvInfo.mac
            envInfo.serialno = oldEnvInfo.serialno
            envInfo.android_id = oldEnvInfo.android_id
            envInfo.phone_number = oldEnvInfo.phone_number
            envInfo.imsi = oldEnvInfo.imsi
            envInfo.iccid = oldEnvInfo.iccid
            envInfo.mcc = oldEnvInfo.mcc
            envInfo.mnc = oldEnvInfo.mnc
            envInfo.simcountryiso = oldEnvInfo.simcountryiso
            envInfo.simstate = oldEnvInfo.simstate
            envInfo.bt_address = oldEnvInfo.bt_address
            envInfo.bt_name = oldEnvInfo.bt_name
            envInfo.operator = oldEnvInfo.operator
            envInfo.operatorname = oldEnvInfo.operatorname
            envInfo.networkoperator = oldEnvInfo.networkoperator
            envInfo.networkoperatorname = oldEnvInfo.networkoperatorname
            envInfo.ip_addr = oldEnvInfo.ip_addr
            envInfo.wifi_ssid = oldEnvInfo.wifi_ssid
            envInfo.wifi_mac = oldEnvInfo.wifi_mac
            envInfo.networktype = oldEnvInfo.networktype
            envInfo.datanetworktype = oldEnvInfo.datanetworktype
            envInfo.groupidlevel1 = oldEnvInfo.groupidlevel1
        }
        vm.env_info = gson.toJson(envInfo)


        // 替换配置信息
        val propertyInfo = VMOSPropertyInfo()
        // A null oldConfig leaves every property at the VMOSPropertyInfo constructor defaults.
        if (oldConfig != null) {
            propertyInfo.stepScaleNum = oldConfig.stepScaleNum
            propertyInfo.openProxy = oldConfig.openProxy
            propertyInfo.enableGSMPenetrate = oldConfig.isGsm
            propertyInfo.enableWifiPenetrate = oldConfig.isWifi
            propertyInfo.enableAudioPenetrate = oldConfig.isAudioEnbale
            propertyInfo.enableAudioPenetrate = oldConfig.isAudioEnbale
            propertyInfo.enableCameraPenetrate = oldConfig.enableCamera
            propertyInfo.enableVibratorPenetrate = oldConfig.enableVibrator
            propertyInfo.enableClipboardPenetrate = oldConfig.enableClip
            propertyInfo.enableNotificationPenetrate = oldConfig.isNoteEnable
            propertyInfo.enableMagneticFieldSensorPenetrate = oldConfig.enableMagnetic
            propertyInfo.enableOrientationSensorPenetrate = oldConfig.enableOrientation
            propertyInfo.enableTemperatureSensorPenetrate = oldConfig.enableTemperature
            propertyInfo.enableProximitySensorPenetrate = oldConfig.enableProximity
            propertyInfo.enableLightSensorPenetrate = oldConfig.enableLight
            propertyInfo.enablePressureSensorPenetrate = oldConfig.enablePressure
            propertyInfo.enableHumiditySensorPenetrate = oldConfig.enableHumidity
            propertyInfo.enableGravitySensorPenetrate = oldConfig.enableGravity
            propertyInfo.enableGyroScopeSensorPenetrate = oldConfig.enableGyroscope
            propertyInfo.enableAdb = oldConfig.isOpenAdb
        }
        vm.property_info = gson.toJson(propertyInfo)

        // The default environment is the same string as the current one, so the migrated identity
        // also becomes the default.
        vm.default_env_info = vm.env_info

        // One 14-digit timestamp string is shared by both records, so their create and update
        // times match exactly.
        val date = System.currentTimeMillis().formatTime("yyyyMMddHHmmss")
        vm.create_at = date
        vm.update_at = date


        vmState.status = 7
        // These are three separate clocks: wall-clock time, uptimeMillis (which excludes deep
        // sleep) and elapsedRealtime (which includes it).
        vmState.boot_timestamp = System.currentTimeMillis()
        vmState.boot_uptime_timestamp = SystemClock.uptimeMillis()
        vmState.uptime = SystemClock.elapsedRealtime()
        vmState.create_at = date
        vmState.update_at = date


        return gson.toJson(map)
    }



    /**
     * 导入VMOS升级数据
     */
    fun migrateVMConfigToDB(appVo: VmAppVo) {
        val gson = Gson()

        // Both files sit under dataDir/osimg/r and are named by formatOtId(romId) plus a suffix.
        // The envinfo path takes its data directory from application(), and the config path takes
        // it from context().
        val envinfoFile = File(AppCore.application().applicationInfo.dataDir,"osimg/r/${VMOSEnvironment.formatOtId(appVo.romId)}_envinfo")
        val configFile = File(AppCore.context().applicationInfo.dataDir, "osimg/r/${VMOSEnvironment.formatOtId(appVo.romId)}_config")
        var envinfoText: String? = null
        var configText: String? = null
        // The config file is read first. If that read throws, the envinfo file is never read, so
        // both texts stay null.
        try {
            configText = FileUtils.readFileToString(configFile, StandardCharsets.UTF_8)
            envinfoText = FileUtils.readFileToString(envinfoFile, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Gson returns null for null or empty input, so a failed read or an empty file ends the
        // migration at the null check below.
        val oldConfig = gson.fromJson(configText, OldConfig::class.java)
        val oldInfo = gson.fromJson(envinfoText, OldInfo::class.java)
        if (oldConfig == null || oldInfo == null) {
            return
        }
        // Without an engine client, the method returns silently and nothing is restored.
        val engineClient = VMOS.get().findOrCreateEngineClient(appVo.romId)?:return

        // Restore and reinitialize run only when the status equals 1. Any other status leaves the
        // VM untouched.
        if (VMOS.get().getVmStatus(appVo.romId) == 1) {
            try {
                VMOS.get().restoreVmBackupInfo(appVo.romId, VMConfigMigrator.generateMigrateJsonStr(oldConfig, oldInfo))
            } catch (e: Exception) {
                // A failed restore is only logged, and reinitialize still runs afterwards.
                e.printStackTrace()
            }
            // 重建新版本虚拟机
            engineClient.reinitialize()
        }
    }

}

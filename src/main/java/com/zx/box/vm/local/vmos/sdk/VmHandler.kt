package com.zx.box.vm.local.vmos.sdk

import android.os.Bundle
import android.util.Size
import com.galtator.core.utils.ScreenUtil
import com.galtator.model.PreinstallConfig
import com.galtator.model.VMOSEnvInfo
import com.galtator.model.VMOSInfo
import com.galtator.model.VMOSPropertyInfo
import com.galtator.model.VmConfig
import com.galtator.sdk.VMOS
import com.galtator.utils.FileUtils
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.util.PluginUtil
import com.zx.box.vm.util.VmScreenSizeUtils
import java.io.File

/**
 * Chained handler that drives one virtual machine from its status: a machine still being created
 * is reported to the callback, an existing but stopped one is booted on an IO coroutine, and a
 * missing one is created, has its ROM installed and is then booted. After a successful boot,
 * control passes to the next handler in the chain.
 */
class VmHandler(next: BaseVmHandler?) : BaseVmHandler(next) {

    /**
     * Two-digit lowercase hex, so romId 5 becomes "05" and romId 26 becomes "1a".
     */
    private val VM_ID_FORMAT = "%02x"

    /**
     * 当前是否已经达到最大启动数量
     */
    private fun isMaxLaunchLimit(): Boolean {
        // Returns false, so handle goes straight on to booting a stopped machine.
        return false
    }

    /**
     * 1: 虚拟机不存在
     */
    private fun isVmExist(vmId: Int): Boolean =
        VMOS.get().getVmStatus(vmId) != 1


    /**
     * 2: 正在创建中
     */
    private fun isVmBuilding(vmId: Int): Boolean =
        VMOS.get().getVmStatus(vmId) == 2

    /**
     * 状态为 5 或 4 时视为已启动
     */
    private fun isVmLaunched(vmId: Int): Boolean =
        VMOS.get().getVmStatus(vmId) == 5 || VMOS.get()
            .getVmStatus(vmId) == 4


    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        // Building must be checked first, because status 2 is not 1 and isVmExist would count a
        // building machine as existing.
        if (isVmBuilding(vmAppVo.romId)) {
            callback?.onVmAlreadyCreating()
            return
        }
        if (isVmExist(vmAppVo.romId)) {
            // An existing machine whose status is 4 or 5 gets no further action here beyond
            // super.handle.
            if (!isVmLaunched(vmAppVo.romId)) {
                if (isMaxLaunchLimit()) {
                    callback?.onVmMaxLimit()
                    return
                }
                // boot blocks while it starts the engine, so it runs on an IO coroutine and handle
                // returns at once.
                scopeIo {
                    boot(vmAppVo)
                }
                return
            }
        } else {
            // Checks the handler's vmAppVo property, not the vmAppVo parameter.
            if (isTargetApkExist()) {
                vmAppVo.updateLoadingState(0)
                // install is reached only when findOrCreateVMOS returns a VMOSInfo; a null result
                // ends handling with no callback.
                val vmosInfo = create(vmAppVo.romId)
                if (vmosInfo != null) {
                    install(vmAppVo)
                }
                return
            } else {
                callback?.onTargetApkUnExist(vmAppVo)
                return
            }
        }
    }

    /**
     * 目标安装包是否存在
     */
    private fun isTargetApkExist(): Boolean {
        val targetApkFile =
            File(vmAppVo?.apkPath)
        return targetApkFile.exists()
    }

    private fun create(vmId: Int): VMOSInfo? {
        with(BuryPointUtils) {
            // Reports the C01/C0106 bury point before the machine is requested.
            this@VmHandler.reportBuryPoint("C01", "C0106")
        }

        return VMOS.get().findOrCreateVMOS(vmId)
    }


    private fun install(vmAppVo: VmAppVo) {
        scopeIo {
            val client = VMOS.get().findOrCreateEngineClient(vmAppVo.romId)
            if (client != null) {
                val romPath = LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_ROM)

                // Each progress value from the engine is forwarded to onVmCreateProgress; the
                // second lambda argument is ignored.
                val result = client.installForResult(romPath) { progress, _ ->
                    callback?.onVmCreateProgress(vmAppVo, progress)
                }

                // On success the plugin copy and boot run one after another in this same IO
                // coroutine; a failed or null install result reports nothing.
                if (result?.isSucceed() == true) {
                    callback?.onVmCreateSuccess(vmAppVo)
                    installGameCenterPlugin(vmAppVo.romId)
                    boot(vmAppVo, true)
                }
            }
        }
    }


    /**
     * Runs synchronously, so callers run it from an IO coroutine. isFromInstall only decides
     * whether a failed start is reported through onVmBootFailAfterInstall.
     */
    internal fun boot(vmAppVo: VmAppVo, isFromInstall: Boolean = false) {
        val client = VMOS.get().findOrCreateEngineClient(vmAppVo.romId)
        if (client != null) {
            callback?.onVmStarting(vmAppVo, isFromInstall)
            // The start timeout is 45 * 1000 = 45000 milliseconds.
            val vmConfig = VmConfig.Builder()
                .setStartTimeout(45 * 1000L).setPropertyInfo(VMOSPropertyInfo().apply {
                    enableLogcat = false

                    debugRomex = false

                    hideStatusBar = true

                    //摄像头透传
                    enableCameraPenetrate = false

                    //导航栏
                    enableNavigationBar = false

                    //传感器透传
                    enableSensorPenetrate = false

                    // 剪贴板复制粘贴
                    enableClipboardPenetrate = true

                    enableCallbackActivityOnResume = true

                    //启动器版本低于 110003 时预装 Launcher3
                    if (VMMMKVUtil.getVMLauncherVersion(vmAppVo.romId) < VMConstants.LAUNCHER_VERSION) {
                        // Launcher3 is preinstalled when the stored launcher version for this
                        // romId is below VMConstants.LAUNCHER_VERSION; otherwise preinstallConfig
                        // is left unset.
                        BLog.d("执行预装应用:${vmAppVo.romId}")
                        // 把apk放到本地缓存目录，让engine读取
                        preinstallConfig = arrayListOf(
                            getPreInstallConfig("Launcher3", "Launcher3.apk")
                        )
                    }
                })
                .setEnvInfo(
                    VMOSEnvInfo().apply {
                        brand = "twsj"
                        // The guest display uses the portrait size from VmScreenSizeUtils, height
                        // and width taken as given.
                        val portraitSize = VmScreenSizeUtils.portraitSize
                        displayHeight = portraitSize.height
                        displayWidth = portraitSize.width
                    }
                )
                .build()
            val result = client.startForResult(vmConfig)

            // A null start result is ignored, and a failed start is only reported when the boot
            // follows an install.
            if (result != null) {
                if (result.isSucceed()) {
                    callback?.onVmStartSuccess(vmAppVo)
                    // Hands control to the next handler in the chain after a successful start.
                    next()
                } else {
                    if (isFromInstall) {
                        callback?.onVmBootFailAfterInstall(vmAppVo)
                    }
                }
            }
        }
    }

    private fun getPreInstallConfig(appDir: String, apkName: String): PreinstallConfig {
        val cacheApk =
            File(LocalPathUtil.getCacheDir(), apkName).apply {
                // The asset opened and the cache file written share apkName, because this.name is
                // the file's name.
                FileUtils.copyInputStreamToFile(
                    AppCore.context().assets.open(this.name),
                    this
                )
            }
        return PreinstallConfig.createSystemApp(cacheApk.absolutePath, appDir, apkName)
    }

    /**
     * The copy runs only when PluginUtil returns a plugin path; its outcome is only logged and
     * does not block the boot that follows.
     */
    internal fun installGameCenterPlugin(romId: Int) {
        //插件拷贝
        val pluginFilePath = PluginUtil.getPluginApkPath()
        // For romId 5 the target is the parent of filesDir followed by
        // /osimg/r/ot05/data/app/plugin.apk.
        if (pluginFilePath != null) {
            //{dataPath}/osimg/r/ot{romId}/data/app/plugin.apk
            val targetPluginPath =
                AppCore.context().filesDir.parentFile?.absolutePath + "/osimg/r/" + "ot" + String.format(
                    VM_ID_FORMAT,
                    romId
                ) + "/data/app/plugin.apk"

            // The three lambdas are passed in order: an empty one, one that logs success and one
            // that logs failure.
            com.zx.box.common.util.FileUtils.copyFile(
                pluginFilePath,
                targetPluginPath,
                {},
                {
                    BLog.d("插件拷贝成功")
                },
                {
                    BLog.e("插件拷贝失败")
                })
        }
    }

    /**
     * 将事件传递给下一个处理器
     */
    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        // With no next handler the event is dropped.
        next?.eventCallback(vmId, type, state, extras)
    }

    private fun connect(vmId: Int) {
        // Nothing happens when no engine client is returned.
        VMOS.get().findOrCreateEngineClient(vmId)?.connectEngine()
    }

    /**
     * 获取竖屏方向的屏幕分辨率
     */
    fun getPortraitSize(): Size {
        val screenSize = ScreenUtil.getScreenRealSize(AppCore.context())
        // The shorter side becomes the width and the longer the height, so a 2400x1080 screen
        // gives 1080x2400.
        return Size(
            screenSize.width.coerceAtMost(screenSize.height),
            screenSize.width.coerceAtLeast(screenSize.height)
        )
    }
}

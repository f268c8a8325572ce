/*
 * Runs the app step of the VM handler chain. handle checks whether the package is installed in the
 * ROM, then either launches it after a delay or installs it from its APK path. Launch success
 * comes from a later activity-resume event whose package name matches the stored app, not from the
 * launch call. That event reports start success and hands the app to the next handler.
 */
package com.zx.box.vm.local.vmos.sdk

import android.os.Bundle
import com.galtator.event.VMOSEvent
import com.galtator.model.Result
import com.galtator.sdk.VMOS
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import kotlinx.coroutines.delay

class AppHandler(next: BaseVmHandler?) : BaseVmHandler(next) {
    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        when (type) {
            VMOSEvent.TYPE_ROM_ACTIVITY_RESUME -> {
                extras.getString("package_name").let {
                    if (it == vmAppVo?.packageName) {
                        vmAppVo?.let { vm ->
                            callback?.onAppStartSuccess(vm)
                            next()
                        }
                    }
                }
            }
        }
        // Every event is forwarded, matched or not, so later handlers in the chain see the same
        // event stream.
        next?.eventCallback(vmId, type, state, extras)
    }

    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        // A null answer, such as when no engine client is found, counts as not installed and takes
        // the install branch.
        if (isAppInstall(vmAppVo) == true) {
            scope {
                // The app is launched three seconds later; success is reported only when the
                // matching resume event arrives in eventCallback.
                delay(3000)
                callback?.onAppStart(vmAppVo)
                launchApp(vmAppVo)
            }
        } else {
            scopeIo {
                callback?.onAppStartInstall(vmAppVo)
                val result = installApp(vmAppVo)
                // A failed or null result is reported as a failed install; this path never launches the app.
                if (result?.isSucceed == true) {
                    callback?.onAppInstallSuccess(vmAppVo)
                } else {
                    callback?.onAppInstallFail(vmAppVo)
                }
            }
        }

    }

    /**
     * app是否安装
     */
    private fun isAppInstall(vmAppVo: VmAppVo): Boolean? {
        val isPackageInstalled =
            VMOS.get().findOrConnectEngineClient(vmAppVo.romId)?.isPackageInstalled(vmAppVo.packageName)
        BLog.d("是否已安装：romId:${vmAppVo.romId} ${vmAppVo.name} ${vmAppVo.packageName} result:${isPackageInstalled}")
        return isPackageInstalled
    }

    /**
     * app安装
     */
    private fun installApp(vmAppVo: VmAppVo): Result? {
        val vmosEngineClient = VMOS.get().findOrConnectEngineClient(vmAppVo.romId)
        return vmosEngineClient?.installPackageByApkPathForResult(vmAppVo.apkPath)
    }

    /**
     * app启动
     */
    private fun launchApp(vmAppVo: VmAppVo) {
        VMOS.get().findOrConnectEngineClient(vmAppVo.romId).launchApp(vmAppVo.packageName)
    }
}

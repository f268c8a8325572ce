/*
 * Upgrades a VM's ROM image on an IO coroutine. It first migrates older VM config into the
 * database, then takes the ROM's engine client, restarting it when the VM is in progress state 9.
 * It then runs the SDK upgrade, passing start, progress and success to the callback. Events are
 * ignored and not forwarded.
 */
package com.zx.box.vm.local.vmos.sdk

import android.os.Bundle
import com.galtator.sdk.VMOS
import com.galtator.sdk.VMOSEngineClient
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo

class UpgradeHandler : BaseVmHandler() {
    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
    }

    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        scopeIo {
            // 升级镜像路径
            val imgPath = LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_ROM)
            //1、旧版迁移至DB
            VMConfigMigrator.migrateVMConfigToDB(vmAppVo)
            //2、VMOS SDK升级
            var vmosEngineClient: VMOSEngineClient? = VMOS.get().findEngineClient(vmAppVo.romId)
            // For any other state or a null state, the existing client is kept; if none exists, no
            // upgrade runs, and only the start callback fires.
            vmAppVo.progressState?.run {
                if (this == 9) {
                    //关机状态
                    BLog.d("关机～～")
                    vmosEngineClient?.shutdown()
                    VMOS.get().clearResidualProcess()
                    vmosEngineClient =
                        VMOS.get().findOrCreateEngineClient((vmAppVo.romId))
                }
            }


            callback?.onRomUpgradeStart(vmAppVo)
            // Only the numeric progress is passed on; progressText is dropped.
            val upResult = vmosEngineClient?.upgradeRomForResult(imgPath, 0)
            { int, progressText ->
                callback?.onRomUpgradeProgress(vmAppVo, int)

            }
            // A failed or null result sends no callback after the start.
            if (upResult?.isSucceed == true) {
                callback?.onRomUpgradeSuccess(vmAppVo)
            }
        }
    }


}

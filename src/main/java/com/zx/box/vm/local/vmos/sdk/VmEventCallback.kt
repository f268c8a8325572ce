/*
 * Callback contract for VM events: creation and start with progress, app install and launch
 * results, ROM upgrade and ROM loading progress, and notices that the VM limit was reached or a
 * creation is already running.
 */
package com.zx.box.vm.local.vmos.sdk

import com.zx.box.vm.local.model.VmAppVo

/** 虚拟机创建、启动、ROM 更新及应用安装等事件回调 */
interface VmEventCallback {
    fun onVmCreateSuccess(app: VmAppVo)
    fun onVmCreateProgress(app: VmAppVo, progress: Int)

    fun onVmStartSuccess(app: VmAppVo)
    /**
     * Callers that omit isForBuildVm pass true. Overriding implementations cannot redeclare this
     * default.
     */
    fun onVmStarting(app: VmAppVo, isForBuildVm: Boolean = true)
    fun onVmBootFailAfterInstall(app: VmAppVo)

    fun onAppStart(app: VmAppVo)
    fun onAppStartSuccess(app: VmAppVo)
    fun onAppInstallSuccess(app: VmAppVo)
    fun onAppInstallFail(app: VmAppVo)
    fun onTargetApkUnExist(app: VmAppVo)

    fun onRomUpgradeStart(app: VmAppVo)
    fun onRomUpgradeProgress(app: VmAppVo, progress: Int)
    fun onRomUpgradeSuccess(app: VmAppVo)

    fun onAppStartInstall(app: VmAppVo)

    fun onVmMaxLimit()

    /**
     * Both code and msg may be null, so handlers must cope with missing error details.
     */
    fun onLoadRomError(code: Int?, msg: String?)
    fun onLoadRomProgress(app: VmAppVo, progress: Int)
    fun onLoadRomSuccess()
    fun onVmAlreadyCreating()

}

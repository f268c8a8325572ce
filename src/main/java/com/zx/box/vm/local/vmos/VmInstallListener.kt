package com.zx.box.vm.local.vmos

/**
 * 监听虚拟机安装状态
 */
interface VmInstallListener {
    /**
     * Every callback is keyed by romId alone. Install failure passes no error code or message,
     * unlike boot failure.
     */
    fun onVmInitSuccess(romId: Int)

    fun onVmInstallStart(romId: Int)

    /**
     * 安装进度
     */
    fun onVmInstallProgress(romId: Int, progress: Int)

    /**
     * 安装成功
     *
     * @param romId ：虚拟机下标
     */
    fun onVmInstallSuccess(romId: Int)

    /**
     * 安装异常
     *
     * @param romId   ：虚拟机下标
     */
    fun onVmInstallFailure(romId: Int)
}

package com.zx.box.vm.local.vmos

/**
 * 监听虚拟机状态
 */
interface VmBootListener {
    fun onVmBootStart(romId: Int)

    /**
     * 初始化进度
     */
    fun onVmBootProgress(romId: Int, progress: Int)

    /**
     * 启动成功
     *
     * @param romId ：虚拟机下标
     */
    fun onVmBootSuccess(romId: Int)

    /**
     * 启动异常
     *
     * @param romId   ：虚拟机下标
     * @param errorCode 错误码
     */
    fun onVmBootFailure(romId: Int, errorCode: Int?, msg: String?)

    /**
     * Unlike every other callback here, this carries no romId, so it cannot be tied to a single
     * VM.
     */
    fun onLicenseExpired()
    /**
     * 关闭中
     *
     * @param romId ：虚拟机下标
     */
    fun onVmShutDowning(romId: Int)

    /**
     * 关闭成功
     *
     * @param romId ：虚拟机下标
     */
    fun onVmShutDownSuccess(romId: Int)

    /**
     * 关闭失败
     *
     * @param romId ：虚拟机下标
     */
    fun onVmShutDownFailure(romId: Int)

    /**
     * 启动超时
     *
     * @param romId ：虚拟机下标
     */
    fun onVmBootTimeOut(romId: Int, funCode: String?, errorCode: Int?)
}

package com.zx.box.vm.local.vmos

/**
 * app相关回调
 */
interface VmAppCallback {

    /**
     * 获取安装文件路径
     */
    fun getInstallPath(romId: Int): String

    /**
     * 获取app包名
     */
    fun getAppPackageName(romId: Int): String

    /**
     * 安装成功回调
     */
    fun onAppInstallSuccess(romId: Int)

    /**
     * 安装失败回调
     */
    fun onAppInstallFailure(romId: Int, msg: String?)

    /**
     * 卸载成功回调
     */
    fun onAppUninstallSuccess(romId: Int)

    /**
     * 当前启动项app安装状态结果
     */
    fun onCheckAppInstallResult(romId: Int, isInstall: Boolean)

    /**
     * 当app发生onResume
     */
    fun onAppResume(romId: Int)


    /**
     * 回调开始安装
     */
    fun onAppInstallStart(romId: Int)
}

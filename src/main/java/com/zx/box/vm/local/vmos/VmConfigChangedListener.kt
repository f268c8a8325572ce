package com.zx.box.vm.local.vmos

/**
 * 配置改变监听
 */
interface VmConfigChangedListener {
    /**
     * @param romId ：虚拟机下标
     * @param degree  ：虚拟机旋转角度
     */
    fun onRotate(romId: Int, degree: Int)
}

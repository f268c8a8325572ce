package com.zx.box.vm.cloud.model

/**
 * Use status. STOP makes isRepair return false.
 */
object CloudDeviceUseStatus {
    //状态：1=运行中， 0=stop
    //运行中
    const val RUNNING = 1

    //停止
    const val STOP = 0
}

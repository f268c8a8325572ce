/*
 * Base node of a chain of VM handlers. handle stores the app and callback, and next() passes those
 * stored values to the following node, so next() does nothing until handle has run. Subclasses
 * react to engine events in eventCallback.
 */
package com.zx.box.vm.local.vmos.sdk

import android.os.Bundle
import androidx.annotation.CallSuper
import com.zx.box.vm.local.model.VmAppVo

/**
 * 虚拟机操作处理链节点
 */
abstract class BaseVmHandler(
    var next: BaseVmHandler? = null
) {

    var vmAppVo: VmAppVo? = null
    var callback: VmEventCallback? = null

    /**
     *  开启流程
     */
    @CallSuper
    open fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        this.vmAppVo = vmAppVo
        this.callback = callback
    }

    fun next() {
        vmAppVo?.let { vm ->
            next?.handle(vm, callback)
        }
    }

    /**
     * 虚拟机事件相应callback
     */
    abstract fun eventCallback(
        vmId: Int,
        type: Int,
        state: Int,
        extras: Bundle
    )
}

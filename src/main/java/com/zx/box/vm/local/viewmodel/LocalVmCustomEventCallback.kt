/*
 * Reacts to custom events sent from a virtual machine ROM. When the JSON payload's cmd is 100, it
 * records a bury point and then posts one of two BoxBus events: a request to show the import-app
 * dialog for that ROM, or a generic import-app event.
 */
package com.zx.box.vm.local.viewmodel

import com.box.module_event.BoxBusVmEventISubject
import com.google.gson.Gson
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.IntentData
import com.zx.box.vm.local.model.VmModeVo
import com.zx.box.vm.local.vmos.sdk.BoxVmClient

/**
 *@desc: 处理自定义事件
 */
class LocalVmCustomEventCallback : BoxVmClient.CustomEventCallback {
    override fun callback(romId: Int, data: String?) {
        // A null payload is ignored entirely, and no event is posted.
        data?.let {
            // A new Gson parses the payload on each call, and malformed JSON makes fromJson throw.
            if (Gson().fromJson(data, IntentData::class.java).cmd == 100) {
                with(BuryPointUtils) {
                    this@LocalVmCustomEventCallback.reportBuryPoint("C01", "C0151")
                }
                val vmMode = BoxVmClient.instance.getVmMode(romId)
                // The dialog event is chosen only in MODE_VM with fullscreen reported as false. A
                // null fullscreen result or any other mode takes the else branch, which posts 0
                // rather than the rom id.
                if (vmMode == VmModeVo.MODE_VM && BoxVmClient.instance.isFullscreenMode(romId) == false) {
                    BoxBus.get().of(BoxBusVmEventISubject::class.java)
                        .VM_SHOW_IMPORT_APP_DIALOG_EVENT().post(romId)
                } else {
                    BoxBus.get().of(BoxBusVmEventISubject::class.java)
                        .VM_IMPORT_APP_EVENT().post(0)
                }
                BLog.d("弹出应用选择框")
            }
        }
    }
}

package com.zx.box.vm.cloud.vm

import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.common.log.printAppLog

/**
 * 切换云机, 请求成功时的回调
 */
internal class SwitchVersionPhoneSuccessHandler(
    private val model: CloudDeviceViewModel,
    private val phoneId: String,
    private val successCallback: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        model.setLoadDialog(false)
        // Cleared before successCallback, so the callback runs after this phoneId's entry is gone.
        VMMMKVUtil.clearCpConfig(phoneId)
        successCallback.invoke()
        model.printAppLog { "@${model.javaClass.canonicalName}[切换]成功" }
    }
}

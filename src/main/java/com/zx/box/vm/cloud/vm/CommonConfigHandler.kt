/*
 * Applies a fetched common config: it publishes the offline-notify switch to the view model,
 * stores request-control values in MMKV and sets screenshot and stream fields on AppCore, using a
 * default for each value when the config or the field is null.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.model.CommonConfigVo

/**
 * 公共配置的处理
 *      根据这里 来做云手机 功能的开关
 */
class CommonConfigHandler(private val viewModel: CloudVMViewModel) :
    (CommonConfigVo?) -> Unit {
    override fun invoke(vo: CommonConfigVo?) {
        viewModel.isShowOfflineNotify.value = vo != null && vo.offlineNotify == 1
        MMKVUtils.setString("common_request_control_config", vo?.req_controlExpand)
        MMKVUtils.setInt(
            "common_request_control_flag",
            if (!vo?.req_controlExpand.isNullOrEmpty()) {
                vo?.req_control
            } else {
                1
            }
        )
        MMKVUtils.setInt("common_request_control_service", vo?.service_enable ?: 0)
        AppCore.screenshotType = vo?.screenshot_type ?: 0
        AppCore.streamHost = vo?.streamHost ?: 0
        AppCore.streamNetwork = vo?.streamNetwork ?: "dx"
    }
}

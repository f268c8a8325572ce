/*
 * Applies a common config response to the view model, MMKV and global settings, falling back to
 * defaults when the response or a field is null.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.model.CommonConfigVo
import com.zx.box.vm.local.vmos.VmCommonConfig

class CommonConfigApplier(
    private val viewModel: CloudVMViewModel,
) : (CommonConfigVo?) -> Unit {
    override fun invoke(vo: CommonConfigVo?) {
        // Only an offlineNotify of exactly 1 turns the notice on.
        viewModel.isShowOfflineNotify.value =
            vo != null && vo.offlineNotify == 1
        MMKVUtils.setString("common_request_control_config", vo?.req_controlExpand)
        // When the expand config is null or empty the flag is forced to 1; otherwise req_control
        // is stored, which may be null.
        MMKVUtils.setInt(
            "common_request_control_flag",
            if (vo?.req_controlExpand.isNullOrEmpty()) 1 else vo?.req_control
        )
        MMKVUtils.setInt("common_request_control_service", vo?.service_enable ?: 0)
        VmCommonConfig.isEnableUploadLog = vo?.vm_enable_log ?: 0
        AppCore.screenshotType = vo?.screenshot_type ?: 0
        AppCore.streamHost = vo?.streamHost ?: 0
        AppCore.streamNetwork = vo?.streamNetwork ?: "dx"
    }
}

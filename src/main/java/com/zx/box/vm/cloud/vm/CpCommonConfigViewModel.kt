/*
 * Fetches the common server configuration and spreads its fields into an observable offline-notice
 * flag, key-value storage, a static VM log setting and AppCore stream and screenshot settings.
 * Calling init starts the request, and the completion callback applies each field in turn, using a
 * fallback default wherever the response object or a field is null.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.model.CommonConfigVo
import com.zx.box.vm.local.vmos.VmCommonConfig
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class CpCommonConfigViewModel : BaseViewModel() {
    
    private val commonRepository by lazy { CommonRepository }
    /* 是否需要开启离线提醒 */
    private val isShowOfflineNotify = MutableLiveData(false)
    
    fun getCommonConfig() {
        
        launchResult2(block = {
            commonRepository.getCommonConfig()
        }, onComplete = { state: RequestLoadState<CommonConfigVo>? ->
            state.adapterUiFromResponseSingle2({ vo: CommonConfigVo? ->
                isShowOfflineNotify.value = (vo?.offlineNotify == 1)
                // The expansion string is stored first because the branch below decides the
                // control flag from it.
                MMKVUtils.setString("common_request_control_config", vo?.req_controlExpand)
                
                // 有扩展配置时使用服务端的标记，否则默认为 1
                if (!vo?.req_controlExpand.isNullOrEmpty()) {
                    MMKVUtils.setInt("common_request_control_flag", vo?.req_control)
                } else {
                    MMKVUtils.setInt("common_request_control_flag", 1)
                }
                // 是否开启日志
                VmCommonConfig.isEnableUploadLog = vo?.vm_enable_log ?: 0
                // Missing fields fall back to 0 for log upload, screenshot type and stream host,
                // and to "dx" for the stream network.
                AppCore.setScreenshotType(vo?.screenshot_type ?: 0)
                //推流策略配置-云手机
                AppCore.setStreamHost(vo?.streamHost ?: 0)
                //推流策略配置
                AppCore.setStreamNetwork(vo?.streamNetwork ?: "dx")
            })
        })
    }
    
    fun init() {
        getCommonConfig()
    }
    
    /**
     * The mutable LiveData itself is returned, so callers can write to it as well as observe it.
     */
    fun isShowOfflineNotify(): MutableLiveData<Boolean> = isShowOfflineNotify
}

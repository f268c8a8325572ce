/*
 * Fetches the shared config and reports two integers to the caller: a duration parsed from
 * scree_firing_timeExpand, and screen_firing. A request error, an error response or an unparsable
 * duration each fall back to defaults (3, and 0 when screen_firing is unknown).
 */
package com.zx.box.login.vm

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CommonConfigVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class AppLaunchViewModel : BaseDialogViewModel() {

    private val commonRepository by lazy {
        CommonRepository
    }

    /**
     * 获取公共配置，回调开屏时长（默认 3）与 screen_firing
     */
    fun getCommonConfig(callback: (Int, Int) -> Unit) {
        // The first lambda runs the request; onError handles a thrown failure and onComplete
        // handles the returned state.
        launchResult2({
            commonRepository.getCommonConfig()
        }, onError = {
            callback.invoke(3, 0)
        }, onComplete = { state: RequestLoadState<CommonConfigVo>? ->
            state.adapterUiFromResponseSingle2({
                try {
                    // A null body or null field gives 3; a non-numeric string such as "abc" throws
                    // NumberFormatException, caught below.
                    val time = it?.scree_firing_timeExpand?.let { Integer.parseInt(it) } ?: 3
                    callback.invoke(time, it?.screen_firing ?: 0)
                }catch (e: Exception){
                    e.printStackTrace()
                    callback.invoke(3, it?.screen_firing ?: 0)
                }
            }, { _, _ ->
                callback.invoke(3, 0)
            })
        })
    }
}

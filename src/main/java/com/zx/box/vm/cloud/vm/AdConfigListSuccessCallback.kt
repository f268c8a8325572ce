/*
 * Wraps a success lambda as a function object that forwards the ad config list, null included,
 * unchanged.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.GetAdConfigVo

class AdConfigListSuccessCallback(
    private val success: (List<GetAdConfigVo>?) -> Unit,
) : (List<GetAdConfigVo>?) -> Unit {
    override fun invoke(list: List<GetAdConfigVo>?) {
        success(list)
    }
}

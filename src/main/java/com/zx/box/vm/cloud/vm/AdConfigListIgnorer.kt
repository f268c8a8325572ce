/*
 * Accepts an ad config list, possibly null, and does nothing with it.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.GetAdConfigVo

object AdConfigListIgnorer : (List<GetAdConfigVo>?) -> Unit {
    override fun invoke(list: List<GetAdConfigVo>?) {
    }
}

/*
 * Applies a receive status response to the view model: experience permission, trial period, and
 * the last experience time.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.UserInfoUtils
import com.zx.box.vm.cloud.model.ReceiveTelriBexStatusVo

class ReceiveTelriBexStatusHandler(
    private val viewModel: CloudVMViewModel,
) : (ReceiveTelriBexStatusVo?) -> Unit {
    override fun invoke(vo: ReceiveTelriBexStatusVo?) {
        // Users who are not logged in can always experience; otherwise status must be exactly 1.
        viewModel.isCanExperience.value = if (UserInfoUtils.isNotLogin()) {
            true
        } else {
            (vo != null && vo.status == 1)
        }

        viewModel.trialPeriod.value = vo?.trialPeriod

        // A null response counts the same as a status other than 1.
        if (vo == null || vo.status != 1) {
            viewModel.setLastExperienceTime(System.currentTimeMillis())
        }
    }
}

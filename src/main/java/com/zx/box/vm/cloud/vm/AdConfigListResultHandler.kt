/*
 * Routes a request load state for an ad config list through the response adapter, so a successful
 * list reaches the success lambda.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.GetAdConfigVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

class AdConfigListResultHandler(
    private val success: (List<GetAdConfigVo>?) -> Unit,
) : (RequestLoadState<out List<GetAdConfigVo>>?) -> Unit {
    override fun invoke(state: RequestLoadState<out List<GetAdConfigVo>>?) {
        // The lambda is wrapped so it receives the list unchanged.
        state.adapterUiFromResponseSingle2(AdConfigListSuccessCallback(success))
    }
}

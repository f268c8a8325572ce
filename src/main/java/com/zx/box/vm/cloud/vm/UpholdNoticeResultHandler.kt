/*
 * Stores the fetched notice, even a null one, in the view model's mNoticeMap under the phone id,
 * then forwards it to the caller's callback.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.model.UpholdNoticeVo

class UpholdNoticeResultHandler(
    private val viewModel: CloudVMViewModel,
    private val phoneId: String,
    private val callback: (UpholdNoticeVo?) -> Unit,
) :
    (UpholdNoticeVo?) -> Unit {
    override fun invoke(result: UpholdNoticeVo?) {
        // Caching first means the callback already finds this entry in mNoticeMap.
        viewModel.mNoticeMap[phoneId] = result
        callback(result)
    }
}

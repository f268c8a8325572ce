/*
 * Queries an order's payment status through PayRepository inside launchResult2 and reports the
 * outcome to a caller-supplied callback, sending errors to the dialog error state.
 */
package com.zx.box.vm.pay.vm

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.vm.pay.PayRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 支付 Web ViewModel
 */
class PayWebViewModel : BaseDialogViewModel() {

    private val payRepository: PayRepository by lazy { PayRepository() }

    fun orderQuery(orderId: String?, actionType: Int?, block: (Boolean) -> Any = {}) {
        // Without an order id nothing is requested and the callback is never called.
        if (orderId.isNullOrEmpty()) {
            return
        }
        launchResult2({
            payRepository.orderQuery(orderId, actionType, 0L)
        }, {
            this.setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                block(true)
            }, { code, msg ->
                setError(code, msg)
                // Only error code 60003 passes false to the callback; other error codes just set
                // the error.
                if (code == 60003) {
                    block(false)
                }
            })
        })
    }
}

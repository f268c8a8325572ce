package com.zx.box.vm.cloud.vm

class ExchangeOtherError(
        private val model: CloudDeviceViewModel,
        private val withoutDeviceCallback: () -> Unit,
        private val retryCallback: () -> Unit
    ) : (Int?, String?) -> Unit {

        override fun invoke(code: Int?, msg: String?) {
            // The dialog closes for every outcome, including codes routed to callbacks.
            model.setLoadDialog(false)
            // these error codes are handled as "no device available"; 20087 asks for a retry
            when (code) {
                // Only unlisted codes, null included, reach setError and show a message.
                60008,
                60013,
                20079,
                20083,
                20056 -> withoutDeviceCallback()
                20087 -> retryCallback()
                else -> model.setError(code, msg)
            }
        }
    }

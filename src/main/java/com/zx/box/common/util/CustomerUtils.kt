/*
 * Fetches a customer URL keyed by the app's display label and passes its type and url to a
 * caller-supplied callback.
 */
package com.zx.box.common.util

import com.zx.box.base.utils.AppCore
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4

object CustomerUtils {

    private val commonRepository by lazy { CommonRepository }

    /**
     * Uses the label the device shows for the app, which the request sends as its name.
     */
    private fun appName(): String {
        return AppCore.context().applicationInfo.loadLabel(AppCore.context().packageManager).toString()
    }

    private fun customerUrl(callback: (Int, String) -> Unit) {
        launchResult4({
             commonRepository.customerUrl(appName())
        }) {
            // When ret is null, type falls back to 2 and url to an empty string, so the callback
            // never receives nulls.
            it.adapterUiFromResponseSingle2({ ret: CustomerUrlVo? ->
                val type = ret?.type ?: 2
                val url = ret?.url ?: ""
                callback(type, url)
            })
        }
    }

    /**
     * Public entry that forwards to customerUrl; the callback receives (type, url).
     */
    fun getCustomerUrl(callback: (Int, String) -> Unit) {
        customerUrl( callback)
    }
}

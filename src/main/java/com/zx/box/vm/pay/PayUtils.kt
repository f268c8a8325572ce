/*
 * Holds payment helpers: one cancels an order id left in MMKV storage, and the other hands a
 * payment URL to an external app by its scheme.
 */
package com.zx.box.vm.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.pay.vm.PayViewModel

object PayUtils {

    fun checkUnFinishedOrderId(){
        val orderId = MMKVUtils.getString("pay_un_finished_orderid")
        // A null or empty stored value means there is no pending order, so nothing is cancelled.
        if (!orderId.isNullOrEmpty()){
            val payViewModel = PayViewModel()
            payViewModel.cancelOrder(orderId, 0)
            // Emptying the key stops the same id from being cancelled again on the next check.
            MMKVUtils.setString("pay_un_finished_orderid", "")
        }
    }


    /**
     * Returns false only for http or https URLs, leaving those to the caller; the two payment
     * schemes, null and any other scheme return true.
     */
    fun gotoPay(context: Context, url: String?): Boolean {
        if (url?.startsWith("weixin://") == true) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.toastWithShortTime(msg = "该手机没有安装微信")
            }
            return true
        } else if (url?.startsWith("alipays://") == true || url?.startsWith("alipay") == true) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
            return true
        } else if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
            // http(s) links are not opened here
            return false
        }
        return true
    }
}

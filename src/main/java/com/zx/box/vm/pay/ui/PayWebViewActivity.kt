/*
 * Shows a payment web page and then polls the server for the order's result. On each resume the
 * activity does one of two things. It loads the pay URL after checking that the WeChat or Alipay
 * app is installed, or, once paySetting reports isGotoPay, it schedules checkOrder through the
 * handler. checkOrder either posts a success event and opens the success page, or retries once
 * before opening the fail page. initView injects orderInfo, url and referer before it sets up the
 * web view.
 */
package com.zx.box.vm.pay.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.databinding.ActivityPayWebviewBinding
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import com.zx.box.vm.pay.model.PaySetting
import com.zx.box.vm.pay.vm.PayWebViewModel

@Route(path = "/vm_module/activity/pay_webview")
@Keep
class PayWebViewActivity : BaseActivity<ActivityPayWebviewBinding>() {

    val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Clearing the queue first means a burst of messages triggers only one order query.
            removeCallbacksAndMessages(null)
            checkOrder()
        }
    }

    private fun checkOrder() {
        // When paySetting is not showing, the retry counter resets so a later round starts
        // counting again.
        if (!paySetting.isShow) {
            paySetting.queryOrderCnt = 0
            return
        }
        if (paySetting.isGotoPay) {
            // The counter is raised before the query, so the first failed result sees 1 and the
            // second sees 2.
            paySetting.queryOrderCnt++
            viewModel.orderQuery(orderInfo?.orderId, orderInfo?.actionType) {
                if (it) {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .CP_PAY_SUCCESS()
                        .post(true)
                    RouterHelper.Common.jump2PaySuccess(orderInfo)
                    finish()
                } else {
                    // Example: the first query fails with count 1, so it retries in 3000 ms. The
                    // second also fails with count 2, so the fail page opens.
                    if (paySetting.queryOrderCnt > 1) {
                        RouterHelper.Common.jump2PayFail(orderInfo)
                        finish()
                    } else {
                        handler.sendEmptyMessageDelayed(1, 3000)
                    }
                }
            }
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(PayWebViewModel::class.java)
    }

    @Autowired
    @JvmField
    var orderInfo: OrderInfoVo? = null

    var paySetting = PaySetting()

    @Autowired
    @JvmField
    var url = ""

    @Autowired
    @JvmField
    var referer = ""

    private fun prePay() {
        scope {
            // A missing payType is treated as WECHAT. Any value other than WECHAT or ALIPAY skips
            // the app check and loads the page directly.
            var payType = orderInfo?.payType ?: "WECHAT"
            if (payType == "WECHAT") {
                if (!paySetting.checkWeiXinInstalled(this@PayWebViewActivity)) {
                    // Returns without loading the page when the required app is absent.
                    return@scope
                }
            } else if (payType == "ALIPAY") {
                if (!paySetting.checkAliPayInstalled(this@PayWebViewActivity)) {
                    return@scope
                }
            }
            paySetting.loadUrl(mBinding.webview, url, referer)
        }
    }

    override fun onStatusBarDarkFont() = true
    override fun observeLiveData() {

    }

    override fun setLayout() = R.layout.activity_pay_webview

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        paySetting.initWebView(this, mBinding.webview)
    }

    override fun onPause() {
        super.onPause()
        paySetting.onPause()
        // Removing queued messages stops order polling while the activity is in the background.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        paySetting.onResume()
        // After paying has started, a resume checks the order after 100 ms instead of reloading
        // the pay page.
        if (paySetting.isGotoPay) {
            handler.sendEmptyMessageDelayed(1, 100)
        } else {
            prePay()
        }

    }

}

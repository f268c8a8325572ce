/*
 * Menu fragment that loads one fixed page into a transparent web view with no scrollbars and with
 * JavaScript and DOM storage turned on. Tapping the contact row opens a service chat through
 * WXApi, after flagging the host activity when it is a CPControlActivity2.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.databinding.VmMenuQuestionFragmentBinding

class VmMenuQuestionFragment : BaseFragment<VmMenuQuestionFragmentBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // The safe calls skip these two settings if the web view returns no settings object.
        mBinding.x5WebView.settings?.javaScriptEnabled =
            true
        mBinding.x5WebView.settings?.domStorageEnabled = true
        // Forces software rendering for the web view instead of a hardware layer.
        mBinding.x5WebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mBinding.x5WebView.setBackgroundColor(Color.TRANSPARENT)
        mBinding.x5WebView.isVerticalScrollBarEnabled = false
        mBinding.x5WebView.isHorizontalScrollBarEnabled = false
        mBinding.x5WebView.loadUrl(
            "https://api.vendor.example/protocol/info/154"
        )
        mBinding.llContactService.setOnClickListener {
            // Only a CPControlActivity2 host gets doNotLeaveWhenOnStop and inner set to true; any
            // other host goes straight to the chat call.
            if (activity is CPControlActivity2) {
                (activity as CPControlActivity2).run {
                    doNotLeaveWhenOnStop = true
                    inner = true
                }
            }
            WXApi.openWxServiceChat(this@VmMenuQuestionFragment.requireActivity())
        }
    }

    /**
     * Supplies the layout resource behind this fragment's VmMenuQuestionFragmentBinding.
     */
    override fun setLayout(): Int {
        return R.layout.vm_menu_question_fragment
    }

}

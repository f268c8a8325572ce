/*
 * Order page: a ViewPager2 shows one page per tab title from CloudBuyViewModel, and selecting page
 * 0 or 1 sets the play type. The buy button calls addOrder and the count field opens an input
 * dialog that writes back the device count. The loadDialog LiveData drives the loading dialog and
 * hands a finished order to the payment route.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.InputBottomDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.fragment.BuyListBDFragment
import com.zx.box.vm.cloud.ui.fragment.BuyListHDFragment
import com.zx.box.vm.cloud.vm.CloudBuyViewModel
import com.zx.box.vm.databinding.VmActivityCloudBuyBinding

/**
 * @description 下单页
 *
 */
@Deprecated("")
@Route(path = "/vm_module/activity/vm_cloud_buy")
class CloudBuyActivity : BaseCloudActivity<VmActivityCloudBuyBinding>() {


    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes and is created on first access.
     */
    private val viewModel by lazy {

        ViewModelProvider(this).get(
            CloudBuyViewModel::class.java
        )
    }

    /**
     * Held so a second tap can see the dialog is already showing.
     */
    var inputBottomDialog: InputBottomDialog? = null


    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_buy
    }

    private fun initVP() {
        mBinding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only positions 0 and 1 change the play type; other positions leave it as is.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        viewModel.setCurrentPlayType(0)
                    }
                    1 -> {
                        viewModel.setCurrentPlayType(1)
                    }
                }
            }
        })

        mBinding.vpList.apply {
            // Page count follows tabTitle, so an empty list gives no pages; every position past 0
            // gets BuyListHDFragment.
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount() = viewModel.tabTitle.size
                override fun createFragment(position: Int): Fragment {
                    return if (0 == position) BuyListBDFragment()
                    else BuyListHDFragment()
                }
            }
        }

        // Keeps every tab alive off screen; guarded because ViewPager2 rejects a limit of 0.
        if (viewModel.tabTitle.isNotEmpty()) {
            mBinding.vpList.offscreenPageLimit = viewModel.tabTitle.size
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        mBinding.data = viewModel
        mBinding.tb.setLeftImageClickListener {
            this.onBackPressed()
        }

        mBinding.tb.setRightImageClickListener {
            showContactServiceDialog("C05")
        }
        mBinding.tvBuyOk.setOnClickListener { v ->
            // 处理点击期间禁用视图，结束后恢复原状态
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            viewModel.addOrder()
            v.isEnabled = enabled
        }

        mBinding.tvBuyCnt.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            showInputBottomDialog()
            v.isEnabled = enabled
        }
        initVP()
        BuryPointUtils.reportBuryPoint(this, "C05", "C0501")
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    @Synchronized
    fun showInputBottomDialog() {
        // Together with @Synchronized this stops repeated taps from stacking dialogs.
        if (inputBottomDialog?.isShowing == true) {
            return
        }

        // Prefilled with the current device count, where a null value becomes the text null; the
        // entered string goes to setDevicesCnt unchanged.
        inputBottomDialog = InputBottomDialog.Builder()
            .setInputText("${viewModel.devicesCnt.value}")
            .setInputHint(getString(R.string.vm_cloud_buy_cnt_input_hint))
            .setInputType(2)
            .setEditTextRegex(getString(R.string.vm_cloud_buy_cnt_regex))
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(input: String?) {
                    viewModel.setDevicesCnt(input)
                }
            })
            .build() as InputBottomDialog

        inputBottomDialog?.show(supportFragmentManager)

    }


    override fun observeLiveData() {

        viewModel.loadDialog.observe(this) { response ->
            if (response.isLoading) {
                showLoadingDialog(response.hint)
            } else {
                dismissLoadingDialog()
            }

            val data = response.data
            // Only request code 23 with an OrderInfoVo payload opens payment; other data is
            // ignored.
            if (response.requestCode == 23 && data != null) {
                if (data is OrderInfoVo) {
                    RouterHelper.VM.jump2Pay(data)
                }
            }
        }

    }
}

package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.common.widget.dialog.NoticeDialog
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.RestartQueueVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudNewBinding
import kotlinx.coroutines.Job

class NewCloudVMFragment2 : BaseFragment<VmFragmentCloudNewBinding>(),
    BaseCloudDeviceJoin, BaseCloudDialog {

    val viewModel: CloudVMViewModel? by viewModels<CloudVMViewModel>()

    var shotJob: Job? = null
    var isAddOnScrollListener = false
    private var checkQueueJob : Job? = null

    override var joinControlDialog: ConfirmCheckDialog? = null
    override var joinNoWifiDialog: ConfirmCheckDialog? = null
    override var noticeDialog: NoticeDialog? = null

    override fun initData() {
        super.initData()
        viewModel?.detectSupportHevc()
        // initDynamic runs again once the tips are obtained, on top of its call in initView.
        viewModel?.obtainTelriBexTips { initDynamic() }

        viewModel?.pageScrollStateChanged?.observe(this) {
            // A null state counts as not idle, so the animation runs only while the page is
            // settled.
            if (it == null || it != RecyclerView.SCROLL_STATE_IDLE) {
                stopFreeAnim()
            } else {
                startFreeAnim()
            }
        }

        viewModel?.lastExperienceImg?.observe(this) {
            scopeIo(block = experienceImageTask(it, this))
        }

        // Events whose tag is not a CheckCloudRestartVo are ignored, as are events without a
        // device.
        viewModel?.checkRestartQueueSuccess?.observe(this){ checkRestartQueueSuccessEvent ->
            if(checkRestartQueueSuccessEvent.tag is CheckCloudRestartVo) {
                val device = checkRestartQueueSuccessEvent.device ?: return@observe
                viewModel?.dealCheckRestartQueueResult(
                    device,
                    checkRestartQueueSuccessEvent.tag as CheckCloudRestartVo,
                    restartQueueCallback1(this, device),
                    restartQueueCallback2(this, device),
                    restartQueueCallback3(this)
                )
            }
        }

        viewModel?.add2RestartQueue?.observe(this){ restartQueueEvent ->
            if(restartQueueEvent.tag is RestartQueueVo) {
                val device = restartQueueEvent.device ?: return@observe
                val restartQueueTag = restartQueueEvent.tag as RestartQueueVo

                // An immediate restart wins over queueing. After a successful enqueue, the queue
                // is checked again with true for that device.
                if (restartQueueTag.isRestartNow) {
                    viewModel?.restartDevice(device, restartDeviceCallback(this))
                } else if (restartQueueTag.addRestartQueueSuccess) {
                    viewModel?.checkTelriBexRestartQueue(device, true)
                }
            }
        }

        viewModel?.cancelRestart?.observe(this){cancelRestartEvent ->
            if(cancelRestartEvent){
                dismissRestartBeQueueDialog()
                checkQueueJob?.cancel()
            }
        }
    }



    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        mBinding.layoutExperience.svFreeExperience.setOnClickListener {
            // The previous enabled state is restored rather than forced to true, so a view that
            // was already disabled stays disabled. The guard lasts only as long as the synchronous
            // call.
            val lastEnable = it.isEnabled
            it.isEnabled = false
            freeExperience(it)
            it.isEnabled = lastEnable
        }

        mBinding.layoutAdd.svCloudAdd.setOnClickListener {
            val lastEnable = it.isEnabled
            it.isEnabled = false
            addCloudDevice(it)
            it.isEnabled = lastEnable
        }
        mBinding.tvRefresh.setOnClickListener {
            onRefreshClicked(it)
        }
        mBinding.tvRenew.setOnClickListener {
            onRenewClicked(it)
        }

        initVP()

        initGridRecyclerView()

        viewModel?.pageScrollStateChanged?.observe(this){
            if (it == null || it != RecyclerView.SCROLL_STATE_IDLE) {
                stopFreeAnim()
            } else {
                startFreeAnim()
            }
        }

        // 初始化CP
        mCpScreenShotViewModel?.cpClientInit(requireContext())

        initDynamic()
    }

    override fun joinControlCloud( activity: FragmentActivity?, fragmentManager: FragmentManager, deviceVo: CloudDeviceVo?, data: List<CloudDeviceVo>?, devicePhone: String, timeTag: Int, needAd: Boolean, callback: () -> Unit) {
        // The qualified super call picks BaseCloudDeviceJoin's implementation explicitly.
        super<BaseCloudDeviceJoin>.joinControlCloud( activity, fragmentManager, deviceVo, data, devicePhone, timeTag, needAd, callback)
    }


}

package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.widget.dialog.NoticeDialog
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.RestartQueueVo
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.ui.BaseCloudDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.databinding.VmFragmentCloudBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudVMFragment2 : BaseFragment<VmFragmentCloudBinding>(), BaseCloudDeviceJoin, BaseCloudDialog {

    override var noticeDialog: NoticeDialog? = null

    var shotJob: Job? = null
        private set

    var isAddOnScrollListener: Boolean = false
        private set

    private var checkQueueJob: Job? = null

    val viewModel: CloudVMViewModel? by viewModels<CloudVMViewModel>()


    override fun initData() {
        super.initData()
        viewModel?.detectSupportHevc()

        viewModel?.obtainTelriBexTips {
            initDynamic()
        }

        viewModel?.pageScrollStateChanged?.observe(this) {
            // 0：页面已停止滑动
            if (it == 0) {
                startFreeAnim()
            } else {
                stopFreeAnim()
            }

        }

        // The bitmap is set only after switching to Dispatchers.Main, because views must be
        // touched on the main thread.
        viewModel?.lastExperienceImg?.observe(this) { bitmap ->
            scopeIo {
                withContext(Dispatchers.Main) {
                    mBinding.layoutExperience.ivExperience.setImageBitmap(bitmap)
                }
            }
        }


        viewModel?.checkRestartQueueSuccess?.observe(
            this
        ) {
            // Results whose tag is not a CheckCloudRestartVo, or whose device is null, are
            // ignored.
            if (it.tag is CheckCloudRestartVo) {
                val cloudDeviceVo = it.device
                if (cloudDeviceVo != null) {
                    // Of the three callbacks, the first shows the queue dialog, the second
                    // requests an immediate restart, and the trailing one shows the loading
                    // dialog. The view model decides which runs.
                    viewModel?.dealCheckRestartQueueResult(
                        cloudDeviceVo,
                        it.tag as CheckCloudRestartVo, {
                            showRestartBeQueueDialog(cloudDeviceVo)
                        }, {
                            viewModel?.restartDevice(cloudDeviceVo) {
                                ToastUtils.showShort("云手机请求重启中，请稍后")
                            }
                        }) {
                        loadingDialog?.setMsg("温馨提示:云手机重启中，请稍后")
                        loadingDialog?.showIT()
                    }
                }
            }
        }

        viewModel?.add2RestartQueue?.observe(this) {
            if (it.tag is RestartQueueVo) {
                val cloudDeviceVo = it.device
                if (cloudDeviceVo != null) {
                    // An immediate restart takes precedence. Only a successful enqueue re-checks
                    // the queue.
                    if ((it.tag as RestartQueueVo).isRestartNow) {
                        viewModel?.restartDevice(cloudDeviceVo) {
                            ToastUtils.showShort("云手机请求重启中，请稍后")
                        }
                    } else if ((it.tag as RestartQueueVo).addRestartQueueSuccess) {
                        viewModel?.checkTelriBexRestartQueue(cloudDeviceVo, true)
                    }

                }
            }
        }

        viewModel?.cancelRestart?.observe(
            this
        ) {
            // A true value closes the queue dialog and cancels checkQueueJob. False does nothing.
            if (it) {
                dismissRestartBeQueueDialog()
                checkQueueJob?.cancel()
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

        mBinding.viewModel = viewModel
        mBinding.layoutExperience.svFreeExperience.setOnClickListener {
            // The earlier enabled state is restored rather than forcing true, so a button disabled
            // elsewhere stays disabled. It is only blocked while freeExperience runs.
            val lastEnable = it?.isEnabled ?: true
            it?.isEnabled = false

            freeExperience(it)

            it?.isEnabled = lastEnable //防止重复点击，执行后复原
        }

        mBinding.layoutAdd.svCloudAdd.setOnClickListener {
            val lastEnable = it?.isEnabled ?: true
            it?.isEnabled = false

            addCloudDevice(it)

            it?.isEnabled = lastEnable
        }

        mBinding.tvRefresh.setOnClickListener {
            // All state layouts are hidden before reloading, so only the loading dialog shows
            // until the result arrives.
            mBinding.layoutBoxing.clBoxing.visibility = View.GONE
            mBinding.layoutEmpty.clRetry.visibility = View.GONE
            mBinding.layoutError.clError.visibility = View.GONE
            loadingDialog?.showIT()
            viewModel?.reload2Retry()
        }

        mBinding.tvRenew.setOnClickListener {
            noticeDialog?.setNoticeBody("公测期间,免费购买。")
            noticeDialog?.setLeftText("取消购买")
            noticeDialog?.setDesc("确认购买该云手机吗？")
            noticeDialog?.setTitle("温馨提示")
            noticeDialog?.setOnSubmitListener(this) {
                // buy is awaited in lifecycleScope, so the request is cancelled if the fragment's
                // lifecycle ends first.
                lifecycleScope.launch {
                    val vo = viewModel?.buy()
                    val art = vo?.data
                    ToastUtils.showShort("${art?.msg}")
                }
            }
            noticeDialog?.showIT(this)
        }

        initVP()

        initGridRecyclerView()

        initDynamic()

        initPadView()
    }

}

package com.zx.box.vm.cloud.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.base.BaseActivity
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CPFreeTimeAdAdapter
import com.zx.box.vm.cloud.adapter.CPFreeTimeGameAdapter
import com.zx.box.vm.cloud.model.TaskType
import com.zx.box.vm.cloud.vm.CpFreeAdViewModel
import com.zx.box.vm.databinding.VmActivityCpFreeAdBinding

/**
 * 免费领时长：玩游戏 / 看广告累计时长，再兑换到云机
 */
@Route(path = "/vm_module/activity/cp_free_ad")
class CpFreeAdActivity : BaseActivity<VmActivityCpFreeAdBinding>() {

    companion object {
        private const val REQUEST_REWARD_VIDEO = 1101
    }

    private val viewModel by lazy { ViewModelProvider(this)[CpFreeAdViewModel::class.java] }
    private val adAdapter = CPFreeTimeAdAdapter()
    private val gameAdapter = CPFreeTimeGameAdapter()

    override fun setLayout(): Int = R.layout.vm_activity_cp_free_ad

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        mBinding.adRcv.layoutManager = LinearLayoutManager(this)
        mBinding.adRcv.adapter = adAdapter
        mBinding.gameRcv.layoutManager = LinearLayoutManager(this)
        mBinding.gameRcv.adapter = gameAdapter
        adAdapter.setOnItemClickListener { _, _, position -> adAdapter.resetSelect(position) }
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.btnWatchAd.setOnClickListener {
            val ad = adAdapter.getSelectedItem() ?: return@setOnClickListener
            ARouter.getInstance().build("/vm_module/activity/reward_video")
                .withLong("taskId", ad.taskId)
                .navigation(this, REQUEST_REWARD_VIDEO)
        }
        mBinding.btnOp.setOnClickListener {
            val device = viewModel.mDevices.firstOrNull() ?: return@setOnClickListener
            viewModel.exchangeTelriBexTime(device.phoneSupplier, device.phoneId) { success ->
                if (success) viewModel.getTimeTaskList()
            }
        }
        viewModel.getDeviceList()
    }

    override fun observeLiveData() {
        viewModel.getAdList().observe(this) { adAdapter.setList(it) }
        viewModel.getGameList().observe(this) {
            gameAdapter.setList(it)
            mBinding.tvEmptyGame.visibility = if (it.isNullOrEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.startReferTask()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopReferTask()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_REWARD_VIDEO && resultCode == Activity.RESULT_OK) {
            val taskId = data?.getLongExtra("taskId", 0L) ?: 0L
            viewModel.isGetReward = true
            viewModel.timeTaskReport(TaskType.Ad.value, taskId)
        }
    }
}

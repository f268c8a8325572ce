package com.zx.box.vm.cloud.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityRewardVideoBinding

/**
 * 激励视频页：广告播放完成后以 RESULT_OK 带回 taskId，未看完（或没有广告）则按取消返回。
 */
@Route(path = "/vm_module/activity/reward_video")
class RewardVideoActivity : BaseActivity<VmActivityRewardVideoBinding>() {

    private var taskId = 0L
    private var isRewardVerified = false

    override fun setLayout(): Int = R.layout.vm_activity_reward_video

    override fun initView(savedInstanceState: Bundle?) {
        taskId = intent.getLongExtra("taskId", 0L)
        ToastUtil.toastWithShortTime(msg = getString(R.string.vmcloud_reward_video_tip))
        mBinding.root.setOnClickListener { finish() }
    }

    /**
     * 广告 SDK 回调奖励时调用
     */
    fun onRewardVerify() {
        isRewardVerified = true
        finish()
    }

    override fun finish() {
        setResult(
            if (isRewardVerified) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().putExtra("taskId", taskId)
        )
        super.finish()
    }
}

/*
 * Runs when the guide ends: records in MMKV that the second guide was shown, clears the guide
 * flag, then restarts idle timing from now.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.vm.cloud.util.UserIdleHolder

/**
 * 指引结束：记录已展示，并重新开始用户空闲计时
 */
class CPControlActivity2GuideEnd(private val activity: CPControlActivity2) : () -> Unit {

    override fun invoke() {
        MMKVUtils.setBool("key_vm_show_guide_view2", true)
        activity.mCpControlViewModel.setShowingCpGuide(false)
        UserIdleHolder.updateLastTime(System.currentTimeMillis())
        activity.mCpControlViewModel.startUserIdle()
    }
}

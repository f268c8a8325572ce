package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.NotifyUitl
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMessagePushTipBinding

/**
 * 开启推送提示: asks the user to switch system notifications on and opens the app's notification
 * settings. Extra "statusList" (the message-setting switches) is only carried by the route; the
 * page closes itself when the user comes back from those settings with notifications on.
 */
@Route(path = "/mine_module/activity/message_push_tip")
class MessagePushTipActivity : BaseActivity<MineActivityMessagePushTipBinding>() {

    private var openedSettings = false

    override fun setLayout(): Int {
        return R.layout.mine_activity_message_push_tip
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setTitleText(getString(R.string.mine_push_tip_nav_title))
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.btnOpen.setOnClickListener {
            // Opens the system page when notifications are off; nothing to do when they are on.
            if (NotifyUitl.checkNotificationPermission(this)) {
                finish()
            } else {
                openedSettings = true
            }
        }
    }

    /**
     * Coming back from the system settings with notifications on closes the tip.
     */
    override fun onResume() {
        super.onResume()
        if (openedSettings && NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}

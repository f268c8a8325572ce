package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.jump
import com.zx.box.common.util.RouterHelper
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyMessageSettingBinding
import com.zx.box.mine.vm.MessageViewModel

/**
 * 消息设置. Extra "statusList" holds the reminder switches in the order reply, like, fans, push
 * (1 = on), as MyMessageActivity builds it. These go to the server through newsSet; the two
 * cloud-phone switches are push settings read from and written to the push service.
 */
@Route(path = "/mine_module/activity/my_message_setting")
class MyMessageSettingActivity : BaseActivity<MineActivityMyMessageSettingBinding>() {

    private val viewModel: MessageViewModel by lazy {
        ViewModelProvider(this)[MessageViewModel::class.java]
    }

    private var statusList: ArrayList<Int> = arrayListOf()

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_message_setting
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("statusList") as? ArrayList<Int>)?.let { statusList = it }
        mBinding.tbNav.setTitleText(getString(R.string.mine_message_setting_title))
        mBinding.swReply.isChecked = statusList.getOrNull(0) == 1
        mBinding.swLike.isChecked = statusList.getOrNull(1) == 1
        mBinding.swFollow.isChecked = statusList.getOrNull(2) == 1
        mBinding.swSystem.isChecked = statusList.getOrNull(3) == 1
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        // The news types use the push type numbers as their setType.
        bindNewsSwitch(mBinding.swReply, 0, PushType.Reply)
        bindNewsSwitch(mBinding.swLike, 1, PushType.Like)
        bindNewsSwitch(mBinding.swFollow, 2, PushType.Follow)
        bindNewsSwitch(mBinding.swSystem, 3, PushType.SystemNotify)
        mBinding.swCloudDeviceError.setOnClickListener {
            viewModel.setUpJPush(PushType.CloudGameError, switchOf(mBinding.swCloudDeviceError.isChecked))
        }
        mBinding.swCloudDeviceWarning.setOnClickListener {
            viewModel.setUpJPush(PushType.CloudGameWarning, switchOf(mBinding.swCloudDeviceWarning.isChecked))
        }
        mBinding.tbNavTip.setOnClickListener {
            RouterHelper.jump("/mine_module/activity/message_push_tip") { _, postcard ->
                postcard.withSerializable("statusList", statusList)
            }
        }
    }

    /** Only user clicks send a request; setting isChecked from code does not. */
    private fun bindNewsSwitch(switch: Switch, index: Int, type: PushType) {
        switch.setOnClickListener {
            val status = if (switch.isChecked) 1 else 0
            if (index < statusList.size) statusList[index] = status
            viewModel.newsSet(type.value, status)
        }
    }

    private fun switchOf(checked: Boolean) = if (checked) SwitchType.Open else SwitchType.Close

    override fun observeLiveData() {
        viewModel.setupJPushList.observe(this) { list ->
            list?.forEach {
                when (it.jpushType) {
                    PushType.CloudGameError.value ->
                        mBinding.swCloudDeviceError.isChecked = it.switchType == SwitchType.Open.value
                    PushType.CloudGameWarning.value ->
                        mBinding.swCloudDeviceWarning.isChecked = it.switchType == SwitchType.Open.value
                }
            }
        }
    }

    override fun loadData() {
        viewModel.getSetupJPushList_2()
    }

    /**
     * The tip about switched-off system notifications is checked again on every resume, so it
     * goes away after the user turned them on.
     */
    override fun onResume() {
        super.onResume()
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        mBinding.tbNavTip.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}

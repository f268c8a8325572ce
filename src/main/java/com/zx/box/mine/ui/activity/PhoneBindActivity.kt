package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RegexUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPhoneBindBinding
import com.zx.box.mine.vm.MineBaseViewModel
import com.zx.box.mine.vm.MineViewModel

/**
 * 绑定手机号: phone number and SMS code are bound two-way to MineViewModel, which sends the code
 * and binds through the login engine. Extra "jumpExchangeNecessarily" (true when the caller goes
 * on to the change-phone flow) opens exchange_bind_next after a successful bind.
 */
@Route(path = "/mine_module/activity/phone_bind")
class PhoneBindActivity : BaseActivity<MineActivityPhoneBindBinding>() {

    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    /** Only used for its 60 second code countdown. */
    private val countDownViewModel: MineBaseViewModel by lazy {
        ViewModelProvider(this)[MineBaseViewModel::class.java]
    }

    private var jumpExchangeNecessarily = false

    override fun setLayout(): Int {
        return R.layout.mine_activity_phone_bind
    }

    override fun initView(savedInstanceState: Bundle?) {
        jumpExchangeNecessarily = intent.getBooleanExtra("jumpExchangeNecessarily", false)
        mBinding.viewModel = viewModel
        mBinding.tbNav.setTitleText(getString(R.string.mine_bind_phone_bind))
        mBinding.tvTime.visibility = View.GONE
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.ivClearPhoneNum.setOnClickListener {
            viewModel._phoneNum.value = ""
        }
        mBinding.tvGetVerifyCode.setOnClickListener {
            if (!RegexUtil.isMobileNum(viewModel._phoneNum.value)) {
                ToastUtil.toastWithShortTime(stringId = R.string.login_error_phone_num_format)
                return@setOnClickListener
            }
            countDownViewModel.startCountDown(60)
            viewModel.bindPhoneSendCode()
        }
        mBinding.tvPhoneLogin.setOnClickListener {
            // The button is styled positive only when both fields are complete.
            if (viewModel.isPhoneNumValid() && viewModel.isVerifyCodeValid()) {
                viewModel.bindPhone()
            }
        }
    }

    override fun observeLiveData() {
        countDownViewModel.loginCountDownLiveData.observe(this) {
            // While the countdown runs the seconds replace the send button.
            val running = it != null && it > 0
            mBinding.tvGetVerifyCode.visibility = if (running) View.GONE else View.VISIBLE
            mBinding.tvTime.visibility = if (running) View.VISIBLE else View.GONE
            mBinding.tvTime.text = getString(R.string.mine_count_down, it ?: 0)
        }
        viewModel.bindPhoneLiveData.observe(this) {
            if (it == true) {
                UserInfoUtils.updateUserBindPhoneStatus(1, viewModel._phoneNum.value ?: "")
                ToastUtil.toastWithShortTime(stringId = R.string.mine_phone_bind_success)
                if (jumpExchangeNecessarily) {
                    RouterHelper.Mine.jump2ExchangeBindNext(false, 1)
                }
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownViewModel.stopCountDown()
    }
}

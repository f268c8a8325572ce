package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RegexUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityExchangeBindPhoneBinding
import com.zx.box.mine.vm.MineBaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle

/**
 * 换绑手机表单, in two steps driven by MineBaseViewModel.showExchangeView:
 * 1. (type 1) a code sent to the bound number is checked (tvDefaultExchange);
 * 2. (type 2, or after step 1) the new number gets a code and is bound (tvConfirmExchange).
 * Extra "isLogout" marks the delete-account flow; it changes nothing here.
 */
@Route(path = "/mine_module/activity/exchange_bind_phone")
class ExchangeBindPhoneActivity : BaseActivity<MineActivityExchangeBindPhoneBinding>() {

    private val viewModel: MineBaseViewModel by lazy {
        ViewModelProvider(this)[MineBaseViewModel::class.java]
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_exchange_bind_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbNav.setTitleText(getString(R.string.mine_exchange_binding))
        viewModel.setExchangePhoneState(intent.getIntExtra("type", 1))
    }

    private fun isNewPhoneStep() = viewModel.showExchangeView.value == true

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tvCode.setOnClickListener {
            if (isNewPhoneStep()) {
                val phone = mBinding.etPhone.text?.toString()
                if (!RegexUtil.isMobileNum(phone)) {
                    ToastUtil.toastWithShortTime(stringId = R.string.login_error_phone_num_format)
                    return@setOnClickListener
                }
                viewModel.startCountDown(60)
                viewModel.exchangePhoneBindNewPhoneCode(phone ?: "")
            } else {
                viewModel.startCountDown(60)
                viewModel.exchangePhoneBindGetCode()
            }
        }
        mBinding.tvDefaultExchange.setOnClickListener {
            val code = mBinding.etCode.text?.toString()?.trim()
            if (code.isNullOrEmpty()) return@setOnClickListener
            viewModel.exchangePhoneBindVerifyCode(code)
        }
        mBinding.tvConfirmExchange.setOnClickListener {
            val phone = mBinding.etPhone.text?.toString()
            val code = mBinding.etCode.text?.toString()?.trim()
            if (!RegexUtil.isMobileNum(phone) || code.isNullOrEmpty()) return@setOnClickListener
            viewModel.phoneReBind(phone ?: "", code)
        }
    }

    override fun observeLiveData() {
        viewModel.showExchangeView.observe(this) { newPhoneStep ->
            val step2 = newPhoneStep == true
            mBinding.viewPhone.visibility = if (step2) View.VISIBLE else View.GONE
            mBinding.tvPhoneTip.visibility = if (step2) View.VISIBLE else View.GONE
            mBinding.tvConfirmExchange.visibility = if (step2) View.VISIBLE else View.GONE
            mBinding.tvDefaultExchange.visibility = if (step2) View.GONE else View.VISIBLE
            mBinding.tvCodeTag.text = if (step2) {
                getString(R.string.mine_exchange_new_phone_tip)
            } else {
                getString(R.string.mine_exchange_code_tip, MMKVUtils.getString("mine_phone").orEmpty())
            }
        }
        viewModel.loginCountDownLiveData.observe(this) {
            // Null or a non-zero value keeps the code button locked and shows the seconds left.
            if (it == null || it != 0) {
                mBinding.tvCode.isEnabled = false
                mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
                mBinding.tvCode.text = getString(R.string.mine_count_down, it ?: 0)
            } else {
                mBinding.tvCode.isEnabled = true
                mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_FF6611))
                mBinding.tvCode.text = ResourceUtils.getString(R.string.mine_get_code)
            }
        }
        viewModel._sendCodeLiveData.observe(this) { onCodeSent(it) }
        viewModel._sendNewPhoneCodeLiveData.observe(this) { onCodeSent(it) }
        viewModel._sendVerifyCodeLiveData.observe(this) {
            it.adapterUiFromResponseSingle({
                // The old number is verified: clear the code and go on to the new number.
                viewModel.stopCountDown()
                mBinding.etCode.setText("")
                viewModel.setExchangePhoneState(2)
            }, { code, msg ->
                ToastUtil.toastWithShortTime(code, msg)
            })
        }
        viewModel._phoneBindLiveData.observe(this) {
            it.adapterUiFromResponseSingle({
                UserInfoUtils.updateUserBindPhoneStatus(1, mBinding.etPhone.text?.toString().orEmpty())
                ToastUtil.toastWithShortTime(stringId = R.string.mine_phone_rebind_success)
                setResult(RESULT_OK)
                finish()
            }, { code, msg ->
                ToastUtil.toastWithShortTime(code, msg)
            })
        }
    }

    private fun onCodeSent(state: com.zx.net.RequestLoadState<Any>?) {
        state.adapterUiFromResponseSingle({
            ToastUtil.toastWithShortTime(stringId = R.string.mine_code_sent)
        }, { code, msg ->
            // A failed send frees the code button again.
            viewModel.stopCountDown()
            ToastUtil.toastWithShortTime(code, msg)
        })
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopCountDown()
    }
}

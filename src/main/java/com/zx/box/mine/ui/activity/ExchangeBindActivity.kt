/*
 * Lets the user bind the account to a new phone number by entering the number, requesting a code
 * and confirming. Tapping the code button starts a 60-second countdown in MineBaseViewModel and
 * sends the code request. Tapping confirm calls phoneReBind. Text watchers and the countdown
 * observer decide whether the code and confirm buttons are enabled, through isCodeAble and
 * isNextAble. Request results come back through two LiveData objects, and a successful rebind
 * returns RESULT_OK to the caller.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.afterTextChanged
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RegexUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityExchangeBindBinding
import com.zx.box.mine.vm.MineBaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle

@Route(path = "/mine_module/activity/exchange_bind")
class ExchangeBindActivity: BaseActivity<MineActivityExchangeBindBinding>() {


    private val mineViewModel:MineBaseViewModel by lazy {
        ViewModelProvider(this)[MineBaseViewModel::class.java]
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_exchange_bind
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        mBinding.tvCode.setOnClickListener {
            // The countdown starts before the request result comes back, so the button locks right
            // away. It is not reset here if sending the code fails.
            mineViewModel.startCountDown(60)
            mineViewModel.exchangePhoneBindNewPhoneCode(mBinding.etPhone.text?.toString()?:"")
        }
        mBinding.tvConfirm.setOnClickListener {
            val phone = mBinding.etPhone.text?.toString()
            val code = mBinding.etCode.text?.toString()
            // Only null text is rejected here. Format checks happen in isNextAble, which keeps
            // this button disabled until the number is valid and a code is entered.
            if (phone == null) return@setOnClickListener
            if (code == null) return@setOnClickListener
            mineViewModel.phoneReBind(phone,code)
        }
    }

    /**
     * Holds the latest phone text from the watcher so the countdown observer can check the code
     * button again when the count reaches 0.
     */
    private var phone: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        // Shows the number stored under "mine_phone", or an empty string if none is stored, in the
        // code tip text.
        val mobile =  MMKVUtils.getString("mine_phone").orEmpty()
        mBinding.tvCodeTag.text = getString(R.string.mine_exchange_code_tip,mobile)

        mBinding.etPhone.afterTextChanged {
            phone = it
            isCodeAble(it)
            isNextAble()
        }
        mBinding.etCode.afterTextChanged {
            isNextAble()
        }
        mineViewModel.loginCountDownLiveData.observe(this){
            // Any value that is not 0, null included, counts as a running countdown. For example,
            // 42 shows "42s" on a locked button.
            if(it==null || it != 0){
                mBinding.tvCode.isClickable = false
                mBinding.tvCode.isEnabled = false
                mBinding.tvCode.setTextColor(ResourceUtils.getColor(com.zx.box.login.R.color.cl_6D6D72))
                mBinding.tvCode.text = "${it}s"
            }else{
                mBinding.tvCode.isClickable = true
                mBinding.tvCode.isEnabled = true
                mBinding.tvCode.setTextColor(ResourceUtils.getColor(com.zx.box.login.R.color.cl_FF6611))
                mBinding.tvCode.text = ResourceUtils.getString(R.string.mine_get_code)
                // When the countdown ends, the button is first unlocked, then locked again if the
                // cached phone number is not valid.
                isCodeAble(phone)
            }
        }
        mineViewModel._sendNewPhoneCodeLiveData.observe(this){
            // On success, a fixed toast says the code was sent. On failure, the toast shows the
            // returned code and message.
            it.adapterUiFromResponseSingle({
                ToastUtil.toastWithShortTime(msg = "验证码已发送")
            }, { code, msg ->
                ToastUtil.toastWithShortTime(code, msg)
            })
        }

        mineViewModel._phoneBindLiveData.observe(this){
            it.adapterUiFromResponseSingle({
                ToastUtil.toastWithShortTime(msg = "绑定成功")
                // Sets the result before finishing so the calling screen is told the rebind
                // succeeded.
                setResult(RESULT_OK)
                finish()
            }, { code, msg ->
                ToastUtil.toastWithShortTime(code, msg)
            })
        }
    }

    /**
     * 是否可以发送验证码
     */
    private fun isCodeAble(phone:String) {
        // While the countdown is above 0, the button is left as it is, so typing a valid number
        // cannot unlock it early.
        if((mineViewModel.loginCountDownLiveData.value?:0) > 0){
            return
        }
        if (RegexUtil.isMobileNum(phone)) {
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_FF6611))
            mBinding.tvCode.isClickable = true
            mBinding.tvCode.isEnabled = true
        } else {
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
            mBinding.tvCode.isClickable = false
            mBinding.tvCode.isEnabled = false
        }
    }

    /**
     * 是否可以提交
     */
    private fun isNextAble(){
        val mobile = mBinding.etPhone.text?.toString()
        val code = mBinding.etCode.text?.toString()
        // The button is enabled only if the number passes isMobileNum and the trimmed code is not
        // empty. For example, a code of "  " trims to length 0, so the button stays disabled.
        if(RegexUtil.isMobileNum(mobile) && (code?.trim()?.length?:0)>0){
            mBinding.tvConfirm.shape()
                .shapeGradientLrStart(ResourceUtils.getColor(R.color.cl_FD904A))
                .shapeGradientLrEnd(ResourceUtils.getColor(R.color.cl_EF5F5D))
                .shapeRadius(DensityUtil.dp2pxInt(dpValue = 20f))
                .builder()
            mBinding.tvConfirm.setTextColor(ResourceUtils.getColor(R.color.white))
            mBinding.tvConfirm.isClickable = true
            mBinding.tvConfirm.isEnabled = true
        }else{
            mBinding.tvConfirm.shape()
                .shapeBackgroundNormal(ResourceUtils.getColor(R.color.cl_F3F4F5))
                .shapeRadius(DensityUtil.dp2pxInt(dpValue = 20f))
                .builder()
            mBinding.tvConfirm.setTextColor(ResourceUtils.getColor(R.color.cl_cbcbcd))
            mBinding.tvConfirm.isClickable = false
            mBinding.tvConfirm.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdown when the screen is destroyed.
        mineViewModel.stopCountDown()
    }
}

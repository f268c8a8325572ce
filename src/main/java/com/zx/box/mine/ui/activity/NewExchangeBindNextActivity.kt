package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.jump
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.NewMineActivityExchangeBindNextBinding
import com.zx.box.mine.vm.MineBaseViewModel

/**
 * 换绑手机: shows the bound number and opens the change-phone form (exchange_bind_phone).
 * Extras: "isLogout" (opened from the delete-account flow) and "type" (2: the old number is
 * already verified, so the form starts at the new number; 1: the old number is verified first).
 * Both are passed on to the form.
 */
@Route(path = "/mine_module/activity/exchange_bind_next")
class NewExchangeBindNextActivity : BaseActivity<NewMineActivityExchangeBindNextBinding>() {

    private val viewModel: MineBaseViewModel by lazy {
        ViewModelProvider(this)[MineBaseViewModel::class.java]
    }

    private var isLogout = false
    private var type = 1

    override fun setLayout(): Int {
        return R.layout.new_mine_activity_exchange_bind_next
    }

    override fun initView(savedInstanceState: Bundle?) {
        isLogout = intent.getBooleanExtra("isLogout", false)
        type = intent.getIntExtra("type", 1)
        mBinding.viewModel = viewModel
        mBinding.tbNav.setTitleText(getString(R.string.mine_exchange_binding))
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.llRebind.setOnClickListener { jump2ExchangeBindPhone() }
        mBinding.tvExchange.setOnClickListener { jump2ExchangeBindPhone() }
    }

    private fun jump2ExchangeBindPhone() {
        RouterHelper.jump("/mine_module/activity/exchange_bind_phone") { _, postcard ->
            postcard.withBoolean("isLogout", isLogout).withInt("type", type)
        }
    }

    /**
     * The number is read again on resume, so it is current after the form changed it.
     */
    override fun onResume() {
        super.onResume()
        mBinding.tvPhone.text = MMKVUtils.getString("mine_phone").orEmpty()
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}

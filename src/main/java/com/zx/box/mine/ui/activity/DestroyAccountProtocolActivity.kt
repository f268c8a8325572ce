/*
 * Agreement step of account deletion. The layout binds to its view model, and the agree button
 * moves on to the SMS code screen. The toolbar back icon and the system back key both leave the
 * flow for the main screen with argument 4.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountProtocolBinding
import com.zx.box.mine.vm.DestroyAccountProtocolViewModel

@Route(path = "/mine_module/activity/destroy_account_protocol")
class DestroyAccountProtocolActivity : BaseActivity<MineActivityDestroyAccountProtocolBinding>() {

    val viewModel by lazy { ViewModelProvider(this)[DestroyAccountProtocolViewModel::class.java] }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tvAgree.setOnClickListener {
            RouterHelper.Mine.jump2DestroyAccountCode()
        }
    }

    /**
     * Super is not called, so back never returns to the reason step; it always routes to the main
     * screen.
     */
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_protocol
    }

    /**
     * 是否设置深色文字
     * 状态栏图标、字体 可以设置为深色 白色
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}

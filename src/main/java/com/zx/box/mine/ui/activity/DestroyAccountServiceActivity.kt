/*
 * Shows the account-destruction service page and lets the user contact support. The layout is
 * bound to DestroyAccountServiceViewModel. Tapping the contact entry hands the view model's qq
 * value to QQUtils.joinQQ. Both the toolbar back icon and the system back button go to the main
 * screen with RouterHelper.Main.jump2Main(4).
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.QQUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountServiceBinding
import com.zx.box.mine.vm.DestroyAccountServiceViewModel

@Route(path = "/mine_module/activity/destroy_account_service")
class DestroyAccountServiceActivity:BaseActivity<MineActivityDestroyAccountServiceBinding>() {


    val viewModel:DestroyAccountServiceViewModel by lazy {
        ViewModelProvider(this)[DestroyAccountServiceViewModel::class.java]
    }

    override fun initData() {
        super.initData()
    }


    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_service
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tvServiceContact.setOnClickListener {
            // The qq value is read when the user taps, so it is null until the LiveData has been
            // given a value.
            QQUtils.joinQQ(this, viewModel.qq.value)
        }
    }

    /**
     * This override replaces the default finish, so every back action routes to the main screen
     * instead of the previous one.
     */
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }
}

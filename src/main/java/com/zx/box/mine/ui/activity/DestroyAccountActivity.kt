/*
 * First step of account deletion. The OK button moves on to the reason screen. The toolbar back
 * icon, the cancel button and the system back key all go to the main screen with argument 4
 * instead of finishing this activity.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountBinding

@Route(path = "/mine_module/activity/destroy_account")
class DestroyAccountActivity : BaseActivity<MineActivityDestroyAccountBinding>() {
    override fun initData() {
        super.initData()

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.btnOk.setOnClickListener {
            RouterHelper.Mine.jump2DestroyAccountReason()
        }
        mBinding.btnCancel.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Super is not called, so default back handling never pops this activity; navigation always
     * goes through the router instead.
     */
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account
    }

    /**
     * 是否设置深色文字
     * 状态栏图标、字体 可以设置为深色 白色
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}

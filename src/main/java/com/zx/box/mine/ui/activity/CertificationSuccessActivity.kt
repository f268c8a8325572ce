/*
 * Static success screen for certification; its only behavior is closing when the toolbar's left
 * image is tapped, and it returns true from onStatusBarDarkFont.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityCertificationSuccessBinding

@Route(path = "/mine_module/activity/certification_success")
class CertificationSuccessActivity : BaseActivity<MineActivityCertificationSuccessBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_certification_success
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener { finish() }
    }
}

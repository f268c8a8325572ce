/*
 * Real-name certification screen. submit calls realNameAuth on the view model. The activity
 * watches isCertify and closes itself once that value becomes true. The view model is also set on
 * the binding for the layout's use.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityCertificationBinding
import com.zx.box.mine.vm.CertificationViewModel

@Route(path = "/mine_module/activity/certification")
class CertificationActivity : BaseActivity<MineActivityCertificationBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(CertificationViewModel::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_certification
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        // Observing with this activity as the lifecycle owner means updates arrive only while it
        // is active. A false value leaves the screen open.
        viewModel.isCertify.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    fun submit(view: View) {
        viewModel.realNameAuth()
    }
}

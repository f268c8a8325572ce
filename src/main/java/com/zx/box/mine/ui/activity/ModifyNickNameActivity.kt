/*
 * Lets the user edit a nickname: the layout binds to ModifyNickNameViewModel, the OK button asks
 * it to save through editUserInfo, and its loadDialog LiveData drives the loading dialog and can
 * close the screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityModifyNickNameBinding
import com.zx.box.mine.vm.ModifyNickNameViewModel

@Route(path = "/mine_module/activity/nick_name")
class ModifyNickNameActivity : BaseActivity<MineActivityModifyNickNameBinding>() {

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so the same
     * instance outlives configuration changes.
     */
    private val viewModel: ModifyNickNameViewModel by lazy {
        ViewModelProvider(this).get(ModifyNickNameViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvOk.setOnClickListener {
            // The button stays off only while editUserInfo and the report call run on this thread,
            // then is turned back on.
            it.isEnabled = false
            viewModel.editUserInfo()
            this@ModifyNickNameActivity.reportBuryPoint("E04", "E0401")
            it.isEnabled = true
        }
    }

    override fun loadData() {
        viewModel.load()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            // This check runs on every emission, loading or not, so a state with requestCode 20
            // closes the screen right after the dialog is shown or dismissed.
            if (it.requestCode == 20) {
                finish()
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_modify_nick_name
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}

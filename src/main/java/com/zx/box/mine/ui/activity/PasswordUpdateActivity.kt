/*
 * Lets the user change the account password and signs them out once the change succeeds. The
 * confirm button calls updatePassword on the view model. loadDialog shows or hides a loading
 * dialog during the request, and updateResultData reports the result. On true the screen shows a
 * toast, logs out, opens account login and closes itself, while false does nothing here. Each of
 * the three password fields has an eye icon that flips its own flag in the view model and switches
 * that field's masking.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPasswordUpdateBinding
import com.zx.box.mine.util.UserUtil
import com.zx.box.mine.vm.UpdatePasswordViewModel

/**
 *@description 更新密码
 */
@Route(path = "/mine_module/activity/password_update")
class PasswordUpdateActivity : BaseActivity<MineActivityPasswordUpdateBinding>() {

    private val viewModel: UpdatePasswordViewModel by lazy {
        ViewModelProvider(this).get(
            UpdatePasswordViewModel::class.java
        )
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_password_update
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.model = viewModel
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }

        viewModel.updateResultData.observe(this) {
            if (it) {
                ToastUtil.toastWithShortTime(R.string.mine_password_update_success)
                // Logout runs before the jump to the login screen, and finish then removes this
                // screen so back does not return to it.
                UserUtil.logout()
                RouterHelper.Login.jump2AccountLogin()
                finish()
            }
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }

        mBinding.ivOldPasswordVisible.setOnClickListener {
            // Each icon passes its own flag and field, so the three fields toggle independently.
            val passwordVisibleData = viewModel.passwordVisibleData
            setPasswordVisible(passwordVisibleData, mBinding.etOldPassword)
        }
        mBinding.ivNewPasswordVisible.setOnClickListener {
            val newPasswordVisibleData = viewModel.newPasswordVisibleData
            setPasswordVisible(newPasswordVisibleData, mBinding.etNewPassword)
        }
        mBinding.ivConfirmPasswordVisible.setOnClickListener {
            val confirmPasswordVisibleData = viewModel.confirmPasswordVisibleData
            setPasswordVisible(confirmPasswordVisibleData, mBinding.etConfirmPassword)
        }

        mBinding.tvConfirm.setOnClickListener {
            viewModel.updatePassword()
        }
    }

    private fun setPasswordVisible(liveData: MutableLiveData<Boolean>, et: EditText) {
        // A null flag counts as hidden, so the first tap turns null into true and shows the text.
        val visitable = !(liveData.value ?: false)
        liveData.value = visitable

        if (visitable) {
            et.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            et.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the transformation changes.
        et.setSelection(et.length())
    }
}

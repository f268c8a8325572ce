/*
 * Lets the user set a password using the same view model class as step 2, but it calls
 * setNewPassword rather than updatePassword. The entered text must pass PasswordUtils first. When
 * the callback reports true, the screen records through UserInfoUtils that a password is set,
 * shows a success toast and finishes. Unlike step 2, it does not log the user out.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.PasswordUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySetNewPasswordBinding
import com.zx.box.mine.vm.UpdatePasswordStep2ViewModel

@Route(path = "/mine_module/activity/set_new_password")
class SetNewPasswordActivity : BaseActivity<MineActivitySetNewPasswordBinding>() {

    private val viewModel by lazy {
        // Same view model class as the change flow, but a separate instance, since the provider is
        // scoped to this activity.
        ViewModelProvider(this)[UpdatePasswordStep2ViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.model = viewModel
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.tvConfirm.setOnClickListener {
            val password = viewModel.password.value.orEmpty()
            if (PasswordUtils.isVerifyPasswordValid(password)) {
                // A false result leads to no action, so the screen stays open with the entered
                // text.
                viewModel.setNewPassword(password) {
                    if (it) {
                        scope {
                            // Runs only after setNewPassword reports true, before the toast and
                            // finish.
                            UserInfoUtils.userSetPassword()
                            // The toast text is resolved through ResourceUtils and passed as msg,
                            // whereas step 2 passes a stringId.
                            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.mine_set_password_success))
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_set_new_password
    }
}

/*
 * Sends a new password in the change-password flow and signs the user out once it is accepted. The
 * confirm handler first checks the entered text with PasswordUtils, then passes it to
 * updatePassword on the view model. When the callback reports true, the screen shows a success
 * toast, logs out, opens account login and finishes. Text that fails the local check is never
 * sent, and this class shows no message for it.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.PasswordUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPasswordUpdateStep2Binding
import com.zx.box.mine.util.UserUtil
import com.zx.box.mine.vm.UpdatePasswordStep2ViewModel

@Route(path = "/mine_module/activity/password_update_step_2")
class PasswordUpdateStep2Activity : BaseActivity<MineActivityPasswordUpdateStep2Binding>() {

    private val viewModel by lazy {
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
            // This local check gates the request: a password that fails it never reaches
            // updatePassword.
            if (PasswordUtils.isVerifyPasswordValid(password)) {
                viewModel.updatePassword(password) {
                    // The flag is set to false whatever the result; on false the screen stays open
                    // for another try.
                    viewModel.setLoadDialog(false)
                    if (it) {
                        scope {
                            ToastUtil.toastWithShortTime(stringId = R.string.mine_password_update_success)
                            // Logout runs before the login route opens and before this screen
                            // finishes; the false argument is passed to UserUtil unchanged.
                            UserUtil.logout(false)
                            RouterHelper.Login.jump2AccountLogin()
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_password_update_step_2
    }
}

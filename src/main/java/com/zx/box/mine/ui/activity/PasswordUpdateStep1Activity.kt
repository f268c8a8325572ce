/*
 * Checks the password the user types before a password change may go on. The view model is handed
 * to the binding in initView, and the confirm handler reads its password value and passes it to
 * checkPassword. Only a true result opens the step-2 route and closes this screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPasswordUpdateStep1Binding
import com.zx.box.mine.vm.UpdatePasswordStep1ViewModel

@Route(path = "/mine_module/activity/password_update_step_1")
class PasswordUpdateStep1Activity : BaseActivity<MineActivityPasswordUpdateStep1Binding>() {

    /**
     * Made on first use; ViewModelProvider scoped to this activity gives back the same instance
     * after a configuration change.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[UpdatePasswordStep1ViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.model = viewModel
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }

        mBinding.tvConfirm.setOnClickListener {
            // A null password value becomes an empty string, so the check still runs on empty
            // input rather than being skipped.
            viewModel.checkPassword(viewModel.password.value.orEmpty()) {
                // The load-dialog flag is set to false on both outcomes; a false result does
                // nothing more, so the user stays here to retry.
                viewModel.setLoadDialog(false)
                if (it) {
                    scope {
                        RouterHelper.Mine.jump2PasswordUpdateStep2()
                        // The screen finishes only after the jump, so going back from step 2 does
                        // not return to this check.
                        finish()
                    }
                }
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_password_update_step_1
    }
}

package com.zx.box.login.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.loadRoundSquare
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.SquareRoundVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.PasswordUtils
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountRegisterBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

/**
 * @description 账号注册页: a new account (4-20 letters and digits, both kinds) and password
 * (LoginApi.register); a successful registration logs the user in.
 */
@Route(path = "/login_module/activity/account_register")
class AccountRegisterActivity : BaseActivity<LoginActivityAccountRegisterBinding>() {
    // “勾选用户协议”
    @Autowired
    @JvmField
    var isChecked: Boolean = false

    // 记录注册是否成功
    private var isRegisterSuccess = false

    private val viewModel by lazy { ViewModelProvider(this)[LoginViewModel2::class.java] }

    override fun setLayout(): Int = R.layout.login_activity_account_register

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.tvAgreement.isChecked = isChecked
        mBinding.ivLogo.loadRoundSquare(ImageUrl.buildResourceId(R.drawable.app_ic_launcher), this, SquareRoundVo(DensityUtil.dp2pxInt(this, 16f), 0))
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tvAgreement.setOnClickListener {
            if (mBinding.tvAgreement.selectionStart == -1 && mBinding.tvAgreement.selectionEnd == -1) {
                mBinding.tvAgreement.toggle()
            }
        }
        mBinding.ivClearAccount.setOnClickListener {
            viewModel._accountRegisterNum.value = ""
        }
        mBinding.ivPasswordVisible.setOnClickListener {
            viewModel.passwordVisibleData.value = viewModel.passwordVisibleData.value != true
        }
        mBinding.tvRegister.setOnClickListener {
            if (!mBinding.tvAgreement.isChecked) {
                showSecondConfirmDialog { register() }
            } else {
                register()
            }
        }
        mBinding.tvAccountHave.setOnClickListener {
            RouterHelper.Login.jump2AccountLogin(mBinding.tvAgreement.isChecked)
            finish()
        }
        mBinding.tvMobileLogin.setOnClickListener {
            RouterHelper.Login.jump2Login(mBinding.tvAgreement.isChecked)
            finish()
        }
    }

    private fun register() {
        // Each check shows its own toast when it fails.
        if (!viewModel.isVerifyAccountValid()) return
        if (!PasswordUtils.isVerifyPasswordValid(viewModel._passwordRegisterNum.value)) return
        viewModel.accountRegister()
    }

    /**
     * Asks for the agreement; agreeing ticks the box and runs [onAgree].
     */
    private fun showSecondConfirmDialog(onAgree: () -> Unit) {
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_launch_agreement_title))
            .setContent(
                ResourceUtils.getString(
                    R.string.login_second_confirm_content,
                    "https://agreements.example/protocol/info/146",
                    "https://agreements.example/protocol/info/147"
                )
            )
            .setPositiveBtnText(R.string.login_second_confirm_agree_and_login)
            .setNegativeBtnText(R.string.login_second_confirm_back)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    mBinding.tvAgreement.isChecked = true
                    onAgree()
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build()
            .show(supportFragmentManager)
    }

    override fun observeLiveData() {
        //注册成功即登录，关闭页面
        viewModel._loginLiveData.observe(this) {
            isRegisterSuccess = true
            ToastUtil.toastWithShortTime(R.string.login_success)
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
            finish()
        }
        viewModel.passwordVisibleData.observe(this) { visible ->
            mBinding.edtPassword.transformationMethod =
                if (visible == true) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
            mBinding.edtPassword.setSelection(mBinding.edtPassword.text.length)
        }
    }

    override fun setEvent() {
        super.setEvent()
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!isRegisterSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
        }
    }
}

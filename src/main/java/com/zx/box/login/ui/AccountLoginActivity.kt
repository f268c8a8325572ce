package com.zx.box.login.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.service.LoginService
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.jump
import com.zx.box.common.ext.loadRoundSquare
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.SquareRoundVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountLoginBinding
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.ui.adapter.LoginAccountListAdapter
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

/**
 * @description 账号密码登录页: account + password (LoginApi.login type 2), with the saved accounts
 * to pick from, and the ways on to registering, forgotten password and phone login.
 */
@Route(path = "/login_module/activity/account_login")
class AccountLoginActivity : BaseActivity<LoginActivityAccountLoginBinding>() {
    // “勾选用户协议”
    @Autowired
    @JvmField
    var isChecked: Boolean = false

    // 记录登录是否成功
    private var isLoginSuccess = false

    private val viewModel by lazy { ViewModelProvider(this)[LoginViewModel2::class.java] }

    private val accountListAdapter by lazy { LoginAccountListAdapter() }

    override fun setLayout(): Int = R.layout.login_activity_account_login

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.tvAgreement.isChecked = isChecked
        mBinding.ivLogo.loadRoundSquare(ImageUrl.buildResourceId(R.drawable.app_ic_launcher), this, SquareRoundVo(DensityUtil.dp2pxInt(this, 16f), 0))
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tvAgreement.setOnClickListener {
            // Toggles only when no text is selected, as on the phone login page.
            if (mBinding.tvAgreement.selectionStart == -1 && mBinding.tvAgreement.selectionEnd == -1) {
                mBinding.tvAgreement.toggle()
            }
        }
        mBinding.ivClearAccount.setOnClickListener {
            viewModel._accountNum.value = ""
            viewModel.clearAccountNumCache()
        }
        mBinding.ivPasswordVisible.setOnClickListener {
            viewModel.passwordVisibleData.value = viewModel.passwordVisibleData.value != true
        }
        mBinding.tvPhoneLogin.setOnClickListener {
            if (!mBinding.tvAgreement.isChecked) {
                showSecondConfirmDialog { viewModel.accountLogin() }
            } else {
                viewModel.accountLogin()
            }
        }
        mBinding.tvAccountRegister.setOnClickListener {
            RouterHelper.Login.jump2AccountRegister(mBinding.tvAgreement.isChecked)
            finish()
        }
        mBinding.tvForgetPassword.setOnClickListener {
            RouterHelper.jump("/login_module/activity/forget_pwd_account")
        }
        mBinding.tvMobileLogin.setOnClickListener {
            RouterHelper.Login.jump2Login(mBinding.tvAgreement.isChecked)
            finish()
        }
        // 已保存的账号: tap fills account and password, the delete icon removes the account.
        mBinding.rcvAccountList.layoutManager = LinearLayoutManager(this)
        mBinding.rcvAccountList.adapter = accountListAdapter
        accountListAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectTwUser(position)
        }
        accountListAdapter.addChildClickViewIds(R.id.iv_delete_account)
        accountListAdapter.setOnItemChildClickListener { _, _, position ->
            // The list is read again once the delete has ended.
            val user = viewModel.accountList.value?.get(position)
            scopeIo {
                LoginRepository().deleteTwUser(user)
                viewModel.getTwUserList()
            }
        }
        viewModel.fillCacheAccountNum()
        viewModel.getTwUserList()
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
        //登录成功关闭页面
        viewModel._loginLiveData.observe(this) {
            isLoginSuccess = true
            // 保存账号: the saved list (type 1 rows, see TwDao.getAll) offers it on the next visit.
            (BoxRouter.navigation("/login_module/service/login") as? LoginService)?.saveUser(
                TwUserInfoVo(
                    viewModel._accountNum.value ?: it?.userName ?: "", (it?.id ?: 0L).toString(), it?.token,
                    viewModel._passwordNum.value ?: "", it?.bindPhone == 1, loginType = 1
                )
            )
            ToastUtil.toastWithShortTime(R.string.login_success)
            //发送登录成功事件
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
        // Leaving without a login tells LOGIN_EVENT listeners that the flow was abandoned.
        if (!isLoginSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
        }
    }
}

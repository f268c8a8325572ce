/*
 * Settings screen that shows the app version, image cache size and filing text, and wires each row
 * to an action: clearing the image disk cache, uploading a collected log file, opening the safety
 * page or the agreement web pages, checking for an upgrade and logging out. Two view models drive
 * it. The upgrade one backs the layout binding, and its loading state and upgrade data are
 * observed in initData; loadData uses it for a silent version check. The setting one uploads logs,
 * and its loading state is observed in observeLiveData.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.formatSize
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.log.BLog
import com.zx.box.log.LogCollector
import com.zx.box.log.LogcatTag
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingBinding
import com.zx.box.mine.model.SettingViewModel
import com.zx.box.mine.util.UserUtil
import com.zx.box.mine.vm.UpGradeViewModel

import java.io.File

/**
 * <pre>
 * 描述         ：我的设置Activity
 * </pre>
 *
 */
@Route(path = "/mine_module/activity/setting")
class SettingActivity : BaseActivity<MineActivitySettingBinding>() {

    /**
     * Kept so that showLogoutDialog can tell whether a logout dialog is already on screen; each
     * call that passes that check replaces it with a new instance.
     */
    private var logoutDialog: ConfirmDialog? = null

    private var upgradeDialog: UpGradeDialog? = null

    /**
     * Public, and created on first use. It is scoped to this activity, so the binding, both
     * version checks and the logout flow all share one instance.
     */
    val upGradeViewModel by lazy {
        ViewModelProvider(this).get(UpGradeViewModel::class.java)
    }
    private val settingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    /**
     * Only the image_manager_disk_cache folder under cacheDir is measured. The result of the async
     * block is formatted into the Clear row's right text. This runs once at init and again after
     * each clear.
     */
    private fun setCacheSize() {
        scope {
            val cacheSize = async {
                FileUtils.getFolderSize(File("${cacheDir.absolutePath}/image_manager_disk_cache"))
            }
            mBinding.viewClear.setRightText(cacheSize.formatSize())
        }
    }


    /**
     * Passes true as the first argument, where the silent check in loadData passes false. Of the
     * callback's three values, only the second, whether an upgrade is needed, is kept, and it is
     * stored in AppCore.
     */
    fun checkAppVersion(view: View) {
        // 点击检查版本更新
        BuryPointUtils.reportBuryPoint(this, "E02", "E0202")
        upGradeViewModel.checkAppVersion(true) { _, isNeedUpGrade: Boolean, _ ->
            // 是否需要更新
            AppCore.setIsNeedUpGrade(isNeedUpGrade)
        }
    }

    override fun initData() {
        super.initData()
        // Any event toggles the loading dialog. An upgrade dialog also opens, but only when
        // requestCode is 18 and data is an UpGradeVo. Any other code or data type affects only the
        // loading dialog.
        upGradeViewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            val upgradeVo = it.data
            when (it.requestCode) {
                18 -> {
                    if (upgradeVo is UpGradeVo) {
                        showUpgradeDialog(upgradeVo)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = upGradeViewModel
        mBinding.tbNav.setLeftImageClickListener { finish() }
        // If no package info is found, the formatter receives a null version name.
        mBinding.tvViewUpdateTag.text = ResourceUtils.getString(
            R.string.mine_settings_upgrade,
            PackageUtil.getCurrAppPackageInfo()?.versionName
        )
        mBinding.tvFilings.text = BuildConfigHelper.filings
        // The toast and the size refresh come after the async clear, so the row shows the size
        // that is re-read once clearing has been requested.
        mBinding.viewClear.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this@SettingActivity, "E02", "E0201")
            scope {
                async {
                    Glide.get(AppCore.getAppContext()).clearDiskCache()
                }
                ToastUtil.toastWithShortTime(null, R.string.mine_clear_data_success)
                setCacheSize()
            }
        }
        // Logs are collected only after the storage permission check lets the callback run. The
        // collector is initialised on every tap before it is asked for the ISV_CP log. Exceptions
        // thrown while this is set up are printed and swallowed.
        mBinding.viewReportLog.setOnClickListener {
            //logcat提交
            try {
                PermissionUtil.checkStoragePermission(this@SettingActivity, {
                    LogCollector.init(AppCore.application())
                    LogCollector.getLogFile(arrayOf(LogcatTag.ISV_CP)) { file ->
                        scope {
                            BLog.d(file.toString())
                            // The callback's result is a map keyed by tag. If it has no ISV_CP
                            // entry, nothing is uploaded.
                            file[LogcatTag.ISV_CP]?.let(settingViewModel::uploadLog)
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mBinding.viewSecurity.setOnClickListener {
            RouterHelper.Mine.jump2SettingSafe()
        }
        mBinding.viewLogout.setOnClickListener {
            showLogoutDialog()
            // 退出登录
            BuryPointUtils.reportBuryPoint(this@SettingActivity, "E02", "E0207")
        }
        mBinding.viewService.setOnClickListener {
            // 用户服务协议
            BuryPointUtils.reportBuryPoint(this@SettingActivity, "E02", "E0205")
            RouterHelper.Common.jump2WebView(
                getString(R.string.mine_service_clause),
                "https://protocol.example/protocol/info/146"
            )
        }
        mBinding.viewPrivate.setOnClickListener {
            // 隐私政策
            BuryPointUtils.reportBuryPoint(this@SettingActivity, "E02", "E0206")
            RouterHelper.Common.jump2WebView(
                getString(R.string.mine_private_policy),
                "https://protocol.example/protocol/info/147"
            )
        }
        mBinding.viewUpdate.setOnLongClickListener {
            RouterHelper.Mine.jump2DebugInfo()
            // Returning true consumes the long press, so the debug page opens without a normal
            // click being handled as well.
            true
        }
        // Set only here, so the logout row reflects the login state at the moment the screen was
        // built.
        mBinding.viewLogout.visibility = if (UserInfoUtils.isLogin()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setCacheSize()
    }

    override fun loadData() {
        super.loadData()
        // Silent check with both flags false; the upgrade-needed result is still saved to AppCore.
        upGradeViewModel.checkAppVersion(
            isShowDialog = false,
            isActive = false
        ) { _, isNeedUpGrade: Boolean, _ ->
            // 是否需要更新
            AppCore.setIsNeedUpGrade(isNeedUpGrade)
        }
    }

    override fun observeLiveData() {
        // Only the loading state matters here; unlike the upgrade model's observer, no request
        // code is checked.
        settingViewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }


    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Locks on the activity and returns early while a dialog is showing, so repeated taps cannot
     * stack logout dialogs. The positive button keeps the user logged in; the negative button logs
     * out.
     */
    @Synchronized
    private fun showLogoutDialog() {
        if (logoutDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.mine_logout)
        val content = getString(R.string.mine_logout_tip)
        logoutDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setPositiveBtnText(R.string.mine_logout_n)
            .setNegativeBtnText(R.string.mine_logout_y)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isLoading: Boolean, loadingTitle: String?) {}
                override fun onPositiveClick() {
                    // 不退出
                    BuryPointUtils.reportBuryPoint(this, "E02", "E0208")
                }

                override fun onNegativeClick() {
                    // 退出
                    BuryPointUtils.reportBuryPoint(this, "E02", "E0209")
                    // The loading dialog is raised through the upgrade model, so the observer in
                    // initData is what shows and hides it. The activity finishes only on a
                    // successful logout; on failure it stays open.
                    upGradeViewModel.showLoadingDialog(true)
                    UserUtil.logout { success: Boolean ->
                        upGradeViewModel.showLoadingDialog(false)
                        if (success) {
                            finish()
                        }
                    }
                }
            })
            .build() as ConfirmDialog
        // Safe to force-unwrap here because the field was assigned just above.
        logoutDialog!!.show(supportFragmentManager)
    }

    /**
     * Same guard as the logout dialog: the lock plus the isShowing check keep a second upgrade
     * dialog from opening. Both listener callbacks only report events.
     */
    @Synchronized
    fun showUpgradeDialog(data: UpGradeVo) {
        if (upgradeDialog?.isShowing == true) {
            return
        }
        upgradeDialog = UpGradeDialog.newInstance(data)
        upgradeDialog?.setOnListener(object : UpGradeDialog.OnListener {

            override fun onUpdate() {
                BuryPointUtils.reportBuryPoint(this, "E02", "E0203")

            }

            override fun onCancel() {
                BuryPointUtils.reportBuryPoint(this, "E02", "E0204")

            }

        })
        upgradeDialog?.show(supportFragmentManager)
    }

    override fun setLayout(): Int = R.layout.mine_activity_setting
}

/*
 * A debug screen that can dump and upload logs, open the app-info page, or load a test page in the
 * web view. Log export first passes a storage-permission check, then has the view model write the
 * logs and, after a fixed delay, upload them. View setup also builds a prompt dialog that opens
 * the system app-details settings.
 */
package com.zx.box.mine.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDebugInfoBinding
import com.zx.box.mine.vm.UploadLogViewModel

/**
 * 调试信息
 */
@Route(path = "/mine_module/activity/debug_info")
class DebugActivity : BaseActivity<MineActivityDebugInfoBinding>() {

    /**
     * Created on first use and scoped to this activity, so dumpLog and uploadLog share one view
     * model instance.
     */
    private val uploadLogViewModel by lazy { ViewModelProvider(this)[UploadLogViewModel::class.java] }

    private var readWritePermissionDialog: PromptDialog? = null

    fun dumpLog(v: View) {
        // The dump and the upload live in the callback handed to the storage check, so neither
        // runs unless that check invokes it.
        PermissionUtil.checkStoragePermission(this, {
            uploadLogViewModel.dumpLog()

            // 等待日志写出后再上传
            v.postDelayed({
                // Posted through the view, so uploadLog runs on the main thread 5000 ms after the
                // dump was requested.
                uploadLog()
            }, 5000)
        })

    }

    fun goAppInfo(view: View) {
        RouterHelper.Mine.jump2AppInfo()
    }

    fun goDebugX5(view: View) {
        RouterHelper.Common.jump2WebView(null, "http://debugtbs.qq.com")
    }


    override fun initView(savedInstanceState: Bundle?) {

        mBinding.tbNav.setLeftImageClickListener { finish() }
        initReadWritePermissionDialog()
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_debug_info
    }

    /**
     * 上传log
     */
    fun uploadLog() {
        uploadLogViewModel.uploadLog()
    }

    private fun initReadWritePermissionDialog() {

        val builder = PromptDialog.Builder()
            .setTitle(com.zx.box.common.R.string.dialog_permission_title)
            .setContent(com.zx.box.common.R.string.dialog_permission_storage_text)
            .setPositiveBtnText(com.zx.box.common.R.string.dialog_permission_positive_text)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Opens the system details page for this app's own package, where the user can
                    // change its permissions.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.fromParts("package", packageName, null))
                    startActivity(intent)
                }

                override fun onNegativeClick() {

                }

                override fun onLoading(
                    isLoading: Boolean,
                    loadingText: String?
                ) {

                }
            })
        // The cast throws if build() returns some other dialog type.
        readWritePermissionDialog = builder.build() as PromptDialog
    }
}

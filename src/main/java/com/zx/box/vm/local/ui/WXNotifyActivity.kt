/*
 * Shows a routed screen with a toolbar back button and a copy action. The copy action puts a fixed
 * string resource on the clipboard and then shows a confirm dialog whose positive button calls
 * WXApi.launchWx. The dialog is built once in initView and reused on every copy.
 */
package com.zx.box.vm.local.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elririx.richeditor.utils.ClipboardUtil
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityWxnotifyBinding

@Route(path = "/vm_module/activity/vm_cloud_wx_notify")
class WXNotifyActivity : BaseActivity<VmActivityWxnotifyBinding>() {

    /**
     * Stays null until initView runs initCopyDialog, so copy shows nothing before that.
     */
    private var copyDialog: ConfirmDialog? = null

    override fun setLayout() = R.layout.vm_activity_wxnotify

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tb.setLeftImageClickListener {
            onBackPressed()
        }
        initCopyDialog()
    }

    override fun onStatusBarDarkFont() = true

    private fun initCopyDialog() {
        copyDialog = ConfirmDialog.Builder()
            .setTitle(R.string.vm_cloud_offline_copy_dialog_title)
            .setContent(R.string.vm_cloud_offline_copy_dialog_content)
            .setNegativeBtnText(R.string.vm_cloud_offline_copy_dialog_dismiss)
            .setPositiveBtnText(R.string.vm_cloud_offline_copy_dialog_launch_wx)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // The activity itself is passed as the context for the launch.
                    WXApi.launchWx(this@WXNotifyActivity)
                }

                override fun onNegativeClick() {

                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }

            })
            .build() as ConfirmDialog
    }

    /**
     * Copies first and then shows the dialog, so the text is already on the clipboard when the
     * user taps launch.
     */
    fun copy(view: View) {
        val clipboard = ClipboardUtil.getInstance(this)
        clipboard.copy(ResourceUtils.getString(R.string.vm_cloud_offline_copy_name))
        copyDialog?.show(supportFragmentManager)
    }
}

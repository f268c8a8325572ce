package com.zx.box.common.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.zx.box.common.R
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog

/**
 * 权限说明弹窗
 */
object PermissionDialogUtil {

    /**
     * Explains a refused permission; the positive button opens the app's settings page.
     */
    fun show(activity: FragmentActivity?, titleRes: Int, contentRes: Int, positiveRes: Int) {
        show1(activity, titleRes, contentRes, positiveRes, onPositive = {
            activity?.let {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", it.packageName, null)
                it.startActivity(intent)
            }
        })
    }

    /**
     * Explains a permission before it is asked for; [onPositive] runs when the user goes on.
     */
    fun show1(
        activity: FragmentActivity?,
        titleRes: Int,
        contentRes: Int,
        positiveRes: Int,
        onPositive: () -> Unit,
        onNegative: () -> Unit = {}
    ) {
        activity ?: return
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(titleRes))
            .setContent(ResourceUtils.getString(contentRes))
            .setPositiveBtnText(positiveRes)
            .setNegativeBtnText(R.string.cancel)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    onPositive()
                }

                override fun onNegativeClick() {
                    onNegative()
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build()
            .show(activity.supportFragmentManager)
    }
}

/*
 * Asks the user to choose between a full-screen and a standard resolution, and reports the choice
 * only after a second confirmation. showResolutionDialog preselects a radio button from the
 * current mode. Its positive button passes the chosen mode on to showSecondConfirmDialog. The
 * caller's block runs only when that second dialog's positive button is pressed. The negative
 * buttons in both dialogs have empty handlers.
 */
package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.CpCommonConfirmDialog
import com.zx.box.vm.R

class SetResolutionDialog {

    companion object{

        /**
         * Builds the first dialog, shows it on the activity's support fragment manager and returns
         * it, so the caller can keep a handle to it.
         */
        fun showResolutionDialog(
            activity: FragmentActivity,
            phoneId: String,
            playType: Int,
            isFullScreen: Boolean,
            block: (isFullScreen: Boolean) -> Unit
        ): CpCommonConfirmDialog {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.vm_cloud_set_resolution, null)
            val group = view.findViewById<RadioGroup>(R.id.rg_copy_data)
            // Preselects the current mode so the dialog opens on what is active. For example,
            // isFullScreen = true checks rb_full_screen and false checks rb_standard.
            group.check(if (isFullScreen) R.id.rb_full_screen else R.id.rb_standard)
            val dialog = ConfirmDialog.Builder()
                .setTitle(R.string.vm_cloud_set_resolution_titile)
                .setCustomView(view)
                .setContentLineExtraSpace(DensityUtil.dp2px(5f))
                .setContentTextGravity(Gravity.START)
                .setPositiveBtnText(R.string.vm_cloud_set_resolution_positive_text)
                .setNegativeBtnText(R.string.vm_cloud_set_resolution_negative_text)
                .outSideCancelAble(true)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onLoading(isLoading: Boolean, loadingHint: String?) {

                    }

                    override fun onPositiveClick() {
                        // The radio group is read at click time, not when the dialog was built, so
                        // the value passed on is whatever the user left checked. block is only
                        // forwarded here, not called.
                        showSecondConfirmDialog(
                            activity, group.checkedRadioButtonId == R.id.rb_full_screen, block
                        )
                    }

                    override fun onNegativeClick() {

                    }

                }).build() as CpCommonConfirmDialog
            dialog.show(activity.supportFragmentManager)
            return dialog
        }


        /**
         * Shows a text-only confirmation for a mode that was already chosen. It returns nothing,
         * so the caller has no handle to this dialog.
         */
        fun showSecondConfirmDialog(
            activity: FragmentActivity,
            isFullScreen: Boolean,
            block: (isFullScreen: Boolean) -> Unit
        ) {
            (CpCommonConfirmDialog.Builder()
                .setTitle(R.string.vm_cloud_set_resolution_titile)
                .setContentLineExtraSpace(DensityUtil.dp2px(5f))
                .setContentTextGravity(Gravity.START)
                .setPositiveBtnText(R.string.vm_cloud_set_resolution_positive_text)
                .setNegativeBtnText(R.string.vm_cloud_set_resolution_negative2_text)
                .setContent(R.string.vm_cloud_set_resolution_content)
                .outSideCancelAble(true)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onLoading(isLoading: Boolean, loadingHint: String?) {

                    }

                    override fun onPositiveClick() {
                        // This is the only place block runs. The mode picked in the first dialog
                        // reaches the caller only after this confirmation.
                        block.invoke(isFullScreen)
                    }

                    override fun onNegativeClick() {

                    }

                })
                .build() as CpCommonConfirmDialog)
                .show(activity.supportFragmentManager)
        }

    }


}

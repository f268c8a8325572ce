/*
 * Shows a cloud notice at most once per notice time. The time is saved through VMUtils only when
 * the user presses the positive button. Later calls with the same time return early, and a notice
 * with a new time is shown again.
 */
package com.zx.box.vm.cloud.ui

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.BaseBuildDialog
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.NoticeDialog
import com.zx.box.vm.R

interface BaseCloudDialog {

    var noticeDialog: NoticeDialog?

    fun showNoticeDialog(fragmentManager: FragmentManager, notice: NoticeVo?) {
        // Locks on the implementer so that two callers cannot both pass the not-showing check and
        // open two dialogs.
        synchronized(this) {
            if (!DialogUtils.isShowing(noticeDialog)) {
                if (notice == null) {
                    return
                }
                // A matching stored time means this notice was already acknowledged. A new time
                // fails this check and shows the dialog.
                if (VMUtils.getMMKVReadCloudNoticeTime() == notice.time) {
                    return
                }

                // Null content is shown as an empty string. Content taller than 155dp scrolls with
                // a vertical fade edge.
                noticeDialog = NoticeDialog.Builder().setContent(notice.content ?: "")
                    .setContentTextColorId(R.color.cl_323238)
                    .setContentMaxHeight(DensityUtil.dp2pxInt(dpValue = 155F))
                    .setFadeEdgeLength(DensityUtil.dp2pxInt(dpValue = 40F))
                    .setFadeOrientation(BaseBuildDialog.FadeOrientation.VERTICAL)
                    .setContentTextGravity(Gravity.START)
                    .setPositiveBtnText(R.string.i_know)
                    .setOnClickListener(object : BaseDialog.OnClickListener {
                        override fun onPositiveClick() {
                            // Only the positive button records the time. Closing the dialog any
                            // other way leaves it unrecorded, so the next call shows it again.
                            VMUtils.setMMKVReadCloudNoticeTime(notice?.time)

                        }

                        override fun onNegativeClick() {
                        }

                        override fun onLoading(loading: Boolean, hint: String?) {
                        }
                    }).build() as NoticeDialog

                // Each new dialog replaces the stored reference, and that reference is what the
                // showing check looks at next time.
                noticeDialog?.show(fragmentManager)
            }
        }
    }

}

/*
 * Builds the confirm dialog shown when an RTC connection times out. Its title, content and both
 * button texts come from fixed string resources. It is built with cancelAble(false), so the user
 * answers through one of the two buttons, and the given listener receives those clicks.
 */
package com.zx.box.vm.cloud.ui.widget

import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R

//<editor-fold desc="RTC 连接失败提示">
class RtcConnectTimeOutDialogBuilder {
    /**
     * Each call builds a new dialog instance, and the result of Builder.build is cast to
     * ConfirmDialog.
     */
    fun build(onClickListener: BaseDialog.OnClickListener): ConfirmDialog {
        return ConfirmDialog.Builder().setTitle(R.string.vm_cloud_connect_time_out_title)
            .setContent(R.string.vm_cloud_connect_time_out_conntent)
            .setNegativeBtnText(R.string.vm_cloud_connect_time_out_negative)
            .setPositiveBtnText(R.string.vm_cloud_connect_time_out_positive)
            .cancelAble(false)
            .setOnClickListener(onClickListener).build() as ConfirmDialog
    }
}

//</editor-fold>

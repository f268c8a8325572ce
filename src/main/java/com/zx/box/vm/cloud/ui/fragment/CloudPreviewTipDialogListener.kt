/*
 * Handles OK on the cloud preview tip dialog. It reports bury point C01/C0120 and then stores
 * false under an MMKV key.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.cloud.ui.widget.CloudPreviewTipDialog

internal class CloudPreviewTipDialogListener : CloudPreviewTipDialog.OnClickListener {
    override fun onOK() {
        with(BuryPointUtils) { this@CloudPreviewTipDialogListener.reportBuryPoint("C01", "C0120") }
        // MMKV persists this value, so the flag stays false after restarts.
        MMKVUtils.setBool("is_vm_show_cloud_multiple_tip", false)
    }
}

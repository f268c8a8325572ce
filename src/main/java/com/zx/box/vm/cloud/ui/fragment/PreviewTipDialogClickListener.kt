/*
 * On OK, reports bury point C01/C0120 and then stores false in MMKV under the key
 * is_vm_show_cloud_multiple_tip.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.cloud.ui.widget.CloudPreviewTipDialog

class PreviewTipDialogClickListener : CloudPreviewTipDialog.OnClickListener {
    override fun onOK() {
        with(BuryPointUtils) {
            this@PreviewTipDialogClickListener.reportBuryPoint("C01", "C0120")
        }
        // This key string must match the key used wherever the flag is read.
        MMKVUtils.setBool("is_vm_show_cloud_multiple_tip", false)

    }

}

/*
 * Copies a notice's text into the view model's noticeContent; a null notice sets it to null.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.vm.cloud.model.UpholdNoticeVo

class UpholdNoticeAction(private val fragment: CloudVMFragment2) : (UpholdNoticeVo?) -> Unit {

    override fun invoke(notice: UpholdNoticeVo?) {
        fragment.viewModel?.noticeContent?.value = notice?.noticeContent
    }
}

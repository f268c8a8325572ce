/*
 * Copies the received notice's content into the view model's noticeContent; a null notice stores
 * null.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.vm.cloud.model.UpholdNoticeVo

class UpholdNoticeCallback constructor(private val fragment: NewCloudVMFragment2) : (UpholdNoticeVo?) -> Unit {
    override fun invoke(notice: UpholdNoticeVo?) {
        fragment.viewModel?.noticeContent?.value = notice?.noticeContent
    }
}

/*
 * Writes a notice's noticeContent into the view model's noticeContent. A null notice writes null,
 * and a null view model skips the write.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.vm.cloud.model.UpholdNoticeVo

internal class NoticeContentUpdater(private val fragment: NewCloudVMFragment2) : (UpholdNoticeVo?) -> Unit {

    override fun invoke(notice: UpholdNoticeVo?) {
        fragment.viewModel?.noticeContent?.value = notice?.noticeContent
    }
}

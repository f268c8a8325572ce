/*
 * Copies the notice text from the received vo into the view model's noticeContent; a null vo sets
 * it to null.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.vm.cloud.model.UpholdNoticeVo

class UpholdNoticeContentCallback(private val fragment: CloudVMFragment2) : Function1<UpholdNoticeVo?, Unit> {
    override fun invoke(vo: UpholdNoticeVo?) {
        fragment.viewModel?.noticeContent?.value = vo?.noticeContent
    }
}

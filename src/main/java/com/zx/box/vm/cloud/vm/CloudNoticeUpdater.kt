/*
 * Function object that writes each received notice, null included, into the view model's
 * cloudNotice.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.NoticeVo

internal class CloudNoticeUpdater(private val viewModel: CloudListViewModel) :
    (NoticeVo?) -> Unit {

    override fun invoke(notice: NoticeVo?) {
        viewModel.cloudNotice.value = notice
    }
}

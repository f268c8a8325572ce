/*
 * For non-empty content while the fragment is showing, clears the view model's notice content and
 * then shows the CP notice dialog. Null or empty content is ignored.
 */
package com.zx.box.vm.cloud.ui.fragment

internal class ShowCpNoticeOnceCallback(private val fragment: NewCloudVMFragment2) : (String?) -> Unit {

    override fun invoke(content: String?) {

        if (!content.isNullOrEmpty() && fragment.isShowing()) {
            fragment.viewModel?.noticeContent?.value = null
            fragment.showCPNoticeDialog(content)

        }

    }
}

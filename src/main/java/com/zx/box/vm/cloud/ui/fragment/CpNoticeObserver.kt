/*
 * Shows any non-empty notice text in a dialog while the fragment is showing, clearing the view
 * model's notice before the dialog opens.
 */
package com.zx.box.vm.cloud.ui.fragment

class CpNoticeObserver(private val fragment: CloudVMFragment2) : Function1<String?, Unit> {
    override fun invoke(content: String?) {
        if (!content.isNullOrEmpty() && fragment.isShowing()) {
            //cp商大公告
            fragment.viewModel?.noticeContent?.value = null //公告用完即焚，避免切回页面弹出
            fragment.showCPNoticeDialog(content)
        }
    }
}

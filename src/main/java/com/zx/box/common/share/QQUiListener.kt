/*
 * Tencent IUiListener whose callbacks all do nothing; it is open so a subclass such as
 * ShareActivity.qqUiListener overrides only what it needs.
 */
package com.zx.box.common.share

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

open class QQUiListener : IUiListener {
    override fun onCancel() {
        //取消回调
    }

    override fun onComplete(result: Any?) {
        //分享成功回调
    }

    override fun onError(e: UiError) {
        //分享错误回调
    }

    override fun onWarning(result: Int) {
        //分享警告回调
    }
}

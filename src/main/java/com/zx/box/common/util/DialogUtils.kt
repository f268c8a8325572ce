/*
 * Null-tolerant helpers for BaseDialog and PopupWindow: isShowing reports false for null, and
 * tryDismiss dismisses only a non-null instance that is currently showing.
 */
package com.zx.box.common.util

import android.widget.PopupWindow
import com.zx.box.common.widget.dialog.BaseDialog

object DialogUtils {
    fun isShowing(dialog: BaseDialog<*>?): Boolean {
        return dialog?.isShowing() ?: false
    }

    fun tryDismiss(dialog: BaseDialog<*>?) {
        if (dialog?.isShowing() == true) {
            dialog?.dismiss()
        }
    }

    fun isShowing(dialog: PopupWindow?): Boolean {
        return dialog?.isShowing ?: false
    }

    fun tryDismiss(pop: PopupWindow?) {
        if (pop?.isShowing() == true) {
            pop?.dismiss()
        }
    }
}

/*
 * Base for prompt dialogs whose builder also decides whether the negative button is shown. That
 * choice is applied on top of the base class's own negative-button setup.
 */
package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.databinding.ViewDataBinding

@Keep
abstract class PromptBuildDialog<T : ViewDataBinding>  : BaseBuildDialog<T>(){

    abstract class Builder : BaseBuildDialog.Builder() {

        /**
         * Holds a View visibility constant. It is hidden by default, so callers must opt in with
         * negativeBtnVisible(View.VISIBLE).
         */
        var negativeBtnVisible: Int = View.GONE

        open fun negativeBtnVisible(visible :Int = View.GONE) :Builder {
            this.negativeBtnVisible = visible
            return this
        }

        /**
         * 创建
         */
        abstract override fun build(): BaseBuildDialog<*>
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    //--------------------------------------------可重写---------------------------------------------


    /**
     * 设置消极按钮的显隐性
     * @param bt
     */
    override fun setTextviewNegative(bt: TextView?) {
        super.setTextviewNegative(bt)
        // Runs after super, so this visibility overrides whatever the base setup chose. A builder
        // of another type also yields GONE.
        bt?.visibility = (builder as? PromptBuildDialog.Builder)?.negativeBtnVisible ?: View.GONE
    }
}

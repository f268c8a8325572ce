/*
 * A confirmation dialog configured by a builder, whose style picks one of two layouts. initView
 * passes the title, content, buttons and tip views to base-class helpers, then adds any custom
 * view or layout resource. The dialog is centred, full width and content height, and is narrowed
 * to a fixed width in landscape. setContent updates the builder and, once the views exist, the
 * shown text.
 */
package com.zx.box.common.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogConfirmBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.MaxNestedScrollView

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
open class ConfirmDialog : BaseBuildDialog<DialogConfirmBinding?>() {
    var tvContent: TextView? = null
    var nsContent: MaxNestedScrollView? = null

    var params: WindowManager.LayoutParams? = null

    override fun setLayout(): Any {
        // A null builder, or any style other than LINEAR, falls back to the default layout.
        return if (builder?.style == BaseBuildDialog.Style.LINEAR) {
            R.layout.dialog_confirm_linear
        } else R.layout.dialog_confirm
    }

    override fun initView(v: View?) {
        val tvTitle: TextView? = v?.findViewById(R.id.tv_title)
        tvContent = v?.findViewById(R.id.tv_content)
        nsContent = v?.findViewById(R.id.ns_content)
        val btnPositive: TextView? = v?.findViewById(R.id.btn_positive)
        val btnNegative: TextView? = v?.findViewById(R.id.btn_negative)
        val clExpand: ConstraintLayout? = v?.findViewById(R.id.cl_expand)
        val tvTip: TextView? = v?.findViewById(R.id.tv_tip)
        setTextViewTitle(tvTitle)
        setTextViewContent(tvContent, nsContent)
        setBtnPositive(btnPositive)
        setBtnNegative(btnNegative)
        setTextViewTip(tvTip)
        // A ready-made view and a layout resource id can both be added to the same expand area,
        // one after the other.
        addCustomView(clExpand, builder?.customView)
        addCustomView(clExpand, builder?.viewResId)
    }

    /**
     * Left empty, so adding a custom view triggers no further work in this class.
     */
    override fun addCustomViewCallback(customView: View?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window: Window? = dialog?.window
        params = window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // At density 2, 350dp becomes 700 pixels, so in landscape the dialog no longer spans
            // the screen; portrait goes back to MATCH_PARENT.
            params?.width = DensityUtil.dp2pxInt(context, 350f)
        } else {
            params?.width = getWidth()
        }
        window?.attributes = params
    }

    fun setContent(content: String) {
        builder?.setContent(content)
        // Text is re-applied only when initView has found both views; before that, the new content
        // is kept only in the builder.
        tvContent?.let {
            nsContent?.let { view ->
                setTextViewContent(it, view)
            }
        }
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    open class Builder : BaseBuildDialog.Builder() {

        /**
         * Returns a new dialog bound to this builder, from which setLayout and initView read their
         * settings.
         */
        override fun build(): ConfirmDialog {
            val dialog = ConfirmDialog()
            dialog.setBuilder(this)
            return dialog
        }
    }
}

/*
 * Shows a centred two-button confirm dialog, drawn from the settings held in its builder.
 * `initView` finds the title, content, buttons, tip and expandable area, then hands each one to
 * the inherited setters that apply the builder's values. It also adds the builder's custom view
 * and layout resource to the expandable area, and subclasses extend this step. On rotation, the
 * window width switches between a fixed landscape size and the normal width. `setContent` changes
 * the text after the dialog is shown.
 */
package com.zx.box.common.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogCpCommonConfirmBinding
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.MaxNestedScrollView

/**
 * 通用双按钮弹窗、可扩展
 */
@Keep
open class CpCommonConfirmDialog : BaseBuildDialog<DialogCpCommonConfirmBinding>() {

    var tvContent: TextView? = null
    var nsContent: MaxNestedScrollView? = null


    override fun setLayout(): Any {
        return R.layout.dialog_cp_common_confirm
    }

    override fun initView(v: View?) {
        val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
        tvContent = v?.findViewById(R.id.tv_content)
        nsContent = v?.findViewById(R.id.ns_content)
        val btnPositive = v?.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = v?.findViewById<TextView>(R.id.btn_negative)
        val clExpand = v?.findViewById<ConstraintLayout>(R.id.cl_expand)
        val tvTip = v?.findViewById<TextView>(R.id.tv_tip)
        setTextViewTitle(tvTitle)
        setTextViewContent(tvContent, nsContent)
        setBtnPositive(btnPositive)
        setBtnNegative(btnNegative)
        setTextViewTip(tvTip)

        // Both the view object and the resource id go to `addCustomView`, and either may be null
        // when the builder sets none.
        addCustomView(clExpand, builder?.customView)
        addCustomView(clExpand, builder?.viewResId)
    }

    /**
     * Left empty, so adding a custom view triggers no extra handling in this dialog.
     */
    override fun addCustomViewCallback(customView: View?) {
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    open class Builder : BaseBuildDialog.Builder() {

        override fun build(): CpCommonConfirmDialog {
            return CpCommonConfirmDialog().apply {
                this.builder = this@Builder
            }
        }
    }

    /**
     * Refreshed from the window on every configuration change, never set before the first one.
     */
    var params: WindowManager.LayoutParams? = null
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        params = dialog?.window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape uses a fixed 350 dp width, so the dialog does not stretch across the wide
            // screen.
            params?.width = DensityUtil.dp2pxInt(context, 350f)
        } else {
            // Any other orientation goes back to the dialog's usual `width`.
            params?.width = width
        }
        // The changed attributes only reach the window when they are assigned back to it.
        dialog?.window?.attributes = params
    }

    /**
     * The builder is updated first so that `setTextViewContent` reads the new text. If called
     * before `initView`, only the builder changes, and `initView` applies it later.
     */
    fun setContent(content: String) {
        builder?.setContent(content)
        tvContent?.apply {
            nsContent?.let { setTextViewContent(this, it) }
        }
    }
}

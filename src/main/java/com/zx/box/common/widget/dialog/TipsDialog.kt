/*
 * Shows a tip dialog whose title, content, positive button and extra views come from a Builder.
 * initView finds each view by id and passes it to the base-class setters; the Builder's customView
 * and viewResId are both added to cl_expand. On rotation, the window width is set to a fixed 350dp
 * in landscape and back to full width otherwise.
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
 * des: 提示弹框
 */
@Keep
open class TipsDialog : BaseBuildDialog<DialogConfirmBinding>() {

    /**
     * Holds the window attributes last changed in onConfigurationChanged; they are read again on
     * every change rather than reused.
     */
    var params: WindowManager.LayoutParams? = null

    override fun initView(v: View?) {
        val tvTitle: TextView? = v?.findViewById(R.id.tv_title)
        val tvContent: TextView? = v?.findViewById(R.id.tv_content)
        val nsContent: MaxNestedScrollView? = v?.findViewById(R.id.ns_content)
        val btnPositive: TextView? = v?.findViewById(R.id.btn_positive)
        val clExpand: ConstraintLayout? = v?.findViewById(R.id.cl_expand)

        setTextViewTitle(tvTitle)
        setTextViewContent(tvContent, nsContent)
        setBtnPositive(btnPositive)
        // customView and viewResId go through separate addCustomView calls, so a builder can
        // supply either one, or both.
        addCustomView(clExpand, getBuilder()?.customView)
        addCustomView(clExpand, getBuilder()?.viewResId)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 横屏时重新设置宽度，否则宽度依然是竖屏时的宽度
        // 重新获取字段 params 避免 dialog 销毁出现空指针
        val window: Window? = dialog?.window
        params = window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape width is converted from dp; for example, at density 3 the result is
            // 1050px.
            params?.width = DensityUtil.dp2pxInt(context, 350f)
        } else {
            params?.width = getWidth()
        }
        // The attributes must be assigned back to the window for the new width to take effect.
        window?.attributes = params
    }

    override fun setLayout(): Any {
        return R.layout.dialog_tips
    }

    override fun addCustomViewCallback(customView: View?) {}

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
         * The builder hands itself to the dialog so that initView can later read customView and
         * viewResId through getBuilder.
         */
        override fun build(): TipsDialog {
            val dialog = TipsDialog()
            dialog.setBuilder(this)
            return dialog
        }
    }

}

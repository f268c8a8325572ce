/*
 * Shows a centred confirmation dialog with a title, scrollable text and two buttons; it spans the
 * full width and wraps its content in height. initView looks up the layout views once. The
 * chainable setters then write text into those views, and both button handlers forward clicks to a
 * single listener. Because the setters go through the looked-up views, they only take effect after
 * initView has run.
 */
package com.zx.box.common.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zx.box.common.R
import com.zx.box.common.databinding.DialogConfirmBinding
import com.zx.box.common.widget.MaxNestedScrollView

/**
 * 通用确认弹框
 */
class ConfirmAppDialog(context: Context) :
    BaseAppDialog<DialogConfirmBinding?>(context) {
    /**
     * These stay null until initView finds them, so every setter below silently does nothing if it
     * is called earlier.
     */
    var tvTitle: TextView? = null
    var tvContent: TextView? = null
    var nsContent: MaxNestedScrollView? = null
    var btnPositive: TextView? = null
    var btnNegative: TextView? = null
    var clExpand: ConstraintLayout? = null
    /**
     * False by default, so a button click leaves the dialog open and the listener has to close it
     * itself.
     */
    var autoDismiss: Boolean = false
    var listener: OnClickListener? = null

    var params: WindowManager.LayoutParams? = null

    /**
     * Returns this so it can be chained with the text setters and setOnClickListener.
     */
    fun setAutoDismiss(autoDismiss: Boolean): ConfirmAppDialog {
        this.autoDismiss = autoDismiss
        return this
    }

    override fun setLayout(): Int {
        return R.layout.dialog_confirm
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

    /**
     * Views are looked up by id in the inflated layout; an id missing from the layout leaves its
     * field null and its setter or click handler inactive.
     */
    override fun initView(v: View?) {
        tvTitle = v?.findViewById(R.id.tv_title)
        tvContent = v?.findViewById(R.id.tv_content)
        nsContent = v?.findViewById(R.id.ns_content)
        btnPositive = v?.findViewById(R.id.btn_positive)
        btnNegative = v?.findViewById(R.id.btn_negative)
        clExpand = v?.findViewById(R.id.cl_expand)
        // When autoDismiss is on, dismiss is called before the listener, so the listener runs with
        // the dialog already dismissing.
        btnPositive?.setOnClickListener {
            if (autoDismiss) {
                dismiss()
            }
            listener?.onPositiveClick()
        }
        btnNegative?.setOnClickListener {
            if (autoDismiss) {
                dismiss()
            }
            listener?.onNegativeClick()
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String): ConfirmAppDialog {
        tvTitle?.text = title
        return this
    }

    /**
     * 设置说明
     */
    fun setContent(content: String): ConfirmAppDialog {
        tvContent?.text = content
        return this
    }

    /**
     * 设置确定按钮
     */
    fun setPositive(positive: String): ConfirmAppDialog {
        btnPositive?.text = positive
        return this
    }

    /**
     * 设置取消按钮
     */
    fun setNegative(negative: String): ConfirmAppDialog {
        btnNegative?.text = negative
        return this
    }

    /**
     * 设置监听器
     */
    fun setOnClickListener(listener: OnClickListener): ConfirmAppDialog {
        this.listener = listener
        return this
    }


    /**
     * Set through setOnClickListener; with no listener set, a click at most dismisses the dialog
     * and does nothing else.
     */
    interface OnClickListener {
        /**
         * 点击确认按钮
         */
        fun onPositiveClick()

        /**
         * 点击取消按钮
         */
        fun onNegativeClick()
    }
}

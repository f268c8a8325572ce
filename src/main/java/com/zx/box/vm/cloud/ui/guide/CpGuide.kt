/*
 * Base class for one step of an overlay guide. The layout is inflated once, when the object is
 * built. show() wires the tap and dismiss views, lets the subclass adjust the content, adds it to
 * rootView, and passes the subclass's target view to onShow. dismiss() removes that same view and
 * calls onDismiss, and tap() forwards the guide itself to onTap.
 */
package com.zx.box.vm.cloud.ui.guide

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.zx.box.vm.R

@Keep
abstract class CpGuide(
    private val context: Context,
    private val layoutId: Int,
    private val rootView: ViewGroup?,
    private val anchorView: View?,
    private val onTap: (CpGuide) -> Unit,
    private val onShow: (View?) -> Unit,
    private val onDismiss: () -> Unit,
) {
    /**
     * Inflated without a parent, so it gets container layout params only once it is added to
     * rootView.
     */
    var contentView: View? = LayoutInflater.from(context).inflate(layoutId, null)

    abstract fun setUpView(conetntView: View, anchorView: View?, context: Context)

    /**
     * 返回一个target view
     */
    open fun targetView(conetntView: View): View? = null

    /**
     * 点击目标view
     */
    open fun tap() {
        onTap(this@CpGuide)
    }

    /**
     * Both ids are optional in the layout: findViewById returns null for a missing one and ?.
     * leaves it unwired.
     */
    private fun listEvent(contentView: View) {
        contentView.findViewById<View>(R.id.view_tap)?.setOnClickListener {
            tap()
        }
        contentView.findViewById<View>(R.id.view_dismiss)?.setOnClickListener {
            dismiss()
        }
    }

    fun dismiss() {
        try {
            contentView?.let {
                // onDismiss still runs when rootView is null; it is skipped only when contentView
                // is null.
                rootView?.removeView(it)
                onDismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否横屏
     */
    fun isLandscape(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }


    fun show() {
        try {
            contentView?.let {
                listEvent(it)
                // setUpView runs before addView, so layout-param changes made there apply at the
                // first layout pass.
                setUpView(it, anchorView, context)
                rootView?.addView(it)
                onShow(targetView(it))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

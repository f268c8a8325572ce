/*
 * Adapts a CloudFloatPointView to the FloatPointViewService interface by forwarding each call to
 * the single view built in initFloatPointView. That method must run first: until then every
 * setter, show and dismiss call is a silent no-op, and getFloatPointView throws on the null cast.
 */
package com.zx.box.vm.cloud.service

import android.content.Context
import android.view.View

import com.zx.box.common.service.FloatPointViewService
import com.zx.box.vm.cloud.ui.widget.CloudFloatPointView

class FloatPointViewImpl : FloatPointViewService {

    private var floatPointView: CloudFloatPointView? = null

    override fun init(context: Context) = Unit

    override fun initFloatPointView(context: Context) {
        // Each call builds a fresh view, so drawables and listeners set on an earlier instance are
        // not carried over.
        floatPointView = CloudFloatPointView(context, null, 0)
    }

    override fun setCompleteDrawable(resId: Int) {
        floatPointView?.setCompleteDrawable(resId)
    }

    override fun setSemicircleDrawable(resId: Int) {
        floatPointView?.setSemicircleDrawable(resId)
    }

    override fun hideDeviceName(isHide: Boolean) {
        floatPointView?.hideDeviceName(isHide)
    }

    override fun setOnClickListener(listener: () -> Unit) {
        // The service's no-argument callback is wrapped so that the View argument passed to the
        // click listener is ignored.
        floatPointView?.setOnClickListener {
            listener()
        }
    }

    override fun setOnLongPressListener(listener: () -> Unit) {
        floatPointView?.setOnLongPressListener(listener)
    }

    override fun getFloatPointView(): View {
        return floatPointView as View
    }

    override fun dismiss() {
        floatPointView?.dismiss()
    }

    override fun show() {
        floatPointView?.show()
    }

    override fun setNeedWelt(isNeed: Boolean) {
        floatPointView?.setNeedWelt(isNeed)
    }

    override fun setNeedTransparent(isNeed: Boolean) {
        floatPointView?.setNeedTransparent(isNeed)
    }

    override fun setTransparentDrawable(resId: Int) {
        floatPointView?.setTransparentDrawable(resId)
    }

}

/*
 * ARouter provider contract for a floating point view that is created from a Context, shown or
 * dismissed, and given a drawable resource id for each of its complete, semicircle and transparent
 * states. Click and long-press lambdas default to no-ops. Unlike the other providers here, it has
 * no default init, so implementers must supply IProvider.init themselves.
 */
package com.zx.box.common.service

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

/**
 *
 * 悬浮点
 *
 */
interface FloatPointViewService : IProvider {

    fun initFloatPointView(context: Context)

    fun getFloatPointView(): View

    fun show()

    fun dismiss()

    /**
     * 设置完成状态的图标
     */
    fun setCompleteDrawable(resId: Int)

    /**
     * 设置半圆状态的图标
     */
    fun setSemicircleDrawable(resId: Int)

    /**
     * 设置透明状态的图标
     */
    fun setTransparentDrawable(resId: Int)

    /**
     * 设置单击图标状态的监听回调
     */
    fun setOnClickListener(listener: () -> Unit = {})

    /**
     * 设置长时间按住图标状态的监听回调
     */
    fun setOnLongPressListener(listener: () -> Unit = {})

    /**
     * 是否需要开启文字半透明
     */
    fun setNeedTransparent(isNeed: Boolean)

    /**
     * 是否需要文字状态
     * true：文字
     * false：点位
     */
    fun setNeedWelt(isNeed: Boolean)

    /**
     * 控制文字的隐藏与展示
     */
    fun hideDeviceName(isHide: Boolean)
}

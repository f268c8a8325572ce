/*
 * A ConstraintLayout that keeps touch events from its children while UserInfoUtils reports no
 * logged-in user. When intercepting, it first calls checkLogin with an empty callback. It then
 * returns true, so the gesture goes to this layout instead of its children.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.UserInfoUtils

class InterceptConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (UserInfoUtils.isNotLogin()) {
            checkLogin({
            })
        }

        // When a user is logged in this returns false, so events pass to the children unchanged.
        return UserInfoUtils.isNotLogin()
    }
}

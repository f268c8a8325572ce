/*
 * Makes an activity act like a dialog: back presses and unhandled touches close it unless the
 * overrides return false.
 */
package com.zx.box.common.base

import android.view.MotionEvent
import androidx.databinding.ViewDataBinding

/**
 * 弹窗式的activity
 */
abstract class BaseDialogActivity<T : ViewDataBinding> : BaseActivity<T>() {


    /**
     * 是否设置外部可取消
     */
    open fun getCancelOutside(): Boolean {
        return true
    }

    /**
     * 是否设置可以取消
     */
    open fun getCancelable(): Boolean {
        return true
    }

    /**
     * 设置手机返回可以销毁当前activity
     */
    override fun onBackPressed() {
        // When cancelling is disabled, the back press is swallowed and the activity stays open.
        if (getCancelable()) {
            super.onBackPressed()
        }
    }


    /**
     * 触摸事件未被消费且允许外部取消时关闭当前activity
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Activity.onTouchEvent only sees events no view handled; a false result here finishes the
        // activity at the first such event.
        val onTouchEvent = super.onTouchEvent(event)
        if (!onTouchEvent && getCancelOutside()) {
            finish()
        }
        return onTouchEvent
    }

}

/*
 * A floating handle that the user drags up and down inside a window managed by WindowManager, and
 * taps to open the floating VM menu. Touch events on the inner floatPointView move the window by
 * rewriting the y of the shared LayoutParams and pushing it through updateViewLayout. The y is
 * clamped to the screen height. A release with little movement counts as a tap: it reports the
 * event and asks FloatWindowService to show the menu. The service, the window manager and the
 * params must all be set before the first MOVE or UP event arrives.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtator.core.utils.ScreenUtil
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.databinding.VmLayoutMenuSlideTipsBinding
import com.zx.box.vm.local.service.FloatWindowService
import kotlin.math.abs

/**
 * Both constructors install the same touch handler, so any change to the drag or tap logic has to
 * be made in both.
 */
@SuppressLint("ClickableViewAccessibility")
class FloatPointView : ConstraintLayout {
    lateinit var mBinding: VmLayoutMenuSlideTipsBinding
    private lateinit var mService: FloatWindowService
    private lateinit var mWindowManager: WindowManager
    var mPrams: WindowManager.LayoutParams? = null
    var screenX = 0
    /**
     * The window y as it stood when the last gesture ended, used as the base for the next drag; it
     * starts at -1 until the first release stores a real value.
     */
    var screenY = -1
    /**
     * Raw screen y at ACTION_DOWN, used both for the drag offset and for the tap test.
     */
    var downY = 0
    var downX = 0

    constructor(context: Context) : super(context) {
        mBinding = VmLayoutMenuSlideTipsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Returning true consumes every event, which keeps the DOWN, MOVE and UP events of a
        // gesture flowing to this handler.
        mBinding.floatPointView.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    //移动的距离
                    val distance = event.rawY.toInt() - downY
                    // New y is the stored base plus the finger offset; e.g. screenY 300, down at
                    // rawY 500, move to 650 gives y 450, clamped to at most screenHeight minus
                    // measuredHeight (2000 - 100 = 1900).
                    mPrams!!.y = screenY + distance
                    if (mPrams!!.y < 0) {
                        mPrams!!.y = 0
                    } else if (mPrams!!.y > ScreenUtil.getScreenHeight(AppCore.context()) - measuredHeight) {
                        mPrams!!.y =
                            ScreenUtil.getScreenHeight(AppCore.context()) - measuredHeight
                    }
                    mWindowManager.updateViewLayout(this, mPrams)
                }
                MotionEvent.ACTION_UP -> {
                    // A total vertical travel under 10 px from the down point is treated as a tap
                    // rather than a drag.
                    if (abs(event.rawY.toInt() - downY) < 10) {
                        with(BuryPointUtils) { this@FloatPointView.reportBuryPoint("C03", "C0302") }
                        mService.showFloatVmMenuLayout()
                    }
                    // The clamped position is saved on every release, tap or drag, so the next
                    // drag continues from where the window is now.
                    screenY = mPrams!!.y
                }
                else -> {
                }
            }
            true
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = VmLayoutMenuSlideTipsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding.floatPointView.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val distance = event.rawY.toInt() - downY
                    mPrams!!.y = screenY + distance
                    if (mPrams!!.y < 0) {
                        mPrams!!.y = 0
                    } else if (mPrams!!.y > ScreenUtil.getScreenHeight(AppCore.context()) - measuredHeight) {
                        mPrams!!.y =
                            ScreenUtil.getScreenHeight(AppCore.context()) - measuredHeight
                    }
                    mWindowManager.updateViewLayout(this, mPrams)
                }
                MotionEvent.ACTION_UP -> {
                    if (abs(event.rawY.toInt() - downY) < 10) {
                        with(BuryPointUtils) { this@FloatPointView.reportBuryPoint("C03", "C0302") }
                        mService.showFloatVmMenuLayout()
                    }
                    screenY = mPrams!!.y
                }
                else -> {
                }
            }
            true
        }
    }

    /**
     * These setters must run before the first drag or tap, since the handler reads mService and
     * mWindowManager without checks and dereferences mPrams with !!.
     */
    fun setFloatService(service: FloatWindowService) {
        mService = service
    }

    fun setWindowManager(windowManager: WindowManager) {
        mWindowManager = windowManager
    }

    fun setWindowLayoutParams(layoutParam: WindowManager.LayoutParams) {
        mPrams = layoutParam
    }
}

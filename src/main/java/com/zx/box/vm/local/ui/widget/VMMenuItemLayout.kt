/*
 * Shows one virtual-machine entry in a floating menu, with a preview surface, a name and an
 * overlay that can be toggled. The data binding is inflated at construction and given an
 * ObservableBoolean, which triggerClick flips and clears again after two seconds. initSurfaceView
 * must run before onWindowFloat, because it stores the data that onWindowFloat hands to the
 * FloatWindowService hosting the view. While the view is attached, a pre-draw listener copies its
 * x into moveX whenever isMove is set.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmMenuItemBinding
import com.zx.box.vm.local.service.FloatWindowService
import kotlin.jvm.JvmStatic

class VMMenuItemLayout : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var mBinding: VmLayoutVmMenuItemBinding
    var isShow: ObservableBoolean
    var showTime: Long = 0
    var floatViewVo: FloatWindowService.FloatViewVo? = null
    fun initSurfaceView(floatViewVo: FloatWindowService.FloatViewVo) {
        mBinding.data = floatViewVo.appVo
        this.floatViewVo = floatViewVo
        floatViewVo.rotate?.let { r ->
            mBinding.menuSurfaceView.setSurfaceRotation(r)
        }
        // Ratio of the long side to the short side, so it is never below 1; a 1080 by 1920 source
        // gives about 1.78.
        val scale = floatViewVo.size.height.toFloat()
            .coerceAtLeast(floatViewVo.size.width.toFloat()) / floatViewVo.size.height.toFloat()
            .coerceAtMost(floatViewVo.size.width.toFloat())
        // The surface keeps the menu's fixed width and derives its height from the ratio. With a
        // width of 300 px and a ratio of 1.78, the first branch gives about 168 px and the second
        // about 533 px. Both branches pass the short side first to prepare.
        val width = ResourceUtils.getDimensionPixelSize(R.dimen.width_vm_menu)
        // Rotations 1 and 3 are landscape: the surface is shorter than it is wide
        if (floatViewVo.rotate?.toInt() == 1 || floatViewVo.rotate?.toInt() == 3) {
            val height = width / scale
            mBinding.menuSurfaceView.updateLayoutParams {
                this.height = height.toInt()
                this.width = width
            }
            mBinding.menuSurfaceView.prepare(
                floatViewVo.appVo.romId, 2,
                Size(height.toInt(), width)
            )
        } else {
            val height = width * scale
            mBinding.menuSurfaceView.updateLayoutParams {
                this.height = height.toInt()
                this.width = width
            }
            mBinding.menuSurfaceView.prepare(
                floatViewVo.appVo.romId, 2,
                Size(width, height.toInt())
            )
        }
    }

    var isMove = false
    var moveX = 0f
    /**
     * Returning true lets each pending draw go ahead.
     */
    val listener = ViewTreeObserver.OnPreDrawListener {
        if (isMove) {
            moveX = x
        }
        true
    }

    init {
        mBinding = VmLayoutVmMenuItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        isShow = ObservableBoolean(false)
        mBinding.isShow = isShow
    }

    companion object {
        @JvmStatic
        @BindingAdapter("name", "originName", requireAll = true)
        fun name(textView: AppCompatTextView, name: String?, originName: String?) {
            // Falls back to originName only when name is null or empty and originName has text;
            // otherwise name is shown as it is, even when it is empty.
            textView.text = if (name.isNullOrEmpty() && !originName.isNullOrEmpty()) {
                originName
            } else {
                name
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with onAttachedToWindow, so the listener is registered only while the view is
        // attached.
        viewTreeObserver.removeOnPreDrawListener(listener)
    }

    /**
     * Throws if the view's context is not a FloatWindowService or if initSurfaceView has not run
     * yet.
     */
    fun onWindowFloat() {
        with(BuryPointUtils) {
            this@VMMenuItemLayout.reportBuryPoint(
                "C03", "C0303"
            )
        }
        (context as FloatWindowService).onMenuVMFloat(floatViewVo!!)
    }

    fun triggerClick() {
        isShow.set(!isShow.get())
        if (isShow.get()) {
            showTime = System.currentTimeMillis()
            // Hide again after two seconds unless it was shown again in the meantime
            postDelayed({
                // For example, shown at 0 ms, hidden at 500 ms and shown again at 1000 ms: the
                // first callback, at 2000 ms, sees only 1000 ms elapsed and does nothing, and the
                // second, at 3000 ms, hides the overlay.
                if (System.currentTimeMillis() - showTime >= 2000) {
                    isShow.set(false)
                }
            }, 2000L)
        }
    }
}

package com.zx.box.common.util.binding

import android.animation.LayoutTransition
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.common.R
import com.zx.box.common.expandabletextview.ExpandableTextView
import com.zx.box.common.model.PlayType
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.ShadowDrawable

/**
 * 通用 binding adapters, called from the generated binding classes.
 */
object CommonBindingAdapter {

    /** Shown (VISIBLE) or removed from the layout (GONE). */
    @BindingAdapter("isShow")
    @JvmStatic
    fun isShow(view: View, isShow: Boolean) {
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** Shown (VISIBLE) or hidden while keeping its space (INVISIBLE). */
    @BindingAdapter("isVisible")
    @JvmStatic
    fun isVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Runs or stops the view's drawable animation (an animated src or background); a view
     * without one spins while running.
     */
    @BindingAdapter("operateResAnim")
    @JvmStatic
    fun operateResAnim(view: View, isStart: Boolean) {
        val animatable = ((view as? ImageView)?.drawable as? Animatable) ?: (view.background as? Animatable)
        if (animatable != null) {
            if (isStart) animatable.start() else animatable.stop()
            return
        }
        if (isStart) {
            if (view.animation == null) {
                val rotate = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 1000
                rotate.repeatCount = Animation.INFINITE
                rotate.interpolator = LinearInterpolator()
                view.startAnimation(rotate)
            }
        } else {
            view.clearAnimation()
        }
    }

    /** Keeps a gentle pulsing animation running while [isInfinite] is set. */
    @BindingAdapter("isInfinite")
    @JvmStatic
    fun isInfinite(view: View, isInfinite: Boolean) {
        if (isInfinite) {
            val pulse = ScaleAnimation(
                1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            pulse.duration = 600
            pulse.repeatCount = Animation.INFINITE
            pulse.repeatMode = Animation.REVERSE
            view.startAnimation(pulse)
        } else {
            view.clearAnimation()
        }
    }

    /** Underlines the text. */
    @BindingAdapter("underline")
    @JvmStatic
    fun underline(view: TextView, isUnderline: Boolean) {
        view.paintFlags = if (isUnderline) {
            view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
        view.paint.isAntiAlias = true
    }

    /**
     * Remaining time of a phone ([timeStamp] in ms): "Rem " then days, or hours and minutes under
     * a day. [isCurrent] styles the current phone's entry.
     */
    @BindingAdapter("timeStamp", "isCurrent")
    @JvmStatic
    fun remainder(view: TextView, timeStamp: Long, isCurrent: Boolean) {
        val seconds = if (timeStamp > 0) timeStamp / 1000 else 0
        val value = if (seconds >= 86400) {
            ResourceUtils.getString(R.string.common_remainder_days, seconds / 86400)
        } else {
            ResourceUtils.getString(R.string.common_remainder_hours, seconds / 3600, seconds % 3600 / 60)
        }
        setRemainderText(ResourceUtils.getString(R.string.common_remainder, value), isCurrent, view)
    }

    /**
     * Runs [inAnim] on a child that appears in [view] and [outAnim] on one that goes.
     */
    @JvmStatic
    fun setLayoutTransition(view: View, inAnim: Int, outAnim: Int) {
        val group = view as? ViewGroup ?: return
        val transition = LayoutTransition()
        transition.setAnimator(LayoutTransition.APPEARING, null)
        transition.setAnimator(LayoutTransition.DISAPPEARING, null)
        transition.addTransitionListener(object : LayoutTransition.TransitionListener {
            override fun startTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                child: View?,
                transitionType: Int
            ) {
                when (transitionType) {
                    LayoutTransition.APPEARING -> child?.startAnimation(AnimationUtils.loadAnimation(group.context, inAnim))
                    LayoutTransition.DISAPPEARING -> child?.startAnimation(AnimationUtils.loadAnimation(group.context, outAnim))
                }
            }

            override fun endTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                child: View?,
                transitionType: Int
            ) {
            }
        })
        group.layoutTransition = transition
    }

    /** Sets the margins given (px); a null side keeps its margin. */
    @BindingAdapter(value = ["marginLeft", "marginTop", "marginRight", "marginBottom"], requireAll = false)
    @JvmStatic
    fun setMargin(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        left?.let { params.leftMargin = it.toInt() }
        top?.let { params.topMargin = it.toInt() }
        right?.let { params.rightMargin = it.toInt() }
        bottom?.let { params.bottomMargin = it.toInt() }
        view.layoutParams = params
    }

    @BindingAdapter("expandableText")
    @JvmStatic
    fun expandableText(view: ExpandableTextView, text: String?) {
        view.setContent(text)
    }

    @BindingAdapter("viewSrc")
    @JvmStatic
    fun setViewSrc(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /** A route's delay, e.g. "36ms"; "--" when it could not be measured. */
    @BindingAdapter("rttText")
    @JvmStatic
    fun rttText(view: TextView, rtt: Int) {
        view.text = if (rtt < 0) "--" else "${rtt}ms"
    }

    @BindingAdapter("viewAlpha")
    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    /** The top background of the play type (PlayType code). */
    @BindingAdapter("playTypeBg")
    @JvmStatic
    fun playTypeBg(view: View, playType: Int) {
        view.background = PlayType.getPlayTypeBg(playType)
    }

    /**
     * A ShadowDrawable background: [shape] (ShadowDrawable.SHAPE_ROUND / SHAPE_CIRCLE), colours and
     * radii in px, shadow offsets in px (0 when null).
     */
    @BindingAdapter(
        value = ["shadowShape", "shadowBgColor", "shadowShapeRadius", "shadowColor", "shadowRadius", "shadowOffsetX", "shadowOffsetY"],
        requireAll = false
    )
    @JvmStatic
    fun setShadowDrawable(
        view: View,
        shape: Int?,
        bgColor: Int,
        shapeRadius: Float,
        shadowColor: Int,
        shadowRadius: Float,
        offsetX: Int?,
        offsetY: Int?
    ) {
        val drawable = ShadowDrawable(
            shape ?: ShadowDrawable.SHAPE_ROUND,
            bgColor,
            shapeRadius,
            shadowColor,
            shadowRadius,
            (offsetX ?: 0).toFloat(),
            (offsetY ?: 0).toFloat()
        )
        ShadowDrawable.setShadowDrawable(view, drawable)
    }
}

/*
 * Helpers for property animations on views and for frame-by-frame drawables on ImageViews. The
 * show and hide helpers each build a one-animator AnimatorSet through a private builder, and
 * change visibility in the listener: show sets VISIBLE when the animation starts, and hide sets
 * GONE when it ends. The shake animator lives in the single shared field objectAnimator, so
 * starting a new shake first cancels the previous one through stopAnimWithView, whichever view
 * that one was running on. A main-looper handler is shared by DelayedAnimationRepeater and
 * stopAnimWithView, and stopAnimWithView clears every pending message on it.
 */
package com.zx.box.common.util

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

/**
 *@desc: 动画类
 */
object AnimUtil {

    /**
     * Only one shake animator is tracked at a time across all views; stopAnimWithView cancels it
     * and sets it back to null.
     */
    private var objectAnimator: ObjectAnimator? = null

    /**
     * Bound to the main looper, so restarts posted by DelayedAnimationRepeater run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Wraps a single alpha ObjectAnimator in an AnimatorSet, so the listener receives the set's
     * start and end events; duration must be non-null or the !! throws NullPointerException.
     */
    private fun alphaAnima(
        ivAnim: View, fromAlpha: Float, toAlpha: Float,
        duration: Long?, listener: AnimatorListener
    ) {
        ivAnim.clearAnimation()
        val translationY =
            ObjectAnimator.ofFloat(ivAnim, "alpha", fromAlpha, toAlpha)
        val animatorSet = AnimatorSet()
        animatorSet.addListener(listener)
        animatorSet.duration = duration!!
        animatorSet.play(translationY)
        animatorSet.start()
    }

    /**
     * Same shape as alphaAnima, but moves the view's translationY from fromY to toY in pixels.
     */
    private fun translationYAnima(
        ivAnim: View, fromY: Float, toY: Float,
        duration: Long?, listener: AnimatorListener
    ) {
        ivAnim.clearAnimation()
        val translationY =
            ObjectAnimator.ofFloat(ivAnim, "translationY", fromY, toY)
        val animatorSet = AnimatorSet()
        animatorSet.addListener(listener)
        animatorSet.duration = duration!!
        animatorSet.play(translationY)
        animatorSet.start()
    }


    fun hideAlphaAnima(ivAnim: View, fromAlpha: Float, toAlpha: Float, duration: Long?) {
        // A view that is GONE or INVISIBLE is skipped, so the fade runs only on a view that is
        // actually shown.
        if (ivAnim.visibility != View.VISIBLE) return
        alphaAnima(ivAnim, fromAlpha, toAlpha, duration, object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // GONE is applied only after the fade finishes, so the user sees the fade before the
            // view leaves the layout.
            override fun onAnimationEnd(animator: Animator) {
                ivAnim.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

    }

    /**
     * Unlike hideAlphaAnima there is no visibility check, so this also runs on a view that is
     * already gone; endCallback runs after GONE has been set.
     */
    fun hideTranslationYAnima(
        ivAnim: View, fromY: Float, toY: Float,
        duration: Long?,
        endCallback: () -> Unit = {}
    ) {
        translationYAnima(ivAnim, fromY, toY, duration, object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                ivAnim.visibility = View.GONE
                endCallback()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * Recycles the bitmap of every BitmapDrawable frame in the ImageView's AnimationDrawable and
     * detaches the callbacks; after this call the frames must not be drawn or started again.
     */
    fun recycleAnimator(image: ImageView?) {
        try {
            val drawable: Drawable? = image?.getDrawable()
            // A null image or any other drawable type does nothing.
            if (drawable != null && drawable is AnimationDrawable) {
                val frameCount =
                    drawable.numberOfFrames
                for (i in 0 until frameCount) {
                    val frame =
                        drawable.getFrame(i)
                    if (frame is BitmapDrawable) {
                        frame.bitmap.recycle()
                    }
                    // Clearing the callbacks cuts the links from the frames to the drawable and
                    // from the drawable to the view.
                    frame.callback = null
                }
                drawable.callback = null
                System.gc()
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so some frames may already be recycled when
            // it returns.
            e.printStackTrace()
        }
    }

    fun showAlphaAnima(ivAnim: View, fromAlpha: Float, toAlpha: Float, duration: Long?) {
        // The mirror of hideAlphaAnima: an already VISIBLE view returns early, and the view
        // becomes visible at start so that a fade from alpha 0 can be seen.
        if (ivAnim.visibility == View.VISIBLE) return
        alphaAnima(ivAnim, fromAlpha, toAlpha, duration, object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                ivAnim.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

    }

    /**
     * Makes the view VISIBLE at start and calls endCallback when the slide ends; there is no
     * visibility check.
     */
    fun showTranslationYAnima(
        ivAnim: View, fromY: Float, toY: Float,
        duration: Long?,
        endCallback: () -> Unit = {}
    ) {

        translationYAnima(ivAnim, fromY, toY, duration, object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                ivAnim.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {
                endCallback()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    fun startAnimator(image: ImageView?) {
        val drawable: Drawable? = image?.getDrawable()
        if (drawable != null && drawable is AnimationDrawable) {
            // A drawable that is already running is left alone, so a repeated call does not
            // restart it from its first frame.
            if (drawable.isRunning) return
            drawable.start()
        }
    }

    /**
     * Returns null for a null view; otherwise returns the started animator, which is also stored
     * in the shared field.
     */
    fun startShakeByPropertyAnim(
        view: View?,
        scaleSmall: Float,
        scaleLarge: Float,
        shakeDegrees: Float,
        duration: Long,
        isInfinite: Boolean
    ): ObjectAnimator? {
        view?:return null
        //先停止上一次动画
        stopAnimWithView(view)
        // Keyframes sit at fractions 0, .25, .5, .75 and 1, so scale goes 1, scaleSmall,
        // scaleLarge, scaleLarge, 1; e.g. with 0.9, 1.1 and a duration of 1000 ms, the fractions
        // fall at 250, 500 and 750 ms.
        val pvhScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )
        val pvhScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )
        // Rotation swings to -shakeDegrees, +shakeDegrees, -shakeDegrees and back to 0; e.g. 10
        // gives a ±10 degree wobble over one cycle.
        val pvhRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.25f, -shakeDegrees),
            Keyframe.ofFloat(.5f, shakeDegrees),
            Keyframe.ofFloat(.75f, -shakeDegrees),
            Keyframe.ofFloat(1f, 0f)
        )
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            pvhScaleX,
            pvhScaleY,
            pvhRotation
        )
        objectAnimator?.duration = duration
        // Without isInfinite the shake plays once; with it, it repeats until stopAnimWithView
        // cancels it.
        if (isInfinite) objectAnimator?.repeatCount = ValueAnimator.INFINITE
        objectAnimator?.let {
            it.start()
        }
        return objectAnimator
    }

    /**
     * Restarts a finished animator after delayMillis, which gives repeated runs with pauses
     * between them; restarts still pending are dropped when stopAnimWithView clears the shared
     * handler.
     */
    class DelayedAnimationRepeater internal constructor(private val delayMillis: Long) :
            AnimatorListener {

        override fun onAnimationEnd(animator: Animator) {
            handler.postDelayed(
                    {
                        // Cleared so that the pause comes only from delayMillis and not also from
                        // the animator's own start delay.
                        animator.startDelay = 0
                        animator.start()
                    }, delayMillis)
        }

        override fun onAnimationStart(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
    }

    /**
     * Cancels the tracked shake even if it belongs to another view, then eases only the given
     * view's rotation back to 0 over 60 ms; scale stays wherever the cancel left it.
     */
    fun stopAnimWithView(view: View?) {
        objectAnimator?.cancel()
        //禁用作用在上面的动画
        view?.animate()?.rotation(0.0f)?.setDuration(60)?.start()
        // Passing null removes every pending callback on the shared handler, including restarts
        // queued by any DelayedAnimationRepeater.
        handler.removeCallbacksAndMessages(null)
        objectAnimator = null
    }

    fun stopAnimator(image: ImageView?) {
        val drawable: Drawable? = image?.getDrawable()
        if (drawable != null && drawable is AnimationDrawable) {
            // Stops the drawable only if it is running; any other state is a no-op.
            if (drawable.isRunning) drawable.stop()
        }
    }

}

/*
 * Runs view property animations: a one-shot fade with a vertical slide, and an endless shake that
 * the caller must stop.
 */
package com.zx.box.vm.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.zx.box.log.BLog

/**
 * 动画工具类
 */
object MyAnimationUtils {

    /**
     * 透明和移动变化的动画效果
     */
    fun alphaAndTransY(
        view: View,
        startAlpha: Float,
        endAlpha: Float,
        startY: Float,
        endY: Float
    ) {

        // 透明度变化
        val alpha = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha)
        // The fade and the slide are separate animators started back to back, each lasting 500 ms.
        // Nothing is returned, so the caller cannot cancel them as a pair.
        alpha.duration = 500
        alpha.start()

        // transY 变化
        val transY = ObjectAnimator.ofFloat(view, "translationY", startY, endY)
        transY.duration = 500
        transY.start()
    }


    /**
     * 抖动动画
     */
    fun move(view: View?): AnimatorSet {
        // X and Y both move from 0 to 80 px, so the view swings diagonally between its origin and
        // (80, 80). REVERSE with INFINITE repeats makes it go back and forth. The duration set on
        // the AnimatorSet, 500 ms, applies to each child. The caller must cancel the returned set
        // to stop it.
        BLog.d("80 80")
        //位移的距离单位
        val translation = 80f
        val ofFloatX: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f, translation
        )
        ofFloatX.repeatMode = ValueAnimator.REVERSE
        ofFloatX.repeatCount = ValueAnimator.INFINITE
        val ofFloatY: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, translation)
        ofFloatY.repeatMode = ValueAnimator.REVERSE
        ofFloatY.repeatCount = ValueAnimator.INFINITE
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(ofFloatX, ofFloatY)
        animatorSet.duration = 500
        animatorSet.start()
        return animatorSet
    }
}

/*
 * Extension helpers for text views that measure text width with the view's paint, paint the text
 * with a two-colour linear gradient, switch on fake bold, and place one compound drawable on a
 * chosen side. The gradient helpers set the shader on the view's paint, so the effect stays until
 * another shader replaces it, and its extent is fixed by the text held at call time. Each drawable
 * helper replaces all four compound drawables at once, so a single call clears the other sides.
 */
package com.zx.box.common.ext

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

import com.zx.box.base.utils.AppCore

/**
 * Returns the width in pixels that the given text would take with this view's current paint, text
 * size and typeface, whether or not it is the view's own text.
 */
fun AppCompatTextView.calculateTextLength(text: String): Float {
    return paint.measureText(text)
}

fun TextView.setTextGradient(
    context: Context = AppCore.context(),
    @ColorRes startColor: Int,
    @ColorRes endColor: Int
) {
    val bounds = Rect()
    // The bounds are measured from the baseline origin, so top is usually negative; the gradient
    // runs diagonally from their top-left to their bottom-right corner.
    paint.getTextBounds(getText().toString(), 0, getText().toString().length, bounds)
    val startColorInt = context.resources.getColor(startColor)
    val endColorInt = context.resources.getColor(endColor)
    // CLAMP paints any text outside the measured rectangle with the nearest end colour.
    val shader =
        LinearGradient(
            bounds.left.toFloat(), bounds.top.toFloat(),
            bounds.right.toFloat(), bounds.bottom.toFloat(),
            startColorInt, endColorInt, Shader.TileMode.CLAMP
        )
    paint.shader = shader
    // Redraws so the new shader shows without waiting for another change.
    invalidate()
}

fun TextView.setTextGradient2(
    context: Context = AppCore.context(),
    @ColorInt startColor: Int,
    @ColorInt endColor: Int
) {
    val bounds = Rect()
    paint.getTextBounds(getText().toString(), 0, getText().toString().length, bounds)
    // Takes ready ARGB ints, where setTextGradient takes colour resource ids and resolves them.
    val shader =
        LinearGradient(
            bounds.left.toFloat(), bounds.top.toFloat(),
            bounds.right.toFloat(), bounds.bottom.toFloat(),
            startColor, endColor, Shader.TileMode.CLAMP
        )
    paint.shader = shader
    invalidate()
}

/**
 * Returns the same view so that further calls can be chained.
 */
fun AppCompatTextView.bold(): AppCompatTextView {
    paint.isFakeBoldText = true
    return this
}

fun AppCompatTextView.drawableTop(@DrawableRes resId: Int,padding:Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(0,resId,0,0)
    // A padding of zero or less leaves the existing drawable padding unchanged.
    if (padding>0){
        compoundDrawablePadding = padding
    }
}

fun AppCompatTextView.drawableEnd(@DrawableRes resId: Int,padding:Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(0,0,resId,0)
    if (padding>0){
        compoundDrawablePadding = padding
    }
}

fun AppCompatTextView.drawableBottom(@DrawableRes resId: Int,padding:Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(0,0,0,resId)
    if (padding>0){
        compoundDrawablePadding = padding
    }
}

fun AppCompatTextView.drawableStart(@DrawableRes resId: Int,padding:Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(resId,0,0,0)
    if (padding>0){
        compoundDrawablePadding = padding
    }
}

fun AppCompatTextView.drawableStart(start: Drawable,padding:Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(start, null, null, null)
    if (padding>0){
        compoundDrawablePadding = padding
    }
}

fun AppCompatTextView.clearDrawable(padding:Int = 0) {
    // Passing 0 for every side removes all compound drawables.
    setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
    if (padding>0){
        compoundDrawablePadding = padding
    }
}

/*
 * An image span that shows a placeholder drawable until Glide loads the image at url, then draws
 * the loaded image in its place. getDrawable returns the loaded image if there is one; otherwise
 * it starts a load and returns the placeholder. When the load finishes, onResourceReady stores the
 * image and calls invalidate. invalidate clears the parent's cached drawable and sets the span
 * again at start..end, so the next measure and draw call getDrawable once more. draw and
 * onResourceReady share one lock, so they never run at the same time.
 */
package com.zx.box.common.htmltag

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zx.box.common.R
import com.zx.box.log.BLog

import java.lang.reflect.Field

/**
 * start and end must match this span's range in tv's text, and invalidate needs tv to hold
 * Editable text.
 */
class UrlImageSpan(
    private val tv: TextView,
    private var url: String,
    private var w: Int,
    private var h: Int,
    var start: Int,
    var end: Int
) : ImageSpan(tv.context, R.drawable.common_ic_default_app) {

    private var img: Drawable? = null
    private val lock = Any()
    private var placeholderImg: Drawable? =
        tv.context.getDrawable(R.drawable.common_ic_default_app)

    init {
        // A zero width or height takes the placeholder's intrinsic size; w=0, h=48 with a 64x64
        // placeholder gives a 64x48 box.
        if (w == 0) this.w = placeholderImg!!.intrinsicWidth
        if (h == 0) this.h = placeholderImg!!.intrinsicHeight
        placeholderImg!!.setBounds(0, 0, this.w, this.h)
    }

    // Clears the span's cached drawable and re-attaches the span so the loaded image is drawn
    private fun invalidate() {
        BLog.d("invalidate")
        try {
            val field: Field =
                DynamicDrawableSpan::class.java.getDeclaredField("mDrawableRef")
            field.isAccessible = true
            BLog.d("onResourceReady->lockStart,mDrawableRef=${field.get(this) == null}")
            field.set(this, null)
            BLog.d("onResourceReady->lockStart,mDrawableRef=${field.get(this) == null}")
            // Removing and then setting the span again makes the text report a span change at
            // start..end.
            tv.editableText.removeSpan(this)
            tv.editableText.setSpan(this, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        BLog.d("draw，imgisNull=${img == null}")
        // Holds the lock that onResourceReady takes, so a draw never overlaps the swap to the
        // loaded image.
        synchronized(lock) {
            BLog.d("draw->lockStart")
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            BLog.d("draw->lockEnd")
        }
    }

    override fun getDrawable(): Drawable {
        BLog.d("getDrawable，imgisNull=${img == null}")
        // The parent caches whatever this returns in mDrawableRef, so a new load starts only when
        // that cache is empty and img is still null.
        return img ?: run {
            // Cancels any Glide request bound to the TextView itself; the new request targets its
            // own SimpleTarget.
            Glide.with(tv).clear(tv)
            Glide.with(tv)
                .asDrawable()
                .encodeQuality(80)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(
                    object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable, transition: Transition<in Drawable>?
                        ) {
                            BLog.d("onResourceReady=$resource")
                            synchronized(lock) {
                                BLog.d("onResourceReady->lockStart")
                                img = resource
                                // The loaded image gets the same w by h bounds as the placeholder,
                                // so the span's width does not change when it is swapped in.
                                img!!.setBounds(0, 0, w, h)
                                invalidate()
                                BLog.d("onResourceReady->lockEnd")
                            }
                        }
                    }
                )
            // Returned at once while the download is still running.
            placeholderImg!!
        }
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        BLog.d("getSize，imgisNull=${img == null}")
        // Size comes from the parent, which measures the bounds of the drawable it has cached.
        return super.getSize(paint, text, start, end, fm)
    }
}

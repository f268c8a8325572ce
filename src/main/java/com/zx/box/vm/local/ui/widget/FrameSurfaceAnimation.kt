/*
 * Plays a frame-by-frame animation from drawable resource IDs, with a fixed overlay drawn on top.
 * Each draw clears the canvas, decodes the current frame into a rectangle inset by 4 pixels, then
 * draws the overlay over the whole view. getBitmapDimension reads a resource's size without
 * decoding its pixels, sets the default size and requests layout. onLayout then sets both
 * destination rectangles. When a pass of frames finishes, onFrameDrawFinish either starts another
 * pass from frame zero or stops once currentTimes reaches countTimes.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.zx.box.base.utils.AppCore
import com.zx.box.vm.R

/**
 *@Desc 将视频截图以及边框合成当前的视图
 */
class FrameSurfaceAnimation : BaseSurfaceView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private lateinit var options: BitmapFactory.Options
    private lateinit var paint: Paint
    private lateinit var vPaint: Paint
    private lateinit var mPaint: Paint
    private var frameBitmap: Bitmap? = null

    //选中的截图框内容
    private var srcRect: Rect = Rect()

    //视频截图框范围
    private val dstSrcRect: Rect = Rect()

    //整体矩形
    private val dstRect: Rect = Rect()

    private lateinit var foregroundBitmap: Bitmap
    private var defaultWidth = 0
    private var defaultHeight = 0

    /**
     * The CLEAR-mode paint sets every pixel to transparent, so nothing from the previous frame or
     * overlay remains.
     */
    private fun cleanCanvas(canvas: Canvas) {
        canvas.drawPaint(paint)
    }

    private fun drawOneFrame(canvas: Canvas) {
        val resIds = bitmaps ?: return
        val resources = AppCore.context().resources
        val resId = resIds[bitmapIndex]
        val oneFrame =
            BitmapFactory.decodeResource(resources, resId, options)
        // Passing the frame just decoded as inBitmap lets the next decode try to reuse its memory;
        // init sets inMutable because reused bitmaps must be mutable.
        options.inBitmap = oneFrame
        // SRC replaces the inset area's pixels instead of blending with them, and the overlay is
        // then blended over it with SRC_OVER.
        canvas.drawBitmap(oneFrame, null, dstSrcRect, vPaint)
        canvas.drawBitmap(foregroundBitmap, null, dstRect, mPaint)
        bitmapIndex++
        frameBitmap = oneFrame
    }

    /**
     * 释放一帧
     */
    private fun recycleOneFrame() {
        frameBitmap?.let {
            it?.recycle()
            frameBitmap = null
        }

    }

    override fun getBitmapDimension(resId: Int) {
        //初始化bitmapOptions,控制Bitmap生成
        val bitmapOptions = BitmapFactory.Options()
        //只解码尺寸，不生成Bitmap
        bitmapOptions.inJustDecodeBounds = true
        // With inJustDecodeBounds set, no bitmap is built; only outWidth and outHeight are filled
        // in.
        BitmapFactory.decodeResource(resources, resId, bitmapOptions)
        defaultWidth = bitmapOptions.outWidth
        defaultHeight = bitmapOptions.outHeight
        srcRect = Rect(0, 0, bitmapOptions.outWidth, bitmapOptions.outHeight)
        requestLayout()

    }

    override fun getDefaultHeight(): Int {
        return defaultHeight
    }

    override fun getDefaultWidth(): Int {
        return defaultWidth
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun init() {
        super.init()
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        options = BitmapFactory.Options().apply {
            this.inMutable = true
        }
        options.outConfig = Bitmap.Config.ARGB_8888

        foregroundBitmap = BitmapFactory.decodeResource(
            AppCore.context().resources,
            R.drawable.frame_top_guide
        )
        vPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }
        mPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }

        paint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

    }

    override fun onFrameDraw(canvas: Canvas?) {
        canvas?.let {
            //没有开始就不进行播放
            if (!isStart()) return
            //清理画布
            cleanCanvas(it)
            //如果动画结束了就不播放
            if (isFinish()) return
            //开始播放
            drawOneFrame(it)
        }
    }

    override fun onFrameDrawFinish() {
        if (isFinish()) {
            //如果达到播放时常，重置状态。
            if (currentTimes >= countTimes) {
                stopAnimation()
            } else {
                currentTimes++
                bitmapIndex = 0
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        //设置截图框高度是View的高度，需要把下边框也抠掉
        dstSrcRect.set(4, 4, width - 4, height - 4)
        dstRect.set(0, 0, width, height)
    }

    /**
     * 开始播放，必须设置resId
     */
    fun startAnimation(bitmaps: IntArray) {
        setBitmapResIds(bitmaps)
        start()
    }

    fun stopAnimation() {
        reset()
    }
}

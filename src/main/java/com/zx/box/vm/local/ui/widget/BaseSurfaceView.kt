package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * A SurfaceView that plays a list of drawable frames on its own thread: every [frameDuration] ms
 * it locks the canvas, lets the subclass draw one frame (onFrameDraw) and then tells it the frame
 * is done (onFrameDrawFinish), until reset() stops it. The view keeps the aspect ratio of the
 * first frame (getDefaultWidth/getDefaultHeight).
 */
abstract class BaseSurfaceView : SurfaceView, SurfaceHolder.Callback {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /** Drawable ids of the frames, set by setBitmapResIds. */
    var bitmaps: IntArray? = null

    /** Index of the next frame to draw. */
    @Volatile
    var bitmapIndex = 0

    /** Rounds played so far, and how many rounds to play before stopping. */
    @Volatile
    var currentTimes = 0
    var countTimes = Int.MAX_VALUE

    var frameDuration = 100L

    @Volatile
    private var started = false

    @Volatile
    private var surfaceReady = false

    private var drawThread: HandlerThread? = null
    private var drawHandler: Handler? = null

    private val drawRunnable = object : Runnable {
        override fun run() {
            if (!surfaceReady) return
            var canvas: Canvas? = null
            try {
                canvas = holder.lockCanvas()
                onFrameDraw(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                canvas?.let {
                    try {
                        holder.unlockCanvasAndPost(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            onFrameDrawFinish()
            if (started) {
                drawHandler?.postDelayed(this, frameDuration)
            }
        }
    }

    open fun init() {
        holder.addCallback(this)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setZOrderOnTop(true)
    }

    /** Reads the size of a frame; the subclass keeps it for getDefaultWidth/Height. */
    abstract fun getBitmapDimension(resId: Int)

    abstract fun getDefaultWidth(): Int

    abstract fun getDefaultHeight(): Int

    abstract fun onFrameDraw(canvas: Canvas?)

    abstract fun onFrameDrawFinish()

    fun isStart() = started

    /** True once every frame of the current round has been drawn (or there are none). */
    fun isFinish(): Boolean {
        val frames = bitmaps ?: return true
        return bitmapIndex >= frames.size
    }

    fun setBitmapResIds(resIds: IntArray) {
        bitmaps = resIds
        bitmapIndex = 0
        currentTimes = 0
        if (resIds.isNotEmpty()) {
            getBitmapDimension(resIds[0])
        }
    }

    fun start() {
        started = true
        scheduleDraw()
    }

    /** Stops playing and clears the surface with one last (empty) draw. */
    fun reset() {
        started = false
        bitmapIndex = 0
        currentTimes = 0
        drawHandler?.removeCallbacks(drawRunnable)
        drawHandler?.post(drawRunnable)
    }

    private fun scheduleDraw() {
        if (!surfaceReady) return
        val handler = drawHandler ?: HandlerThread("frame-surface").let { thread ->
            thread.start()
            drawThread = thread
            Handler(thread.looper).also { drawHandler = it }
        }
        handler.removeCallbacks(drawRunnable)
        handler.post(drawRunnable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = getDefaultWidth()
        val h = getDefaultHeight()
        if (w > 0 && h > 0 && measuredWidth > 0) {
            setMeasuredDimension(measuredWidth, measuredWidth * h / w)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        if (started) scheduleDraw()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        drawHandler?.removeCallbacks(drawRunnable)
        drawThread?.quitSafely()
        drawThread = null
        drawHandler = null
    }
}

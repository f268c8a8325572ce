/*
 * Shows a draggable floating guide panel with a video, added straight to the WindowManager as an
 * application panel window. show() adds the view hidden, then a one-shot global layout listener
 * records its measured size and moves it to the horizontal centre at the requested y, or the
 * vertical centre when that is 0, before making it visible. onTouchEvent drags the window only for
 * presses that start inside the title area, clamping it to the screen. The close button releases
 * all videos, removes the window and then runs onDismissClick.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmFloatGuideBinding
import kotlin.math.max
import kotlin.math.min

class VMFloatGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? =
        null
) :
    ConstraintLayout(context, attrs) {

    private val windowManager: WindowManager = context
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
    private val layoutRect: Rect = Rect()
    /**
     * Gap kept on each side; at density 3 it is 72px, so a 1080px-wide screen gives a 936px-wide
     * window.
     */
    private val margin: Float = DensityUtil.dp2px(context, 24f)
    /**
     * Last raw touch position; each move adds only the change since the previous event.
     */
    private var x = 0
    private var y = 0
    /**
     * Whether the current gesture drags the window and is consumed.
     */
    private var handleEvent = false
    private var layoutTitle: ConstraintLayout
    private var screenW = 0
    private var screenH = 0

    private var layoutWidth = 0
    private var layoutHeight = 0
    /**
     * Target top offset; 0 means not given, and the first layout then centres the window
     * vertically.
     */
    private var defaultY = 0

    private var isShow = false

    var onDismissClick: () -> Unit = {}

    val binding: VmLayoutVmFloatGuideBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.vm_layout_vm_float_guide, this, true
    )

    init {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        screenW = metrics.widthPixels
        screenH = metrics.heightPixels
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.TOP or Gravity.START
        // Not focusable and not touch-modal, so keys and touches outside the window reach what
        // lies behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.width = (screenW - margin * 2).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        binding.ivClose.setOnClickListener {
            GSYVideoManager.releaseAllVideos()
            dismiss()
            onDismissClick()
        }
        layoutTitle = binding.layoutTitle
        binding.videoView.setUp(
            "https://media.example/admin/opt_powr.mp4",
            true, ResourceUtils.getString(R.string.vm_guide_31_float_video_title)
        )
        addObserver()
        handleEvent = true
    }

    private fun addObserver() {
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so it runs only for the first layout after each addObserver
                // call.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                layoutWidth = width
                layoutHeight = height
                if (defaultY == 0) {
                    // For example, screenH 2400 and a 600px-tall layout give 900.
                    defaultY = (screenH - layoutHeight) / 2
                }
                updatePosition()
            }
        })
    }

    private fun limitEdge() {
        layoutParams.x = max(layoutParams.x, 0)
        // Uses the view's current width and height so the whole window stays on screen.
        layoutParams.x = min(layoutParams.x, screenW - width)
        layoutParams.y = max(layoutParams.y, 0)
        layoutParams.y = min(layoutParams.y, screenH - height)
    }

    private fun updatePosition() {
        val startX = (screenW - layoutWidth) / 2
        layoutParams.x = startX
        layoutParams.y = defaultY
        windowManager.updateViewLayout(this, layoutParams)
        // Reveals the view that show() hid until it could be positioned.
        visibility = View.VISIBLE
    }

    fun dismiss() {
        try {
            windowManager.removeView(this)
            // Set only after removeView succeeds; a failure is logged and leaves isShow unchanged.
            isShow = false
        } catch (e: Exception) {
            BLog.e(e.message)
        }
    }

    fun isShow() = isShow

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                x = event.rawX.toInt()
                y = event.rawY.toInt()
                val location = IntArray(2)
                layoutTitle.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val right = left + layoutTitle.width
                val bottom = top + layoutTitle.height
                layoutRect.set(left, top, right, bottom)
                // Drags start only from the title area; presses elsewhere fall through to the
                // super handler.
                handleEvent = layoutRect.contains(event.rawX.toInt(), event.rawY.toInt())
            }
            MotionEvent.ACTION_MOVE -> {
                if (!handleEvent) return false
                val nowX = event.rawX.toInt()
                val nowY = event.rawY.toInt()
                val xDistance = nowX - x
                val yDistance = nowY - y
                x = nowX
                y = nowY
                // Clamping first keeps the base inside the screen, then the delta is added and
                // clamped again; for example, rawX 500 to 530 moves the window 30px right unless
                // it reaches an edge.
                limitEdge()
                layoutParams.x += xDistance
                layoutParams.y += yDistance
                limitEdge()
                windowManager.updateViewLayout(this, layoutParams)
            }
            else -> {
                // Up, cancel and other actions reset the flag, so they are consumed.
                handleEvent = true
            }
        }
        return handleEvent || super.onTouchEvent(event)
    }

    fun show(defaultY: Int = 0, isPlayVideo: Boolean = false) {
        try {
            addObserver()
            visibility = View.INVISIBLE
            this.defaultY = defaultY
            // Before the first layout layoutWidth is 0, so this is screenW / 2 until the layout
            // listener recentres the window.
            layoutParams.x = (screenW - layoutWidth) / 2
            layoutParams.y = 0
            windowManager.addView(this, layoutParams)
            isShow = true
            if (isPlayVideo) {
                binding.videoView.startPlayLogic()
            }
        } catch (e: Exception) {
            BLog.e(e.message)
        }
    }
}

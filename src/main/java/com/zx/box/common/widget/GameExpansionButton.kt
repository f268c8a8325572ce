/*
 * Draws a pill-shaped two-part button: a left segment and a coloured right segment split by a
 * slanted divider, with a label on the right part. Tapping the right half posts the bound GameVo
 * on the bus. onLayout derives the size, the cap radius and the divider positions from the
 * measured width and height, then builds the text paints. onDraw rebuilds the three paths from
 * those fields on every pass and draws the label. Only gestures that start in the right half are
 * claimed, so only they deliver the ACTION_UP that triggers the post.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.log.BLog

class GameExpansionButton : View {
    companion object {
        @JvmStatic
        @BindingAdapter("toSetGameVo")
        fun toSetGameVo(view: GameExpansionButton, gameVo: GameVo?) {
            // A null GameVo is ignored, so the last non-null value stays and is what a tap posts.
            gameVo?.let {
                view.toSetGameVo(it)
            }
        }
    }

    /**
     * Default labels; a non-null styled attribute replaces them in the three-argument constructor,
     * which the two-argument one delegates to.
     */
    private var btnTextL = "打开"
    private var btnTextR = "云玩"
    private var gameVo: GameVo? = null

    /**
     * x of the divider's left edge at the top (btnSideL) and at the bottom (btnSideS), set in
     * onLayout and zero before the first layout.
     */
    private var btnSideL = 0f
    private var btnSideS = 0f


    private var btnTextColorL = Color.WHITE
    private var btnTextColorR = Color.WHITE
    /**
     * Pixel sizes converted from sp at construction; getDimension in the constructor keeps them as
     * defaults when the attribute is absent.
     */
    private var btnTextSizeL = DensityUtil.sp2px(spValue = 12F).toFloat()
    private var btnTextSizeR = DensityUtil.sp2px(spValue = 10F).toFloat()
    private var btnColorL = -0x99EF
    private var btnColorR = -0x6000

    private var pathC = Path()
    private var pathL = Path()
    private var pathR = Path()


    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Null until the first onLayout; drawText skips the label while paintTextR is null.
     */
    private var paintTextL: Paint? = null
    private var paintTextR: Paint? = null


    private var realX = 0f
    /**
     * Shadow the View's getWidth and getHeight as floats captured in onLayout; radius is half the
     * height and shapes both rounded ends.
     */
    private var width = 0f
    private var height = 0f
    private var radius = 0f


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Reads the GameExpansion styleable with defStyleAttr; the typed array is recycled right
        // after the values are copied out.
        val obtainStyledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.GameExpansion,
            defStyleAttr,
            0
        )
        obtainStyledAttributes.let {
            btnTextL = it.getString(R.styleable.GameExpansion_btnTextL) ?: btnTextL

            btnTextR = it.getString(R.styleable.GameExpansion_btnTextR) ?: btnTextR

            btnTextColorL = it.getColor(R.styleable.GameExpansion_btnTextColorL, Color.WHITE)

            btnTextColorR = it.getColor(R.styleable.GameExpansion_btnTextColorR, Color.WHITE)

            btnTextSizeL = it.getDimension(R.styleable.GameExpansion_btnTextSizeL, btnTextSizeL)

            btnTextSizeR = it.getDimension(R.styleable.GameExpansion_btnTextSizeR, btnTextSizeR)

            btnColorL = it.getColor(R.styleable.GameExpansion_btnColorL, -0x99EF)

            btnColorR = it.getColor(R.styleable.GameExpansion_btnColorR, -0x6000)
        }
        obtainStyledAttributes.recycle()
    }

    /**
     * Resets and redraws the three paths. The reset is needed because each make method appends
     * segments, and the reused Path objects would otherwise pile up across draws. The divider is
     * drawn last so it lies over the edges of both segments.
     */
    private fun clipPathForCanvas(canvas: Canvas) {
        pathL.reset()
        pathR.reset()
        pathC.reset()
        makePathL(canvas, pathL)
        makePathR(canvas, pathR)
        makePathC(canvas, pathC)
    }

    private fun drawText(canvas: Canvas?) {
        // Centres the right label horizontally over a span of btnSideL that starts 2dp right of
        // the divider's bottom edge. The baseline is placed so the text bounds sit vertically
        // centred, then raised by 1dp. Example: height 60 and text height 20 give a baseline at 40
        // minus 1dp.
        if (!TextUtils.isEmpty(btnTextR) && paintTextR != null && canvas != null) {
            canvas.drawText(
                btnTextR,
                btnSideS + DensityUtil.dp2px(dpValue = 2F) + (btnSideL - widthFontR) / 2,
                (height + heightFontR) / 2 - DensityUtil.dp2px(dpValue = 1F),
                paintTextR!!
            )
        }
    }

    private var widthFontL = 0
    private var heightFontL = 0
    private var widthFontR = 0
    private var heightFontR = 0
    /**
     * Builds both text paints from the styled colours and sizes and measures each label's bounds.
     * An empty label leaves its width and height at their earlier values, zero at first. This runs
     * from onLayout, so each layout pass creates new Paint objects.
     */
    private fun initTextConfiguration() {
        val boundsLeft = Rect()
        paintTextL = Paint().apply {
            isAntiAlias = true
            color = btnTextColorL
            textSize = btnTextSizeL
            if (!TextUtils.isEmpty(btnTextL)) {
                getTextBounds(btnTextL, 0, btnTextL.length, boundsLeft)
                widthFontL = boundsLeft.width()
                heightFontL = boundsLeft.height()
            }
        }
        val boundsRight = Rect()
        paintTextR = Paint().apply {
            isAntiAlias = true
            color = btnTextColorR
            textSize = btnTextSizeR
            if (!TextUtils.isEmpty(btnTextR)) {
                getTextBounds(btnTextR, 0, btnTextR.length, boundsRight)
                widthFontR = boundsRight.width()
                heightFontR = boundsRight.height()
            }
        }
    }


    /**
     * A parallelogram 2dp wide following the same slant as the segment edges, filled with opaque
     * white (-1 is 0xFFFFFFFF).
     */
    private fun makePathC(canvas: Canvas, pathC: Path) {
        pathC.moveTo(btnSideL, 0f)
        pathC.lineTo(btnSideL + DensityUtil.dp2px(dpValue = 2F), 0f)
        pathC.lineTo(btnSideS + DensityUtil.dp2px(dpValue = 2F), height)
        pathC.lineTo(btnSideS, height)
        pathC.lineTo(btnSideL, 0f)
        paint.color = (-0x1).toInt()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        canvas.drawPath(pathC, paint)
    }

    /**
     * A circle of the cap radius centred at (radius, radius) rounds the left end. The path fills
     * from the circle centre to the slanted edge running from btnSideL at the top to btnSideS at
     * the bottom.
     */
    private fun makePathL(canvas: Canvas, pathL: Path) {
        pathL.moveTo(radius, 0f)
        pathL.lineTo(btnSideL, 0f)
        pathL.lineTo(btnSideS, height)
        pathL.lineTo(radius, height)
        pathL.lineTo(radius, 0f)
        paint.color = 0xffffff
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        canvas.drawCircle(radius, radius, radius, paint)
        canvas.drawPath(pathL, paint)
    }

    /**
     * Mirrors the left segment. It starts 2dp right of the slanted edge to leave room for the
     * divider and ends at the right cap's centre, where a circle filled with btnColorR rounds the
     * end.
     */
    private fun makePathR(canvas: Canvas, pathR: Path) {
        pathR.moveTo(btnSideL + DensityUtil.dp2px(dpValue = 2F), 0f)
        pathR.lineTo(width - radius, 0f)
        pathR.lineTo(width - radius, height)
        pathR.lineTo(btnSideS + DensityUtil.dp2px(dpValue = 2F), height)
        pathR.lineTo(btnSideL + DensityUtil.dp2px(dpValue = 2F), 0f)
        paint.color = btnColorR
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        canvas.drawCircle(width - radius, radius, radius, paint)
        canvas.drawPath(pathR, paint)
    }


    private fun toSetGameVo(gameVo: GameVo?) {
        this.gameVo = gameVo
    }

    /**
     * Relies on the fields set in onLayout; before the first layout they are zero.
     */
    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        clipPathForCanvas(canvas)
        drawText(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = this.getWidth().toFloat()
        height = this.getHeight().toFloat()
        radius = height / 2
        // Takes the width minus the 2dp divider and puts the top edge at about 54% of it, with the
        // bottom edge at 84% of that. Example: width 186px, with 2dp = 4px, gives btnSideL = 182 /
        // 1.84 ≈ 98.9 and btnSideS ≈ 83.1.
        btnSideL = ((width - DensityUtil.dp2px(dpValue = 2F)) / 1.84).toFloat()
        btnSideS = (btnSideL * 0.84).toFloat()
        initTextConfiguration()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true on ACTION_DOWN only for x past the midpoint means gestures starting
        // elsewhere are not consumed, and their later events are not delivered here. An x outside
        // 0..width is rejected in both branches.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                realX = event.x
                if (realX < 0 || realX > width) {
                    false
                } else {
                    realX > width / 2
                }
            }

            MotionEvent.ACTION_UP -> {
                realX = event.x
                if (realX < 0 || realX > width) {
                    false
                } else if (realX > width / 2) {
                    // The split uses width / 2, not btnSideL. The posted GameVo is null when the
                    // binding adapter has not supplied one.
                    BLog.d(" --->. playCloudGame")
                    //跳转到云玩详情
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME()
                        .post(gameVo)
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }
}

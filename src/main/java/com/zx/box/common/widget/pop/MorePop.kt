/*
 * Provides a base PopupWindow that inflates a subclass layout and places it beside an anchor view,
 * flipping sides when it would leave the screen. A subclass supplies the layout through setLayout
 * and the view setup through initView, and must call init before showing, because init sets the
 * contentView that the measuring and background code read. showPopupWindow turns the anchor's
 * screen location and the measured content size into absolute x and y coordinates. It records the
 * side the popup ends up on as a resolved gravity, picks a matching background from the getBg
 * hooks, and hands the coordinates to show, which can schedule an automatic dismiss.
 */
package com.zx.box.common.widget.pop

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.ShadowDrawable

/**
 * 更多弹窗封装
 */
abstract class MorePop(context: Context) : PopupWindow() {

    /**
     * Layout resource id that init inflates as the content view.
     */
    abstract fun setLayout(): Int

    open fun getPopWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getPopHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getFocusable(): Boolean {
        return true
    }

    open fun getCancelOutside(): Boolean {
        return true
    }

    /**
     * Area, in the same local coordinates as the touch event, where the touch interceptor lets
     * touches through; the default empty Rect turns that pass-through off.
     */
    open fun getInsideRect(): Rect {
        return Rect()
    }


    /**
     * The six getBg hooks return the drawable ids that setBackgroundDrawable(Int) chooses between,
     * based on the side the popup ends on; subclasses override them to change the background per
     * side.
     */
    open fun getBgLeftBottom(): Int {
        return R.drawable.bg_pop_left_bottom
    }

    open fun getBgLeftTop(): Int {
        return R.drawable.bg_pop_left_top
    }

    open fun getBgRightTop(): Int {
        return R.drawable.bg_pop_right_top
    }

    open fun getBgRightBottom(): Int {
        return R.drawable.bg_pop_right_bottom
    }

    open fun getBgCenterBottom(): Int {
        return R.drawable.bg_pop_center_bottom
    }

    open fun getBgCenterTop(): Int {
        return R.drawable.bg_pop_center_top
    }

    /**
     * Null keeps the PopupWindow's default animation; any non-null value is applied as
     * animationStyle at the end of init.
     */
    open fun getPopAnimationStyle(): Int? {
        return null
    }

    /**
     * Matches the gravity exactly against five side combinations, so any other value, including
     * BOTTOM with CENTER_HORIZONTAL or extra bits, gets the center-bottom background. It reads
     * contentView's context, so it only works after init.
     */
    fun setBackgroundDrawable(gravity: Int) {
        val bgRes = when (gravity) {
            Gravity.BOTTOM or Gravity.LEFT -> {
                getBgLeftBottom()
            }
            Gravity.BOTTOM or Gravity.RIGHT -> {
                getBgRightBottom()
            }
            Gravity.TOP or Gravity.LEFT -> {
                getBgLeftTop()
            }
            Gravity.TOP or Gravity.RIGHT -> {
                getBgRightTop()
            }
            Gravity.TOP or Gravity.CENTER_HORIZONTAL -> {
                getBgCenterTop()
            }
            else -> {
                getBgCenterBottom()
            }
        }
        setBackgroundDrawable(contentView.context.getDrawable(bgRes))
    }

    /**
     * A non-null result replaces the per-side backgrounds in showPopupWindow; a ShadowDrawable is
     * applied to the content view instead of the window.
     */
    open fun getBackgroundDrawable(): Drawable? {
        return null
    }


    abstract fun initView(v: View?)

    open fun initData() {

    }

    /**
     * Order matters: contentView must be set before initView receives it, and initView runs before
     * initData so that data can go into views already found. Subclasses may call this from a
     * constructor, so any override it reaches must not rely on subclass fields that are not yet
     * initialized.
     */
    open fun init(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(setLayout(), null)
        contentView = view
        width = getPopWidth()
        height = getPopHeight()
        isFocusable = getFocusable()
        isOutsideTouchable = getCancelOutside()
        //什么都不做效果,方便下面我们来进行实现点击框外区域关闭popup
        if (!isOutsideTouchable) {
            setTouchInterceptor(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // A null event is consumed outright.
                    if (event == null) {
                        return true
                    }
                    val pointRect = Rect()
                    view.getLocalVisibleRect(pointRect)
                    val inside = getInsideRect()
                    if (!inside.isEmpty() && inside.contains(event.x.toInt(), event.y.toInt())) {
                        return false
                    }
                    return !(pointRect).contains(event.x.toInt(), event.y.toInt())
                }
            })
        }
        // Applies the size, focus and touch settings above to the window state.
        update()
        initView(contentView)
        initData()

        // Starts with a transparent background; showPopupWindow replaces it with a per-side or
        // custom background at show time.
        setBackgroundDrawable(context.getDrawable(R.color.transparent))
        if (getPopAnimationStyle() != null) {
            animationStyle = getPopAnimationStyle()!!
        }
    }


    /**
     * 基础显示
     */
    fun show(parent: View, gravity: Int, x: Int, y: Int, showTime: Long = 0) {
        showAtLocation(parent, gravity, x, y)
        // A showTime of 0 leaves the popup open; any other value posts a dismiss through
        // DialogUtils.tryDismiss after that many milliseconds. Handler() binds to the calling
        // thread's Looper, so show must be called on a thread that has one.
        if (showTime != 0L) {
            Handler().postDelayed({ DialogUtils.tryDismiss(this) }, showTime)
        }
    }

    /**
     * x,y为原点，处理后显示
     * @param centerXOffsetWithScreen 水平偏移量是否根据屏幕中心点开始计算，
     * true:不需要考虑原点坐标x处的偏移量，完全根据contentView的宽度，
     * 计算 popupwindow显示的左上角x坐标
     * 决定popupwindow的x坐标是原点为屏幕中心点向左偏移宽度
     */
    fun showPopupWindow(
        parent: View,
        gravity: Int,
        horizontalPadding: Int = 0,
        verticalPadding: Int = 0,
        showTime: Long = 0,
        centerXOffsetWithScreen: Boolean = false
    ) {
        // Top-left corner of the anchor on screen.
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        val anchorLoc: Int = location[0]
        val anchorY: Int = location[1] //parent的坐标
        // Starts as the requested gravity. Its LEFT/RIGHT or TOP/BOTTOM bits are swapped whenever
        // the popup must flip sides, and the result then selects the background.
        var resetGravity = gravity
        var x = 0
        var y = 0
        // Measured with no constraints, so preWidth and preHeight are the content's natural size
        // before it is shown.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        ) //预先计算宽高
        val windowWidth = DensityUtil.getScreenWidth().toInt()
        val windowHeight = DensityUtil.getScreenHeight().toInt()
        // Margin kept from the top and bottom screen edges when choosing whether the popup goes
        // above or below the anchor.
        val padding = DensityUtil.dp2pxInt(dpValue = 40f)
        val preWidth = contentView.measuredWidth
        val preHeight = contentView.measuredHeight
        val parentWidth: Int = parent.measuredWidth
        when {
            // Left-aligned: the popup's left edge starts at the anchor's left edge plus
            // horizontalPadding. Example: with a screen width of 1080, an anchor at 900 that is
            // 100 wide, a popup 300 wide and padding 20, 920 + 300 exceeds 1080. The popup
            // therefore flips to RIGHT with x = 900 - 200 - 20 = 680.
            resetGravity and Gravity.LEFT == Gravity.LEFT -> { // LEFT
                val calcuX = anchorLoc + horizontalPadding // 计算显示位置
                x = if (calcuX >= 0) { //不超出左侧边界
                    if (calcuX + preWidth > windowWidth) { // 超出右边界
//                       向右靠右
                        resetGravity =
                            resetGravity and Gravity.LEFT.inv() or Gravity.RIGHT
                        anchorLoc - (preWidth - parentWidth) - horizontalPadding
                    } else {
                        calcuX
                    }
                } else {
                    // A left edge past the screen's left side is clamped to 0 without flipping.
                    0
                }
            }
            // Right-aligned: the popup's right edge lines up with the anchor's right edge, moved
            // left by horizontalPadding. If that would start before 0, the popup flips to LEFT at
            // the anchor plus padding; an x beyond the screen width is clamped to windowWidth.
            resetGravity and Gravity.RIGHT == Gravity.RIGHT -> { // RIGHT
                val calcuX =
                    anchorLoc - (preWidth - parentWidth) - horizontalPadding
                x = if (calcuX <= windowWidth) { //不超出右侧边界
                    if (calcuX < 0) { //超出边界
//                       向左靠左
                        resetGravity =
                            resetGravity and Gravity.RIGHT.inv() or Gravity.LEFT
                        anchorLoc + horizontalPadding
                    } else {
                        calcuX
                    }
                } else {
                    windowWidth
                }
            }
            else -> { //居中
                // Centered on the anchor. Example: an anchor at 500 that is 100 wide, a popup 300
                // wide and no padding give x = 500 - 100 = 400; a result outside 0..windowWidth
                // falls back to 0. With centerXOffsetWithScreen the anchor is ignored: (1080 -
                // 300) / 2 = 390.
                if (!centerXOffsetWithScreen) {
                    val centerX =
                        anchorLoc - (preWidth - parentWidth) / 2 - horizontalPadding
                    x = if (centerX >= 0 && centerX <= windowWidth) {
                        centerX
                    } else {
                        0
                    }
                } else {
                    x = (windowWidth - preWidth) / 2
                }
            }
        }
        when {
            // Placed above the anchor unless its top would fall inside the top margin, in which
            // case it flips below. Example: anchorY 200, a popup 300 tall and padding 10 give
            // -110, so y becomes 200 + anchor height + 10.
            resetGravity and Gravity.TOP == Gravity.TOP -> {
                val calcuY =
                    anchorY - preHeight - verticalPadding // 显示在顶部
                y = if (calcuY >= padding) { //显示不会顶部快碰到状态栏
                    calcuY
                } else {
                    resetGravity =
                        resetGravity and Gravity.TOP.inv() or Gravity.BOTTOM
                    anchorY + parent.measuredHeight + verticalPadding
                }
            }
            else -> {
                // Placed below the anchor unless its bottom would pass windowHeight minus the
                // margin, in which case it flips above. The else branch adds BOTTOM, so a centered
                // request resolves to the center-bottom background.
                val calcuY =
                    anchorY + parent.measuredHeight + verticalPadding
                val safeHeight =
                    windowHeight - padding
                val contentHeight = calcuY + preHeight
                y = if (contentHeight > safeHeight) {
                    resetGravity =
                        resetGravity and Gravity.BOTTOM.inv() or Gravity.TOP
                    anchorY - preHeight - verticalPadding
                } else {
                    resetGravity = resetGravity or Gravity.BOTTOM
                    calcuY
                }
            }
        } //y轴位置处理方式
        // Chosen after flipping, so the background matches the side the popup actually ends up on.
        val drawable: Drawable? = getBackgroundDrawable()
        if (drawable == null) {
            setBackgroundDrawable(resetGravity)
        } else if (drawable is ShadowDrawable) {
            ShadowDrawable.setShadowDrawable(contentView, drawable)
        } else {
            setBackgroundDrawable(drawable)
        }
        // The computed coordinates are absolute screen positions, hence NO_GRAVITY.
        show(parent, Gravity.NO_GRAVITY, x, y, showTime)
    }

    /**
     * 向右下方偏移的PopupWindow
     * @param parent 依赖关联的view对象
     * @param leftPadding 向右偏移量
     * @param bottomPadding 向下偏移量
     */
    fun showPopupWindowLeftDown(
        parent: View,
        leftPadding: Int = 0,
        bottomPadding: Int = 0,
        showTime: Long = 0
    ) {
        // Left-aligned below the anchor: leftPadding shifts the popup right and bottomPadding
        // shifts it down.
        showPopupWindow(
            parent,
            Gravity.BOTTOM or Gravity.LEFT,
            leftPadding,
            bottomPadding,
            showTime
        )
    }

    /**
     * 向右上方偏移的PopupWindow
     * @param parent 依赖关联的view对象
     * @param leftPadding 向右偏移量
     * @param topPadding 向上偏移量
     */
    fun showPopupWindowLeftUp(
        parent: View,
        leftPadding: Int = 0,
        topPadding: Int = 0,
        showTime: Long = 0
    ) {
        // Left-aligned above the anchor: topPadding raises the popup further above it.
        showPopupWindow(
            parent,
            Gravity.TOP or Gravity.LEFT,
            leftPadding,
            topPadding,
            showTime
        )
    }

    /**
     * 向右下方偏移的PopupWindow
     * @param parent 依赖关联的view对象
     * @param rightPadding 向右偏移量
     * @param bottomPadding 向下偏移量
     */
    open fun showPopupWindowDown(
        parent: View,
        rightPadding: Int = 0,
        bottomPadding: Int = 0,
        showTime: Long = 0,
        gravity: Int = Gravity.BOTTOM or Gravity.RIGHT,
        centerXOffsetWithScreen: Boolean = false
    ) {
        // Defaults to BOTTOM|RIGHT, where rightPadding moves the popup left from the anchor's
        // right edge. This is the only wrapper that forwards gravity and centerXOffsetWithScreen.
        showPopupWindow(
            parent,
            gravity,
            rightPadding,
            bottomPadding,
            showTime,
            centerXOffsetWithScreen
        )
    }

    /**
     * 向右上方偏移的PopupWindow
     * @param parent 依赖关联的view对象
     * @param rightPadding 向右偏移量
     * @param topPadding 向上偏移量
     */
    fun showPopupWindowUp(
        parent: View,
        rightPadding: Int = 0,
        topPadding: Int = 0,
        showTime: Long = 0
    ) {
        // Right edge at the anchor's right edge, with the popup placed above the anchor.
        showPopupWindow(
            parent,
            Gravity.TOP or Gravity.RIGHT,
            rightPadding,
            topPadding,
            showTime
        )
    }

}

/*
 * Lays out tag items left to right, wraps to a new line when the next item will not fit the
 * available width, and scrolls its content vertically when that content is taller than the view.
 * showTag rebuilds the children from a list of strings through addItemView, styled with attribute
 * values read once in init, and gives each child a click handler that keeps a single selected
 * index. onMeasure stores one rectangle per child in mChildPos, and onLayout reads them back by
 * index, so a layout pass relies on a measure pass over the same children. onInterceptTouchEvent
 * takes over a vertical drag once it passes minDistance, and onTouchEvent then moves the content
 * with scrollTo and clamps it to the content bounds on release.
 */
package com.zx.box.common.widget.flowlayout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zx.box.common.R
import kotlin.math.abs

class HistoryFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Receives item clicks and delete-button clicks; stays null until setItemClickListener is
     * called.
     */
    private var listener: ItemClickListener? = null

    private var textSize: Float = 0f
    private var textColor: Int = 0
    private var shapeRadius: Float = 0f
    private var shapeBackgroundColor: Int = 0
    private var shapeLineColor: Int = 0
    private var shapeLineWidth: Float = 0f
    /**
     * This initial value is replaced in init by the attribute value, which falls back to gray.
     */
    private var deleteBtnColor: Int = Color.parseColor("#6D6D72")
    /**
     * Full content height including padding, computed in onMeasure; with an EXACTLY spec it is
     * never below the given height. It is the lower bound for scrolling.
     */
    var realHeight = 0
        private set
    private var viewMeasuredHeight = 0
    /**
     * Scroll offset committed at each release; during a drag the shown offset is this plus
     * offsetY.
     */
    private var scrolledHeight = 0
    var isDeleteMode = false
    /**
     * One rectangle per child in child order, cleared and rebuilt on every measure.
     */
    private val mChildPos = mutableListOf<ChildPos>()
    private var scrollable = false
    private var offsetY = 0
    private var startY = 0

    //touch
    private var startYY = 0
    /**
     * Result of the last intercept decision; onTouchEvent scrolls only while this is true.
     */
    private var isInterceptedTouch = false
    /**
     * Whether onTouchEvent has recorded startY for the current drag; cleared on ACTION_UP.
     */
    private var pointerDown = false
    /**
     * Set on ACTION_DOWN so the first move records startYY instead of measuring a distance.
     */
    private var pointerDownY = false


    /**
     * Drag threshold in pixels, since it is compared with MotionEvent coordinates.
     */
    private val minDistance = 10

    /**
     * Holds at most one index, because an index is only added right after a clear.
     */
    private val mAllSelectedNum = ArrayList<Int>()
    private var mAllSelectedWords:List<String> = ArrayList()

    init {
        initAttributes(context, attrs)
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttributes(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HistoryFlowLayout)
        // getDimension returns pixels, and the fallback 16f is also treated as pixels.
        textSize = typedArray.getDimension(R.styleable.HistoryFlowLayout_flowLayoutTextSize, 16f)
        textColor = typedArray.getColor(R.styleable.HistoryFlowLayout_flowLayoutTextColor, Color.GRAY)
        shapeRadius = typedArray.getDimension(R.styleable.HistoryFlowLayout_flowLayoutRadius, 40f)
        shapeLineColor = typedArray.getColor(R.styleable.HistoryFlowLayout_flowLayoutLineColor, Color.GRAY)
        shapeBackgroundColor =
            typedArray.getColor(R.styleable.HistoryFlowLayout_flowLayoutBackgroundColor, Color.GRAY)
        shapeLineWidth = typedArray.getDimension(R.styleable.HistoryFlowLayout_flowLayoutLineWidth, 4f)
        deleteBtnColor =
            typedArray.getColor(R.styleable.HistoryFlowLayout_flowLayoutDeleteBtnColor, Color.GRAY)
        isDeleteMode = typedArray.getBoolean(R.styleable.HistoryFlowLayout_flowLayoutDeleteMode, false)
        typedArray.recycle()
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun addItemView(inflater:LayoutInflater,tvName:String){
        // Inflating against this without attaching keeps the XML margins, because the params come
        // from generateLayoutParams.
        val layout = inflater.inflate(R.layout.layout_history_flow,this,false)
        val deleteBtn = layout.findViewById<ImageView>(R.id.btn_delete)
        // The mode is read when the item is added, so changing isDeleteMode later only affects
        // items added after the change.
        if (isDeleteMode) {
            deleteBtn.visibility = View.VISIBLE
            deleteBtn.setOnClickListener {
                listener?.onItemDelete(tvName)
            }
        } else {
            deleteBtn.visibility = View.GONE
        }
        deleteBtn.imageTintList = ColorStateList.valueOf(deleteBtnColor)
        val valueTextView = layout.findViewById<TextView>(R.id.value)

        // The TextView setter takes sp, so the pixel size is divided back: 48 px at scaledDensity
        // 3 gives 16 sp.
        valueTextView.textSize = textSize / context.resources.displayMetrics.scaledDensity
        valueTextView.setTextColor(textColor)

        valueTextView.text = tvName

        val shapeDrawable = GradientDrawable()
        shapeDrawable.cornerRadius = shapeRadius
        // The stroke width is truncated to whole pixels, so 4.7 becomes 4.
        shapeDrawable.setStroke(shapeLineWidth.toInt(), shapeLineColor)
        shapeDrawable.setColor(shapeBackgroundColor)

        val flowItemLayout = layout.findViewById<LinearLayout>(R.id.flow_item)
        flowItemLayout.background = shapeDrawable

        addView(layout)
    }

    /**
     * onMeasure casts the params of every child to MarginLayoutParams, so children have to carry
     * that type.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    fun getHistoryList():List<String>{
        return mAllSelectedWords
    }

    /**
     * Trace: DOWN sets pointerDownY; the first MOVE records startYY with distance 0; later moves
     * measure from that same startYY. With startYY 100, a move to 111 gives 11 > 10 and
     * intercepts, while a move to 108 does not.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y.toInt()
        var isIntercepted = false
        var distanceY = 0
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                pointerDownY = true
            }
            MotionEvent.ACTION_MOVE -> {
                distanceY = if (pointerDownY) {
                    startYY = y
                    0
                } else {
                    y - startYY
                }
                pointerDownY = false
                isIntercepted = !(abs(distanceY) <= minDistance)
            }
            MotionEvent.ACTION_UP -> {

            }
        }

        // Kept so that onTouchEvent can tell whether this gesture was taken over by interception.
        isInterceptedTouch = isIntercepted
        return isIntercepted
    }

    /**
     * Reads the rectangles made by onMeasure; index i must exist in mChildPos, so the child count
     * must match the last measure.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cnt = childCount

        for (i in 0 until cnt) {
            val child = getChildAt(i)
            val pos = mChildPos[i]
            child.layout(pos.left, pos.top, pos.right, pos.bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSizeva = MeasureSpec.getSize(widthMeasureSpec)
        val widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec)

        var heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec)
        var heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec)

        val childNum = childCount
        var cWidth: Int   //child 的width
        var cHeight: Int   // child高度
        var cMarginLeft: Int
        var cMarginRight: Int
        var cMarginTop: Int
        var cMarginBottom: Int
        var lineWidth = 0 //当前行宽
        var lineHeight = 0 //总高度，通过每行高度确定
        var maxHeight = 0 //一行中最高的view高度
        var maxWidth = 0 //最宽行的宽度
        mChildPos.clear()
        // cContinuity equals i here and only serves to detect the last child.
        for ((cContinuity, i) in (0 until childNum).withIndex()) {//遍历每个子元素
            val childView = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val lp = childView.layoutParams as MarginLayoutParams
            cWidth = childView.measuredWidth + lp.leftMargin + lp.rightMargin
            cHeight = childView.measuredHeight + lp.topMargin + lp.bottomMargin
            cMarginLeft = lp.leftMargin
            cMarginRight = lp.rightMargin
            cMarginTop = lp.topMargin
            cMarginBottom = lp.bottomMargin
            // Items are checked against the width minus horizontal padding: width 300 with 10 of
            // padding on each side leaves 280, so lineWidth 200 plus cWidth 90 wraps. A first
            // child wider than 280 also takes this branch, but maxHeight is still 0, so it stays
            // on the first line.
            if (lineWidth + cWidth > widthMeasureSizeva - paddingLeft - paddingRight) {  //一行放不下，要放到下一行
                maxWidth = maxWidth.coerceAtLeast(lineWidth)
                lineHeight += maxHeight //更新高度
                mChildPos.add(
                    ChildPos(
                        left = paddingLeft + cMarginLeft, //保存左上角坐标
                        top = paddingTop + lineHeight + cMarginTop,
                        right = paddingLeft + cWidth - cMarginRight, //保存右下角坐标
                        bottom = paddingTop + lineHeight + cHeight - cMarginBottom
                    )
                )

                lineWidth = cWidth
                maxHeight = cHeight  //更新行高
            } else {
                //未换行
                mChildPos.add(
                    ChildPos(
                        paddingLeft + lineWidth + cMarginLeft, //保存左上角坐标
                        paddingTop + lineHeight + cMarginTop,
                        paddingLeft + lineWidth + cWidth - cMarginRight,
                        paddingTop + lineHeight + cHeight - cMarginBottom
                    )
                )
                lineWidth += cWidth //未换行，加上这次宽度
                maxHeight = maxHeight.coerceAtLeast(cHeight) //更新一行中最高的
            }
            // The last child closes its line by adding that line's height; with no children the
            // loop never runs and lineHeight stays 0.
            if (cContinuity == childNum - 1) { //走到最后了
                maxWidth = maxWidth.coerceAtLeast(lineWidth)  //如果不换行的话，总宽度会比上面多一个子view的宽度，需要比较一下
                lineHeight += maxHeight //更新高度
            }
        }
        // Only AT_MOST is replaced by the content size; other modes keep the size from the spec.
        if (widthMeasureMode == MeasureSpec.AT_MOST) { //wrap_content
            widthMeasureSizeva = paddingLeft + maxWidth + paddingRight
        }
        if (heightMeasureMode == MeasureSpec.AT_MOST) {  //wrap_content
            heightMeasureSize = paddingTop + lineHeight + paddingBottom
        }
        realHeight = paddingTop + lineHeight + paddingBottom
        viewMeasuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Example: EXACTLY 200 with content 350 keeps 350, and the comparison below makes the view
        // scrollable.
        realHeight =
            if (heightMeasureMode == MeasureSpec.EXACTLY) viewMeasuredHeight.coerceAtLeast(
                realHeight
            ) else realHeight
        // Compares against the spec size, not the final measured size.
        scrollable = realHeight > viewMeasuredHeight

        setMeasuredDimension(widthMeasureSizeva, heightMeasureSize)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scrollable && isInterceptedTouch) {
            val y = event.y.toInt()
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Release commits the drag, then clamps it. With realHeight 350 and
                    // measuredHeight 200, a total of 180 exceeds the range and is set to 150. A
                    // negative total snaps back to 0.
                    scrolledHeight += offsetY
                    if (scrolledHeight < 0) { //手指放开时不能到头了，需要弹回去
                        scrollTo(0, 0)
                        scrolledHeight = 0
                    } else if ((scrolledHeight + measuredHeight) > realHeight) {
                        scrollTo(0, (realHeight - measuredHeight))
                        scrolledHeight = (realHeight - measuredHeight)
                    }
                    pointerDown = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // The first move records startY. Later moves scroll by startY - y on top of
                    // the committed offset, so moving the finger up 30 px raises scrollY by 30.
                    if (!pointerDown) {
                        startY = y
                        pointerDown = true
                    } else {
                        offsetY = startY - y
                        scrollTo(0, offsetY + scrolledHeight)
                    }
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Empty default bodies let an implementer override only the callback it needs.
     */
    interface ItemClickListener {
        fun onItemClick(currentSelectedKeywords: String) {

        }

        fun onItemDelete(keyword: String) {

        }
    }

    /**
     * Child bounds in this view's coordinates, with the margins already excluded.
     */
    data class ChildPos(var left: Int, var top: Int, var right: Int, var bottom: Int)

    /**
     * Replaces all children with one item per string and stores the same list for getHistoryList.
     */
    fun showTag(list: MutableList<String>): HistoryFlowLayout {
        removeAllViews()

        mAllSelectedWords = list

        for(i in 0 until list.size){
            val selectedText = list[i]
            val layoutInflater = LayoutInflater.from(context)
            addItemView(layoutInflater,selectedText)
            //循环设置监听事件
            val view = getChildAt(i)
            view.setOnClickListener {
                //判断当前XML文件被选中的子View
                if (mAllSelectedNum.isNotEmpty() && i != mAllSelectedNum[0] && mAllSelectedNum[0] < childCount) {
                    val childView = getChildAt(mAllSelectedNum[0])
                    childView.isSelected = false
                }
                val cView = getChildAt(i)
                cView.isSelected = !cView.isSelected

                //当前项被选中且只能选中一项时执行此操作
                if (cView.isSelected) {
                    mAllSelectedNum.clear()
                    mAllSelectedNum.add(i)
                }
                // Called on every click, whether the item became selected or deselected.
                listener?.onItemClick(selectedText)

            }

        }
        //判断当前子View的选中状态
        //点击后选中的子View改变选中状态
        if (mAllSelectedNum.isNotEmpty() && mAllSelectedNum[0] < childCount) {
            val childView = getChildAt(mAllSelectedNum[0])
            childView.isSelected = !childView.isSelected
        }

        /**
         * Returns this so calls can be chained.
         */
        return this
    }
}

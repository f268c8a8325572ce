/*
 * Shows a list of messages one at a time in a ViewFlipper, sliding each new row in from the bottom
 * every 5 seconds. setMarqueeMessages copies the list and clears the flipper, then posts
 * checkRunnable on the main thread. checkRunnable waits until onMeasure has recorded a height and
 * then builds one row per message. Each row gets the message's colour, its text with emoji tokens
 * turned into images by dealContent, an optional round icon loaded by Glide and the click
 * listener. The listener is read only while rows are built, so it must be set before
 * setMarqueeMessages for the rows to be clickable.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zx.box.common.R
import com.zx.box.common.htmltag.CenterAlignImageSpan
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.emoji.EmojiUtils
import java.util.concurrent.CopyOnWriteArrayList

class MarqueeTextView : LinearLayout {

    /**
     * Read by checkRunnable when rows are built; a listener set afterwards does not reach rows
     * that already exist.
     */
    private var listener: MarqueeTextViewClickListener? = null
    private var mContext: Context? = null
    private var marqueeTextView: View? = null
    private var mHandler: Handler? = null
    private var viewFlipper: ViewFlipper? = null
    /**
     * The copy that checkRunnable iterates by index; setMarqueeMessages replaces its contents on
     * every call.
     */
    private val messages = CopyOnWriteArrayList<MarqueeMessage>()
    /**
     * Height from the last onMeasure; checkRunnable polls until it is above zero and uses it as
     * each row's height.
     */
    private var mHeight = 0
    private var mWidth = 0

    constructor(context: Context) : super(context) {
        mContext = context
        initBasicView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initBasicView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
        initBasicView()
    }

    /**
     * Runs from every constructor: inflates the container, attaches it at full width, gives the
     * flipper slide animations and starts flipping with a 5000 ms interval.
     */
    private fun initBasicView() {
        // Bound to the main looper, so checkRunnable always runs on the UI thread, where views may
        // be changed.
        mHandler = Handler(Looper.getMainLooper())
        marqueeTextView =
            LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        marqueeTextView?.let {
            addView(it, params)
        }
        viewFlipper = marqueeTextView?.findViewById(R.id.viewFlipper)
        viewFlipper?.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom)
        viewFlipper?.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top)
        viewFlipper?.startFlipping()
        viewFlipper?.flipInterval = 5000
    }

    private fun initMarqueeTextView(messages: List<MarqueeMessage>) {
        checkInit(messages)
    }

    /**
     * Cancels any build still pending and removes the old rows; with an empty list the flipper
     * stays blank and nothing is posted.
     */
    @Synchronized
    private fun checkInit(messages: List<MarqueeMessage>) {
        mHandler?.removeCallbacks(checkRunnable)
        viewFlipper?.removeAllViews()
        if (messages.isEmpty()) {
            return
        }
        mHandler?.post(checkRunnable)
    }

    private val checkRunnable: Runnable = object : Runnable {
        @SuppressLint("InflateParams")
        override fun run() {
            // Before the first measure pass mHeight is 0, so the build reposts itself every 5 ms
            // until a height is known.
            if (mHeight > 0) {
                var index = 0
                while (index < messages.size) {
                    val marqueeMessage = messages[index]
                    val view = LayoutInflater.from(
                        mContext
                    ).inflate(R.layout.marquee_view_item, null)
                    val textView = view.findViewById<TextView>(R.id.tv_message)
                    textView.setTextColor(marqueeMessage.textColor)
                    textView.text = dealContent(context, marqueeMessage.message)
                    textView.gravity = Gravity.CENTER_VERTICAL
                    val clickListener = listener
                    if (clickListener != null) {
                        // Captures this row's index, so a click reports the message's position in
                        // the list.
                        val position = index
                        textView.setOnClickListener { v ->
                            clickListener.onClick(
                                v,
                                position
                            )
                        }
                    }
                    // A null icon hides the ImageView, so the text keeps the row's space.
                    val hasIcon = marqueeMessage.icon != null
                    val iconView = view.findViewById<ImageView>(R.id.iv_icon)
                    iconView.visibility = if (hasIcon) VISIBLE else GONE
                    if (hasIcon) {
                        Glide.with(context)
                            .load(marqueeMessage.icon)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))  //裁剪为圆形
                            .into(iconView)
                    }
                    // Every row gets the measured height of the whole view, so one row fills it at
                    // a time.
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)
                    viewFlipper?.addView(view, params)
                    index++
                }
                // Drops any repost of this runnable still queued, so the rows are added only once.
                mHandler?.removeCallbacks(this)
            } else {
                mHandler?.postDelayed(this, 5)
            }
        }
    }

    /**
     * Decodes the full resource bitmap and then scales it to exactly w by h, ignoring the aspect
     * ratio.
     */
    private fun zoomImage(context: Context, resId: Int, w: Int, h: Int): Bitmap {
        val resources = context.resources
        val bm = BitmapFactory.decodeResource(resources, resId)
        return Bitmap.createScaledBitmap(bm, w, h, true)
    }

    /**
     * 处理emoji表情显示
     */
    fun dealContent(context: Context, content: String): SpannableString {
        // Scans for bracketed tokens and covers each one EmojiUtils knows with a centred 44 dp
        // image span; unknown tokens stay as text. For example, in "hi [smile] x", start is 3 and
        // end is 9, so the span covers indices 3 to 10.
        val ss = SpannableString(content)
        var startIndex = 0
        var boo = true
        while (boo) {
            val start: Int = content.indexOf("[", startIndex)
            // Searches for ']' from the '[' just found; when either is missing, the loop ends.
            val end: Int = content.indexOf("]", start)
            if (start >= 0 && end >= 0) {
                val s = ss.subSequence(start, end + 1).toString()
                //判断在不在表情里面
                val resId = EmojiUtils.getResIDFormName(s)
                if (resId != 0) {
                    val bmp = zoomImage(
                        context,
                        resId,
                        DensityUtil.dp2pxInt(dpValue = 44f),
                        DensityUtil.dp2pxInt(dpValue = 44f)
                    )
                    val span = CenterAlignImageSpan(bmp)
                    ss.setSpan(span, start, end + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Resumes just after the '[', so in "[a[b]" both "[a[b]" and "[b]" are looked up.
                startIndex = start + 1
            } else {
                boo = false
            }
        }
        return ss
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both values are the spec sizes, not the measured dimensions; a spec size of 0 keeps
        // checkRunnable polling.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    /**
     * Replaces the stored messages and rebuilds every row, cancelling a build that has not
     * finished.
     */
    fun setMarqueeMessages(messages: List<MarqueeMessage>) {
        this.messages.clear()
        this.messages.addAll(messages)
        initMarqueeTextView(messages)
    }

    fun setMarqueeTextViewClickListener(listener: MarqueeTextViewClickListener) {
        this.listener = listener
    }

    interface MarqueeTextViewClickListener {
        fun onClick(view: View?, position: Int)
    }

    /**
     * icon is passed to Glide's load as it is and is cut into a circle; textColor defaults to the
     * cl_80white colour resource.
     */
    data class MarqueeMessage(
        val icon: Any? = null,
        val message: String,
        @ColorInt
        val textColor: Int = ResourceUtils.getColor(R.color.cl_80white)
    )
}

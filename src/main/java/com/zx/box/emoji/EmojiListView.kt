/*
 * Builds an emoji picker panel: it inflates a layout holding a grid of emojis and a delete button,
 * and forwards user actions to an OnListener. The grid shows EmojiUtils.list directly, and a
 * tapped cell's Emoji goes to onItemClick. Holding the delete button starts a self-repeating
 * Handler message that calls onDel until the finger lifts. Visibility changes are reported to the
 * listener before they take effect.
 */
package com.zx.box.emoji

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EmojiListView : ConstraintLayout {

    private var rcv:RecyclerView? = null

    private var ivDel:ImageButton? = null

    private var emojiAdapter:EmojiAdapter? = null

    var listener:OnListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs , 0)

    /**
     * Inflating into this view must come before initViews, because initViews looks up rcv_emoji
     * and iv_delete among the inflated children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.view_emoji_list,this)
        initViews()
    }

    @Synchronized
    private fun initViews(){
        rcv = findViewById(R.id.rcv_emoji)
        ivDel = findViewById(R.id.iv_delete)

        emojiAdapter = EmojiAdapter()
        emojiAdapter?.setList(EmojiUtils.list)
        rcv?.let {
            it.adapter = emojiAdapter
            // Seven columns per row, so the 81 emojis in EmojiUtils.list fill 11 full rows plus a
            // twelfth row of four.
            it.layoutManager = GridLayoutManager(it.context,7)
        }

        //表情点击
        emojiAdapter?.setOnItemClickListener { adapter, view, position ->

            val item: Emoji? = emojiAdapter?.getItem(position)
            item?.let {
                listener?.onItemClick(it)
            }
        }

        // DOWN starts the repeat chain at once, and MOVE is ignored so sliding the finger keeps
        // deleting. UP, CANCEL and every other action remove the pending message and stop the
        // chain. Returning true consumes the whole gesture.
        ivDel?.setOnTouchListener { v, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    myHandler.sendEmptyMessage(DELETE_ACTION)
                }
                MotionEvent.ACTION_MOVE ->{}
                else -> {
                    myHandler.removeMessages(DELETE_ACTION)
                }
            }
            true
        }
    }

    private val DELETE_ACTION = 1
    /**
     * Each DELETE_ACTION clears queued copies, calls onDel, then reschedules itself 100 ms later,
     * so holding for one second deletes about eleven times. The handler is bound to the
     * constructing thread's Looper, which must exist.
     */
    val myHandler:Handler = object : Handler(Looper.myLooper()!!){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == DELETE_ACTION){
                removeMessages(DELETE_ACTION)
                listener?.onDel()
                sendEmptyMessageDelayed(DELETE_ACTION,100)
            }
        }
    }

    fun setOnListener(listener: OnListener){
        this.listener = listener
    }

    interface OnListener{
        fun onDel()
        fun onItemClick(emoji: Emoji)
        fun onVisibility(visibility:Int)
    }

    override fun setVisibility(visibility: Int) {
        listener?.onVisibility(visibility)
        super.setVisibility(visibility)
    }
}

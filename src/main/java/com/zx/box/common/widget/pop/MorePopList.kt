/*
 * Shows a list of items in a popup built on MorePop. The constructor calls init, which inflates
 * the list layout and lets initView bind the given data and adapter to its recycler view. Clicking
 * an item reports the position and the item to morePopListener, then dismisses the popup.
 */
package com.zx.box.common.widget.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.R
import com.zx.box.common.widget.MaxRecyclerView

/**
 * 更多弹窗封装
 */
open class MorePopList<T>(context: Context, private val mData: List<T>,
                          var mAdapter: BaseQuickAdapter<T, *>)
    : MorePop(context) {
    private lateinit var rcv: MaxRecyclerView
    override fun setLayout(): Int {
        return R.layout.pop_more
    }

    interface MorePopListener<T> {
        fun onItemClick(position: Int, obj: T)
    }

    /**
     * Without a listener, item clicks do nothing and the popup stays open.
     */
    var morePopListener: MorePopListener<T>? = null

    /**
     * Runs after mData, mAdapter and morePopListener are set, because Kotlin runs initializers in
     * declaration order, but before any subclass fields exist.
     */
    init {
        init(context)
    }

    open fun getRecyclerViewPaddingLeft(): Int {
        return 0
    }

    open fun getRecyclerViewPaddingTop(): Int {
        return 0
    }

    open fun getRecyclerViewPaddingRight(): Int {
        return 0
    }

    open fun getRecyclerViewPaddingBottom(): Int {
        return 0
    }

    open fun getRecyclerViewLayout(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    open fun getRecyclerViewMaxHeight(): Int {
        return 0
    }

    override fun initView(v: View?) {
        // Loads mData into the adapter before the adapter is attached to the list.
        mAdapter.setList(mData)
        rcv = v?.findViewById<View>(R.id.rcv) as MaxRecyclerView
        rcv.adapter = mAdapter
        rcv.layoutManager = getRecyclerViewLayout(rcv.context)
        rcv.setPadding(getRecyclerViewPaddingLeft(), getRecyclerViewPaddingTop(),
                getRecyclerViewPaddingRight(), getRecyclerViewPaddingBottom())
        rcv.setMaxHeight(getRecyclerViewMaxHeight())
        mAdapter.setOnItemClickListener { adapter, _, position ->
            morePopListener?.run {
                // The item is read from the adapter's current data, so it reflects any later
                // setList rather than mData.
                @Suppress("UNCHECKED_CAST")
                onItemClick(position, adapter.data[position] as T)
                dismiss()
            }
        }
    }

    /**
     * Returns this so that setup can be chained after construction.
     */
    fun setOnItemClickListener(listener: MorePopListener<T>): MorePopList<T> {
        morePopListener = listener
        return this
    }

    fun setMorePopListener(listener: MorePopListener<T>): MorePopList<T> = setOnItemClickListener(listener)
}

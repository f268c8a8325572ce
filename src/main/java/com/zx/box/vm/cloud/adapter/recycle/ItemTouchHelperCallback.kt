/*
 * Lets a RecyclerView's items be dragged, and forwards the drag to an ItemTouchHelperAdapter. A
 * drag runs in order: onSelectedChanged clears the state and calls onItemMovePrepare, each onMove
 * calls onItemMove, and clearView reports the net origin and destination to onItemMoveCompleted.
 * fromPosition, targetPosition and isMove carry that state across one drag.
 */
package com.zx.box.vm.cloud.adapter.recycle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.log.BLog

/**
 * 功能: recycle 拖拽功能
 *
 */
class ItemTouchHelperCallback(
    private val mAdapter: ItemTouchHelperAdapter,
    dragEnable: Boolean
) :
    ItemTouchHelper.Callback() {

    private var fromPosition = 0
    private var targetPosition = 0
    /**
     * Set once in init from dragEnable. When it is false, a long press starts no drag.
     */
    private var mLongPressDragEnable = false
    private var isMove = false

    private fun resetStatus() {
        isMove = false
        fromPosition = 0
        targetPosition = 0
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            BLog.d("onSelectedChanged")
            // Runs at the start of each drag or swipe, so positions from an earlier drag never
            // leak into this one.
            resetStatus()
            mAdapter.onItemMovePrepare(viewHolder?.itemView)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        BLog.d("clearView")
        // If the item is released without moving, both positions are still 0 from resetStatus.
        mAdapter.onItemMoveCompleted(fromPosition, targetPosition)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return mLongPressDragEnable
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        // 关闭左右滑动
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so it must be checked first. Grids allow
        // dragging in all four directions and no swipe.
        if (layoutManager is GridLayoutManager) {
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        }
        if (layoutManager is LinearLayoutManager) {
            val orientation = layoutManager.orientation
            val dragFlag =when (orientation) {
                LinearLayoutManager.HORIZONTAL -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                LinearLayoutManager.VERTICAL -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
                else -> 0
            }
            // Swipe directions run across the scroll axis. isItemViewSwipeEnabled returns false,
            // so no swipe gesture is started.
            val swipeFlag =when (orientation){
                LinearLayoutManager.HORIZONTAL -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
                LinearLayoutManager.VERTICAL -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                else -> 0
            }
            return makeMovementFlags(dragFlag, swipeFlag)
        }
        // Any other layout manager gets no flags, so its items cannot be dragged.
        return 0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        BLog.d("onMove ::: start: " + viewHolder.getAdapterPosition() + ", target: " + target.getAdapterPosition())

        // Only the first move records the origin, and later moves update only the target. Dragging
        // item 2 over 3 and then 4 leaves from=2 and target=4.
        if (isMove) {
            targetPosition = target.adapterPosition
        } else {
            isMove = true
            fromPosition = viewHolder.adapterPosition
            targetPosition = target.adapterPosition
        }
        mAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true accepts the move, so ItemTouchHelper goes on sending onMove calls from
        // the item's new position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    init {
        mLongPressDragEnable = dragEnable
    }
}

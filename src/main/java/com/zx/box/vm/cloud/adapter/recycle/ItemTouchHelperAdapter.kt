/*
 * Receives drag callbacks: preparation, each position swap, and the final net move.
 */
package com.zx.box.vm.cloud.adapter.recycle

import android.view.View

/**
 * 功能: 列表拖拽适配器
 *
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemMoveCompleted(fromPosition: Int, targetPosition: Int)
    fun onItemMovePrepare(itemView: View?)
}

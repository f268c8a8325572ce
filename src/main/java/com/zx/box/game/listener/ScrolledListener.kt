/*
 * Reports scroll position changes and scroll-state changes, each with old and new Y.
 */
package com.zx.box.game.listener

interface ScrolledListener {
    fun scrolling(oldScrollY: Int, scrollY: Int)

    fun scrollStatus(scrollState: Int, oldScrollY: Int, scrollY: Int)
}

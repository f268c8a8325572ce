/*
 * Maps app bar scroll offsets to four states and calls onStateChanged only when the new state
 * differs from the last one. Offset 0 is expanded, an offset of at least the full scroll range is
 * collapsed, at least two thirds is TWOTHIRDS, and anything else is intermediate.
 */
package com.zx.box.common.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE,
        TWOTHIRDS
    }

    /**
     * Starting as INTERMEDIATE means a first small nonzero offset triggers no callback.
     */
    private var mCurrentState = State.INTERMEDIATE
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state: State = if (verticalOffset == 0) {
            if (mCurrentState !== State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            State.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (mCurrentState !== State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            State.COLLAPSED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange / 3 * 2) {
            if (mCurrentState !== State.TWOTHIRDS) {
                onStateChanged(appBarLayout, State.TWOTHIRDS)
            }
            State.TWOTHIRDS
        } else {
            if (mCurrentState !== State.INTERMEDIATE) {
                onStateChanged(appBarLayout, State.INTERMEDIATE)
            }
            State.INTERMEDIATE
        }
        mCurrentState = state
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}

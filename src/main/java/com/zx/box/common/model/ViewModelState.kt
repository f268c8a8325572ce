/*
 * Integer codes for a list's refresh and load-more phases: initial, started, in progress, finished
 * and failed.
 */
package com.zx.box.common.model

object ViewModelState {
    const val INIT = 0
    const val START_REFRESH = 1
    const val START_LOADMORE = 2
    const val REFRESHING = 3
    const val LOADMOREING = 4
    const val FINISH_REFRESH = 5
    const val FINISH_LOADMORE = 6
    const val FAIL_REFRESH = 7
    const val FAIL_LOADMORE = 8

}

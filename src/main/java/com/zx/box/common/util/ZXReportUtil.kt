/*
 * Gates reporting by build channel: report runs its block only when BuildConfigHelper.channel is
 * in filter, and otherwise does nothing.
 */
package com.zx.box.common.util

import com.zx.box.base.utils.BuildConfigHelper

object ZXReportUtil {

    val filter =
        arrayListOf<String>("twsj_cut005")

    private fun isNeedReport(): Boolean {
        return filter.contains(BuildConfigHelper.channel)
    }

    fun report(block: () -> Unit) {
        if (isNeedReport()) {
            block.invoke()
        }
    }
}

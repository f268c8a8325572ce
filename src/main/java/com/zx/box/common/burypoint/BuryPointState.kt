/*
 * State codes kept in a stored record's state column.
 */
package com.zx.box.common.burypoint

object BuryPointState {
    const val NOT_REPORTED = 0 //未上报
    const val REPORTED = 1 //已上报
}

/*
 * Holds three distinct, consecutive integer request codes so that results coming back from
 * separate image picks can be told apart.
 */
package com.zx.box.common.util

object ActivityRequestCode {
    const val CODE_POST_SELECT_IMG = 0x64
    const val CODE_COMMENT_SELECT_IMG = 0x65
    const val FEEDBACK_SELECT_IMG = 0x66
}

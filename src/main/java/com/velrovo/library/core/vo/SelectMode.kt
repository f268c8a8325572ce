/*
 * Source-only IntDef that limits int values to the two selection modes, 0 for single choice and 1
 * for multiple choice.
 */
package com.velrovo.library.core.vo

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 选择模式：MODE_SINGLE 单选，MODE_MULTI 多选
 */
@IntDef(SelectMode.MODE_MULTI, SelectMode.MODE_SINGLE)
@Retention(AnnotationRetention.SOURCE)
annotation class SelectMode {
    companion object {
        const val MODE_MULTI = 1
        const val MODE_SINGLE = 0
    }
}

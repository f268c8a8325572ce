/*
 * Integer codes 1 to 4 for rectangle, oval, line and ring shapes.
 */
package com.zx.box.common.widget.shape

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * SOURCE retention drops the annotation after compilation, so it never checks values at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class ShapeType {
    companion object {
        const val RECTANGLE = 1
        const val OVAL = 2
        const val LINE = 3
        const val RING = 4
    }
}

/*
 * Two wear action codes, kept as compile-time constants in an object.
 */
package com.zx.box.common.model

object FrameWearType {
    //0:摘下;1:佩戴
    const val REMOVE = 0
    const val WEAR = 1
}

/*
 * Defines integer platform codes; ZX, with value 1, is the only one.
 */
package com.zx.box.mine.model

object PlatformType {
    const val ZX = 1
}

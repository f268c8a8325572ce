/*
 * Defines list item type codes: 0 for an image, 1 for the add entry.
 */
package com.zx.box.mine.model

object SelectImageType {
    const val ITEM_IMAGE = 0

    /*添加*/
    const val ITEM_ADD = 1
}

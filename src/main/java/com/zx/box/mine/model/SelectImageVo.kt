/*
 * Represents one multi-type list item: an itemType code defaulting to 0, plus an optional path.
 */
package com.zx.box.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class SelectImageVo(override var itemType: Int = 0, var path: String? = null) :
    MultiItemEntity

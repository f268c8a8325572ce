/*
 * Entry for a multi-type adapter that pairs icon and name resource ids with an action code;
 * itemType, which defaults to 0, selects its view type.
 */
package com.zx.box.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class MineServiceVo(
    var iconResId: Int,
    var nameResId: Int,
    var action: Int,
    var mark: Int = 0,
    var hint: String = "",
    var enable: Boolean? = true,
    override var itemType: Int = 0
) : MultiItemEntity

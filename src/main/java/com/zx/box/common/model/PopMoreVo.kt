/*
 * Holds one item of a "more" popup: its content text, an icon resource, a divider flag, an action
 * code and sizes taken from DensityUtil.dp2px.
 */
package com.zx.box.common.model

import com.zx.box.common.util.DensityUtil

/**
 *  @describe 更多弹窗条目Bean
 */
class PopMoreVo(

    //条目内容
    var content: String,

    //item左侧图标
    var icon: Int = 0,

    //是否展示分割线（默认展示）
    var isShowDivider: Boolean = true,

    //点击事件
    var action: Int = -1,

    //图标大小
    var iconSize: Int = DensityUtil.dp2px(null, 24f).toInt(),
    paddingStart: Int? = null,
    paddingEnd: Int? = null,
    paddingTop: Int? = null,
    paddingBottom: Int? = null
) {
    /**
     * A null constructor argument falls back to dp2px of 24f for start and end or 12f for top and
     * bottom, truncated to Int; a non-null value is kept as given.
     */
    var paddingStart: Int = paddingStart ?: DensityUtil.dp2px(null, 24f).toInt()
    var paddingEnd: Int = paddingEnd ?: DensityUtil.dp2px(null, 24f).toInt()
    var paddingTop: Int = paddingTop ?: DensityUtil.dp2px(null, 12f).toInt()
    var paddingBottom: Int = paddingBottom ?: DensityUtil.dp2px(null, 12f).toInt()
}

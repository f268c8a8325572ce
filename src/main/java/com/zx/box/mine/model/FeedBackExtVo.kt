package com.zx.box.mine.model

/**
 * feedback 接口 ext 字段 说明
 */
class FeedBackExtVo {
    //是否选中 默认是0
    var isChecked: Int = 0
}

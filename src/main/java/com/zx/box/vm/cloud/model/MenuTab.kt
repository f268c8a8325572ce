package com.zx.box.vm.cloud.model

/**
 * value is not the ordinal, and two entries share value 2.
 */
enum class MenuTab(val value: Int) {
    //设置
    SETTING(0),

    //常见问题
    COMMON_QUESTION(1),

    //添加桌面
    ADD_DESKTOP(2),

    //窗口操作
    WINDOW(2)
}

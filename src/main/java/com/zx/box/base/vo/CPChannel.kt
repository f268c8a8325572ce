package com.zx.box.base.vo

enum class CPChannel {
    // 声网RTC
    Agora,

    ISV,

    // 百度云游戏
    BAIDU,

    //海马云
    PRIVILIN,
}

package com.zx.box.base.vo

enum class LoginEngineType {
    // 引擎登陆
    OWN,
    // 台湾登陆
    TW;
}

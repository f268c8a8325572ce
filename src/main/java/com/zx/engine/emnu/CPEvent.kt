package com.zx.engine.emnu

/**
 * CP事件
 * */
enum class CPEvent {
    /**
     * 启动成功事件
     * */
    StartSuccess,

    /**
     * 终止事件
     * */
    StartTerminated,

    /**
     * 启动失败事件
     * */
    StartFailure,

    /**
     * 更新截图事件
     * */
    ScreenshotUpdate,

    /**
     * 空闲事件
     * */
    UserIdle,

    /**
     * 屏幕方向改变事件
     * */
    OrientationChange,

    /**
     * 档位修改事件
     * */
    ProfileReceived,

    /**
     * 消息事件
     * */
    ExtMessageReceived
}

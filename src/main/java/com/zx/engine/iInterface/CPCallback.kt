package com.zx.engine.iInterface

/**
 * Every method has an empty default body, so an implementer overrides only the events it needs and
 * any other event is silently dropped. onPingUpdate has two overloads, and overriding one does not
 * receive calls made to the other. onFailure defaults to code -1 and a null msg.
 */
interface CPCallback {
    /**
     * 网络ping值回调接口
     * */
    fun onPingUpdate(ping: Int) {

    }

    /**
     * 网络ping值回调接口
     * */
    fun onPingUpdate(ping: Int, videoBitrate: Int) {

    }

    /**
     * 启动成功回调接口
     * */
    fun onSuccess() {

    }

    /**
     * 启动重试回调接口
     * */
    fun onRetry(errCode: Int) {

    }


    /**
     * 启动异常回调接口
     * */
    fun onFailure(code: Int? = -1, msg: String? = null) {

    }

    /**
     * 屏幕大小改变，请自行修改宽高
     * */
    fun onScreenSizeChanged() {

    }

    /**
     *token失效回调
     * */
    fun onTokenError() {

    }

    /**
     *中途断开连接回调
     * */
    fun onDisconnected() {

    }

    /**
     *视频播放不流畅、拉流掉线提示
     * @param isShowErrorDialogDirectly 是否直接显示错误弹框
     * */
    fun onFrameDisconnected(isShowErrorDialogDirectly: Boolean = false) {

    }
    /**
     * 手机杀掉后台回调
     * */
    fun onBackground() {

    }

    /**
     * 下线回调
     * */
    fun onTerminated() {

    }

    /**
     * 用户空闲回调
     * */
    fun onUserIdle() {

    }

    /**
     * 拉流失败
     * */
    fun onNetError() {

    }

    /**
     * 播放信息回调接口
     */
    fun onPlayInfo(info: String?) {

    }

    /**
     * 转屏改变
     *
     * @param orientation 屏幕转向
     */
    fun onOrientationChange(orientation: Int) {

    }

    /**
     * on profile received.
     *网络档位修改成功时，返回档位切换参数值
     * @param profile 返回档位切换参数值
     */
    fun onProfileReceived(profile: String?) {

    }


    /**
     * 终端向其它终端推送自定义消息返回
     * @param message 返回推送消息内容
     */
    fun onExtMessageReceived(message: String) {

    }

    /**
     * 关闭启动提示框
     */
    fun onCloseTip() {

    }

}

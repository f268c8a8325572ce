package com.zx.im

/**
 * onReceiveCustomMessage is the only callback whose message and peerId may be null. The other
 * callbacks receive a non-null peerId.
 */
interface BoxIMListener {

    /***
     * 收到移动端发来的，硬件的屏幕方向(硬件端横竖屏发生变化时，手机端切换方向时注意方向的判断)
     * @param orientation 当前屏幕是竖屏(0)/横屏(1)
     * @param peerId 发送消息的 userId
     */
    fun onRemoteOrientationChanged(orientation: Int, peerId: String)

    /***
     * 聊天图片保存成功时的回调
     * @param peerId 发送消息的 userId
     */
    fun onScreenShotSaved(peerId: String)

    /***
     * 硬件屏幕连接状态变化时的回调
     * @param state 连接状态
     */

    fun onConnectionStateChanged(state: Int)

    /***
     * 收到自定义消息时的回调
     * @param message json格式的数据(解析后建议自定义数据类转换)
     * @param peerId 发送消息的 userId
     */

    fun onReceiveCustomMessage(message: String?, peerId: String?)

    /***
     * 外部调用点击事件事件
     */
    fun onSurfaceViewTouch()
}

/*
 * Abstract IM client base holding a connection state code and an optional listener; subclasses
 * supply initialisation, channel membership and key, touch and custom messaging to a peer.
 */
package com.zx.im

import android.view.View

abstract class BaseBoxIMClient {

    var connectionState = IMConnectState.CONNECTION_STATE_DISCONNECTED

    var boxImListener: BoxIMListener? = null

    /**
     * True only when connectionState equals CONNECTION_STATE_CONNECTED; the reconnecting state
     * counts as not connected.
     */
    val isConnected: Boolean
        get() = connectionState == IMConnectState.CONNECTION_STATE_CONNECTED

    object IMConnectState {
        const val CONNECTION_STATE_DISCONNECTED: Int = 1  //连接断开（Connection disconnected.）
        const val CONNECTION_STATE_CONNECTING: Int = 2    //连接中（Connecting.）
        const val CONNECTION_STATE_CONNECTED: Int = 3     //连接成功（Connected.）
        const val CONNECTION_STATE_RECONNECTING: Int = 4  //SDK 内部自动重新连接中（SDK is trying to reconnect.）
        const val CONNECTION_STATE_ABORTED: Int = 5       //连接中止（Connection aborted.）
    }

    /**
     * Defaults to a no-op callback, so callers may omit the result handler; deInitClient does the
     * same.
     */
    abstract fun initClient(initResult: (Boolean) -> Unit = {})

    abstract fun deInitClient(result: (Boolean) -> Unit = {})

    abstract fun setTouchView(view: View, peerId: String)

    abstract fun sendKeyBordMessage(key: Int, peerId: String)

    abstract fun sendCustomMessage(message: String, peerId: String)

    abstract fun joinIMChannel(channelId: String)

    abstract fun leaveIMChannel()

    abstract fun requestLoadRemoteScreenInfo(peerId: String)

    abstract fun updateRemoteDisplayMetrics(peerId: String)

}

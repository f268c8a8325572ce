package com.zx.im

import android.content.Context

import com.zx.im.callback.IBoxCallback
import com.zx.im.msg.BoxMessage
import com.zx.im.rong.RongIMChannel

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.Message.SentStatus
import io.rong.message.RecallNotificationMessage

/**
 * All calls go through one lazily created channel, so calling any method before init builds that
 * channel while tag is still null.
 */
object BoxIMClient {

    enum class IMChannelTAG {
        /**
         * 融云IM
         */
        RONG,

        /**
         * 声网Im
         */
        AGORA,

        /**
         * 其他IM
         */
        OTHER
    }

    /**
     * 消息的批次
     */
    const val PAGE_SIZE: Int = 20

    /**
     * 当前使用的IM通道
     */
    var tag: IMChannelTAG? = null

    /**
     * 初始化IM
     */
    fun init(
        applicationContext: Context,
        appKey: String = "YOUR_RONG_APP_KEY",
        tag: IMChannelTAG = IMChannelTAG.RONG
    ) {
        // The tag has to be set before the first channel() call, because channel() reads it only
        // when it creates the instance. Calling init again with a different tag keeps the existing
        // channel.
        BoxIMClient.tag = tag
        // Both calls reach the same cached channel, so message types are registered on the
        // instance that was just initialised.
        channel().init(applicationContext, appKey)
        channel().registerMessageType()
    }

    /**
     * 连接IM服务器
     */
    fun connect(
        reconnectKickEnable: Boolean = true
    ) {
        channel().connect(reconnectKickEnable)
    }

    /**
     * 登出IM
     */
    fun logout() {
        channel().logout()
    }

    /**
     * 发送非多媒体消息
     */
    fun sendMessage(
        message: BoxMessage,
        callback: IBoxCallback.ISendMessageCallback
    ) {
        channel().sendMessage(message, callback)
    }

    /**
     * 发送多媒体消息
     */
    fun sendMediaMessage(
        message: BoxMessage,
        callback: IBoxCallback.ISendMediaMessageCallback
    ) {
        channel().sendMediaMessage(message, callback)
    }

    /**
     * 撤回消息
     */
    fun recallMessage(
        message: Message,
        callback: IBoxCallback.IRecallMessageCallback
    ) {
        channel().recallMessage(message, callback)
    }

    /**
     * This takes the same send callback type as sendMessage, and receivedStatus is typed as
     * SentStatus.
     */
    fun insertIncomingMessage(
        conversationType: ConversationType,
        targetId: String,
        senderUserId: String,
        message: BoxMessage,
        receivedStatus: SentStatus,
        callback: IBoxCallback.ISendMessageCallback
    ) {
        channel().insertIncomingMessage(
            conversationType,
            targetId,
            senderUserId,
            message,
            receivedStatus,
            callback
        )
    }

    /**
     * 添加非呼叫服务信息监听
     */
    fun addCPMessageReceiveListener(listener: ReceiveMessageListener) {
        channel().addCPMessageReceiveListener(listener)
    }

    /**
     * 移除非呼叫服务消息接收监听器
     */
    fun removeCPMessageReceiveListener() {
        // No listener is passed, so the channel decides which registration is removed.
        channel().removeCPMessageReceiveListener()
    }

    /**
     * 收到消息时通知
     */
    fun addMessageReceiveListener(listener: ReceiveMessageListener) {
        channel().addMessageReceiveListener(listener)
    }

    /**
     * 移除消息接收监听器
     */
    fun removeOnReceiveMessageListener() {
        // No listener is passed, so the channel decides which registration is removed.
        channel().removeOnReceiveMessageListener()
    }

    /**
     * 添加消息撤回监听器
     */
    fun addMessageRecallListener(listener: RecallMessageListener, recallFromListener: Boolean) {
        channel().addMessageRecallListener(listener, recallFromListener)
    }

    /**
     * 移除消息撤回监听器
     */
    fun removeOnRecallMessageListener() {
        // No listener is passed, so the channel decides which registration is removed.
        channel().removeOnRecallMessageListener()
    }

    /**
     * 设置IM连接状态回调监听
     */
    fun setOnConnectionStatusChangedListener(listener: IMConnectionStatusChangedListener) {
        channel().setOnConnectionStatusChangedListener(listener)
    }

    /**
     * 获取消息历史记录
     * @param conversationType 会话类型
     * @param targetId 目标Id(如单聊需要对方的Uid/群聊需要对方群聊的Uid)
     * @param oldestMessageId 参考值，从某条消息之前开始查询,-1表示会话中最后一条消息
     * @param count 消息数量
     * @param callback 回调
     */
    fun getHistoryMessages(
        conversationType: ConversationType,
        targetId: String,
        oldestMessageId: Int = -1,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback
    ) {
        // count has no default and comes after oldestMessageId. To rely on the -1 default, callers
        // must pass count and callback by name.
        channel().getHistoryMessages(conversationType, targetId, oldestMessageId, count, callback)
    }

    /**
     * 获取远端消息历史记录
     * @param conversationType 会话类型
     * @param targetId 目标Id(如单聊需要对方的Uid/群聊需要对方群聊的Uid)
     * @param dateTime 参考值
     * @param count 消息数量
     * @param callback 回调
     */
    fun getRemoteHistoryMessages(
        conversationType: ConversationType,
        targetId: String,
        dateTime: Long = 0,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback
    ) {
        // dateTime defaults to 0. Because count has no default and follows it, callers must pass
        // count and callback by name to use that default.
        channel().getRemoteHistoryMessages(conversationType, targetId, dateTime, count, callback)
    }

    /**
     * 获取消息
     */
    fun getMessages(
        conversationType: ConversationType,
        targetId: String,
        option: HistoryMessageOption,
        callback: IBoxCallback.IHistoryMessageCallback
    ) {
        channel().getMessages(conversationType, targetId, option, callback)
    }

    /**
     * 根据 UId 获取消息
     *
     * @param uid 消息唯一Id。
     * @param callback 回调
     */
    fun getMessageByUid(
        uid: String?,
        callback: IRongCoreCallback.ResultCallback<Message>?
    ) {
        channel().getMessageByUid(uid, callback)
    }

    /**
     * 获取总的未读数
     */
    fun getTotalUnreadCount(callback: (Int) -> Unit) {
        channel().getTotalUnreadCount(callback)
    }

    /**
     * 获取单个会话中未读数
     */
    fun getUnreadCount(
        conversationType: ConversationType,
        targetId: String,
        callback: (Int) -> Unit
    ) {
        channel().getUnreadCount(conversationType, targetId, callback)
    }

    /**
     * 清除会话中的未读数
     */
    fun clearMessagesUnreadStatus(
        conversationType: ConversationType,
        targetId: String,
        timestamp: Long,
        callback: IBoxCallback.IOperationCallback
    ) {
        channel().clearMessagesUnreadStatus(conversationType, targetId, timestamp, callback)
    }

    /**
     * 加入聊天室
     */
    fun joinChatRoom(
        chatroomId: String,
        defMessageCount: Int,
        callback: IBoxCallback.IOperationCallback
    ) {
        channel().joinChatRoom(chatroomId, defMessageCount, callback)
    }

    /**
     * 退出聊天室
     */
    fun quitChatRoom(chatroomId: String, callback: IBoxCallback.IOperationCallback) {
        channel().quitChatRoom(chatroomId, callback)
    }

    /**
     * 设置聊天室行为监听
     */
    fun setChatRoomActionListener(callback: IBoxCallback.IChatRoomActionListener) {
        channel().setChatRoomActionListener(callback)
    }

    /**
     * 获取需要通知的IM通道
     */
    @Synchronized
    private fun channel(): BoxIMChannel {
        // Synchronized so that two threads calling at once cannot each create a channel. Every
        // tag, including AGORA, OTHER and null, yields a RongIMChannel.
        if (mImChannel == null) {
            mImChannel = when (tag) {
                IMChannelTAG.RONG -> {
                    RongIMChannel()
                }
                else -> {
                    // 其他通道同样使用融云通道
                    RongIMChannel()
                }
            }
        }
        // Inside this lock mImChannel is non-null once the check above has run, so the fallback
        // only satisfies the nullable type.
        return mImChannel ?: RongIMChannel()
    }

    /**
     * Only channel() assigns this, and nothing resets it, so logout keeps the same channel for the
     * next connect.
     */
    private var mImChannel: BoxIMChannel? = null

    /**
     * targetId defaults to null. Because states and callback follow it without defaults, they must
     * be passed by name to omit targetId.
     */
    fun setConversationNotificationStatus(
        conversationType: ConversationType,
        targetId: String? = null,
        states: ConversationNotificationStatus,
        callback: RongIMClient.ResultCallback<ConversationNotificationStatus>
    ) {
        channel().setConversationNotificationStatus(
            conversationType,
            targetId,
            states,
            callback
        )
    }

    /**
     * 回调监听
     */
    interface ReceiveMessageListener {
        fun onReceived(message: BoxMessage)
    }

    interface RecallMessageListener {
        fun onMessageRecalled(message: Message, recalledMessage: RecallNotificationMessage)
    }

    interface IMConnectCallback {
        fun onSuccess(userId: String)
        fun onDatabaseOpened()
        fun onError()
    }

    /**
     * 连接状态
     */
    enum class ConnectionStatus {
        CONNECTED, // 已连接
        CONNECTING, // 连接中
        DISCONNECTED, // 断开
        TOKEN_INCORRECT, // token 错误
        TIMEOUT // 连接超时
    }

    interface IMConnectionStatusChangedListener {
        /**
         * 当前 IM 连接状态
         */
        fun onChanged(status: ConnectionStatus)
    }
}

package com.zx.im

import android.content.Context

import com.zx.im.callback.IBoxCallback
import com.zx.im.msg.BoxMessage

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message

/**
 * This wraps the Rong Cloud IM SDK. Most results come back through IBoxCallback, but
 * getMessageByUid and setConversationNotificationStatus hand SDK callback types straight to the
 * caller.
 */
interface BoxIMChannel {

    /**
     * 初始化
     */
    fun init(applicationContext: Context, appKey: String)

    /**
     * 连接
     */
    fun connect(reconnectKickEnable: Boolean)

    /**
     * 注册消息类型
     */
    fun registerMessageType()


    /**
     * This is the only method here whose targetId may be null (every conversation) and which takes a
     * RongIMClient callback rather than an IBoxCallback.
     */
    fun setConversationNotificationStatus(conversationType: Conversation.ConversationType, targetId: String?, states: Conversation.ConversationNotificationStatus, callback: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>)


    /**
     * 发送媒体消息
     *
     * @param message  消息体
     * @param callback 发送消息回调
     */
    fun sendMediaMessage(message: BoxMessage, callback: IBoxCallback.ISendMediaMessageCallback)

    /**
     * 发送消息
     *
     * @param message  消息体
     * @param callback 发送消息回调
     */
    fun sendMessage(message: BoxMessage, callback: IBoxCallback.ISendMessageCallback)

    /**
     * 撤回消息
     *
     * @param message  消息体
     * @param callback 撤回消息回调
     */
    fun recallMessage(message: Message, callback: IBoxCallback.IRecallMessageCallback)

    /**
     * 获取服务器端历史消息记录
     *
     * @param conversationType 会话类型
     * @param targetId         目标会话 Id
     * @param dateTime         起始时间戳
     * @param count            要获取的消息数量
     * @param callback         获取历史消息记录回调
     */
    fun getRemoteHistoryMessages(conversationType: Conversation.ConversationType, targetId: String, dateTime: Long, count: Int, callback: IBoxCallback.IHistoryMessageCallback)

    /**
     * 获取本地历史消息记录
     *
     * @param conversationType 会话类型
     * @param targetId         目标会话 Id
     * @param oldestMessageId  起始消息Id
     * @param count            要获取的消息数量
     * @param callback         获取历史消息记录回调
     */
    fun getHistoryMessages(conversationType: Conversation.ConversationType, targetId: String, oldestMessageId: Int, count: Int, callback: IBoxCallback.IHistoryMessageCallback)

    /**
     * 获取本地消息
     *
     * @param conversationType 会话类型
     * @param targetId         目标会话 Id
     * @param option           获取本地历史消息配置选项
     * @param callback         获取历史消息记录回调
     */
    fun getMessages(conversationType: Conversation.ConversationType, targetId: String, option: HistoryMessageOption, callback: IBoxCallback.IHistoryMessageCallback)

    /**
     * 获取消息
     *
     * @param uid 服务端消息唯一标识
     * @param callback         获取消息回调
     */
    fun getMessageByUid(uid: String?, callback: IRongCoreCallback.ResultCallback<Message>?)

    /**
     * 设置会话消息已读时间
     *
     * @param conversationType 会话类型
     * @param targetId         目标会话 Id
     * @param timestamp        指定已读时间
     * @param callback         置已读操作回调
     */
    fun clearMessagesUnreadStatus(conversationType: Conversation.ConversationType, targetId: String, timestamp: Long, callback: IBoxCallback.IOperationCallback)

    /**
     * 插入收到的消息，该消息不会向服务器发送，只加入到本机消息数据库
     *
     * @param conversationType 会话类型
     * @param targetId         目标会话 Id
     * @param senderUserId     发送者 Id
     * @param message          消息体
     * @param receivedStatus   消息读取状态
     */
    fun insertIncomingMessage(conversationType: Conversation.ConversationType, targetId: String, senderUserId: String, message: BoxMessage, receivedStatus: Message.SentStatus, callback: IBoxCallback.ISendMessageCallback)

    /**
     * 退出融云
     */
    fun logout()

    /**
     * 加入聊天室
     *
     * @param chatroomId      聊天室 Id
     * @param defMessageCount 进入后获取的消息数
     * @param callback        加入聊天室操作回调
     */
    fun joinChatRoom(chatroomId: String, defMessageCount: Int, callback: IBoxCallback.IOperationCallback)

    /**
     * 退出聊天室
     *
     * @param chatroomId 聊天室 Id
     * @param callback   退出聊天室操作回调
     */
    fun quitChatRoom(chatroomId: String, callback: IBoxCallback.IOperationCallback)

    /**
     * 查询会话未读消息数量
     *
     * @param conversationType 会话类型
     * @param targetId         目标会话 Id
     * @param callback         查询未读消息数量回调
     */
    fun getUnreadCount(conversationType: Conversation.ConversationType, targetId: String,callback: (Int)->Unit )

    /**
     * Like getUnreadCount, the callback receives only a count, so this signature has no way to
     * report a failure.
     */
    fun getTotalUnreadCount(callback: (Int)->Unit )

    /**
     * 设置聊天室事件回调
     *
     * @param callback 聊天室事件回调
     */
    fun setChatRoomActionListener(callback: IBoxCallback.IChatRoomActionListener)

    /**
     * 新增消息接收监听
     *
     * @param listener 消息接收回调
     */
    fun addMessageReceiveListener(listener: BoxIMClient.ReceiveMessageListener)

    /**
     * 新增 CP 消息接收监听
     *
     * @param listener 消息接收回调
     */
    fun addCPMessageReceiveListener(listener: BoxIMClient.ReceiveMessageListener)

    /**
     * 移除 CP 消息接收监听
     */
    fun removeCPMessageReceiveListener()

    /**
     * Unlike the receive listeners, this takes an extra recallFromListener flag that only the
     * implementation interprets.
     */
    fun addMessageRecallListener(listener: BoxIMClient.RecallMessageListener,recallFromListener:Boolean)

    /**
     * This takes no listener argument, so it cannot target one particular listener added through
     * addMessageReceiveListener.
     */
    fun removeOnReceiveMessageListener()

    /**
     * This takes no listener argument, so it cannot name which recall listener to drop.
     */
    fun removeOnRecallMessageListener()

    /**
     * Statuses are reported as BoxIMClient.ConnectionStatus.
     */
    fun setOnConnectionStatusChangedListener(listener:  BoxIMClient.IMConnectionStatusChangedListener)
}

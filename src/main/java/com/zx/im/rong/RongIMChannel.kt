/*
 * Bridges the BoxIMChannel contract onto the RongCloud SDK through RongIMClient, RongCoreClient
 * and RongChatRoomClient. Outgoing BoxMessages are turned into SDK messages with
 * MessageConvertor.toRongMsg, and SDK results and incoming messages are turned back with toBoxMsg
 * before they reach the caller's IBoxCallback or listener. init hands the app key to the SDK and
 * registerMessageType adds the NoticeMessage and CloudImageMessage content types. connect fetches
 * a token from IMRepository through getRongToken and then connects, retrying on failure through
 * the shared retryTimes counter and posting the final outcome on BoxBus. The listener fields keep
 * the wrapper objects so that the same instances can later be removed from RongCoreClient.
 */
package com.zx.im.rong

import android.content.Context
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.model.IMConnectStates
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.BLog
import com.zx.im.BoxIMChannel
import com.zx.im.BoxIMClient
import com.zx.im.callback.IBoxCallback
import com.zx.im.convertor.CloudImageMessage
import com.zx.im.convertor.MessageConvertor
import com.zx.im.convertor.NoticeMessage
import com.zx.im.msg.BoxMessage
import com.zx.im.msg.BoxMessageContent
import com.zx.im.net.IMRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult4
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.RecallNotificationMessage
import kotlinx.coroutines.delay

class RongIMChannel : BoxIMChannel {


    /**
     * Source of the cloud token that getRongToken requests before every connect attempt, retries
     * included.
     */
    private val imRepository = IMRepository()

    override fun init(applicationContext: Context, appKey: String) {
        // The reconnect-kick flag is set to true before the SDK is initialised, and connect later
        // overwrites it with its own argument.
        RongIMClient.getInstance().setReconnectKickEnable(true)
        RongIMClient.init(applicationContext, appKey)
    }

    override fun registerMessageType() {
        // The list is cast to the element type that the SDK registration call takes, so both
        // classes must extend MessageContent.
        val rongMsgClass = arrayListOf(
            NoticeMessage::class.java,
            CloudImageMessage::class.java
        ) as List<Class<out MessageContent>>
        RongIMClient.registerMessageType(rongMsgClass)
    }

    override fun connect(reconnectKickEnable: Boolean) {
        // The flag is applied before the token fetch starts, so it is already in place when
        // RongIMClient.connect runs.
        RongIMClient.getInstance().setReconnectKickEnable(reconnectKickEnable)
        toConnectIM()
    }

    override fun logout() {
        RongIMClient.getInstance().logout()
    }

    override fun sendMessage(
        message: BoxMessage,
        callback: IBoxCallback.ISendMessageCallback,
    ) {
        // The two nulls leave the push content and push data unset, and every SDK stage reaches
        // the caller with the message converted back to a BoxMessage.
        RongIMClient.getInstance().sendMessage(
            MessageConvertor.toRongMsg(message),
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                    callback.onAttached(MessageConvertor.toBoxMsg(message))
                }

                override fun onSuccess(message: Message) {
                    callback.onSuccess(MessageConvertor.toBoxMsg(message))
                }

                // The SDK ErrorCode is split into its numeric code and text for the caller.
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    callback.onError(
                        MessageConvertor.toBoxMsg(message),
                        errorCode.code,
                        errorCode.msg
                    )
                }
            }
        )
    }

    override fun sendMediaMessage(
        message: BoxMessage,
        callback: IBoxCallback.ISendMediaMessageCallback,
    ) {
        // This follows the same shape as sendMessage, with null push content and push data, and
        // adds progress and cancel stages that media uploads report.
        RongIMClient.getInstance().sendMediaMessage(
            MessageConvertor.toRongMsg(message),
            null,
            null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message) {
                    callback.onAttached(MessageConvertor.toBoxMsg(message))
                }

                override fun onSuccess(message: Message) {
                    callback.onSuccess(MessageConvertor.toBoxMsg(message))
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    callback.onError(
                        MessageConvertor.toBoxMsg(message),
                        errorCode.code,
                        errorCode.msg
                    )
                }

                // The progress value is passed through unchanged from the SDK.
                override fun onProgress(message: Message, progress: Int) {
                    callback.onProgress(MessageConvertor.toBoxMsg(message), progress)
                }

                override fun onCanceled(message: Message) {
                    callback.onCanceled(MessageConvertor.toBoxMsg(message))
                }
            }
        )
    }


    /**
     * This method takes an SDK Message directly, not a BoxMessage, and passes null as push
     * content. On success the recall notice is converted with notificationMsgToBoxMsg. On error
     * only the numeric code is forwarded, without the text.
     */
    override fun recallMessage(message: Message, callback: IBoxCallback.IRecallMessageCallback) {
        RongIMClient.getInstance().recallMessage(
            message,
            null,
            object : RongIMClient.ResultCallback<RecallNotificationMessage>() {
                override fun onSuccess(recallNotificationMessage: RecallNotificationMessage) {
                    callback.onSuccess(MessageConvertor.notificationMsgToBoxMsg(recallNotificationMessage))
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    callback.onError(errorCode.code)
                }
            }
        )

    }

    override fun insertIncomingMessage(
        conversationType: Conversation.ConversationType,
        targetId: String,
        senderUserId: String,
        message: BoxMessage,
        receivedStatus: Message.SentStatus,
        callback: IBoxCallback.ISendMessageCallback,
    ) {
        // Only the content of the converted message is stored. It is placed in the given
        // conversation with receivedStatus as its sent status.
        val rongMsg = MessageConvertor.toRongMsg(message)
        RongIMClient.getInstance().insertOutgoingMessage(
            conversationType,
            targetId,
            receivedStatus,
            rongMsg.content,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(msg: Message) {
                    callback.onSuccess(MessageConvertor.toBoxMsg(msg))
                }

                override fun onError(code: RongIMClient.ErrorCode) {
                    // The SDK gives no message on this error, so the caller gets the locally built
                    // rongMsg converted back instead.
                    callback.onError(MessageConvertor.toBoxMsg(rongMsg), code.code, code.msg)
                }
            }
        )
    }

    /**
     * Holds the wrapper registered for CP messages. A non-null value means one is currently
     * registered with RongCoreClient.
     */
    private var cpMessageListener: OnReceiveMessageWrapperListener? = null
    override fun addCPMessageReceiveListener(listener: BoxIMClient.ReceiveMessageListener) {
        // While a wrapper is registered, later calls are ignored. The first listener passed stays
        // in place until removeCPMessageReceiveListener runs, even if a later call passes a
        // different one.
        if (cpMessageListener != null) return
        cpMessageListener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message, profile: ReceivedProfile?) {
                listener.onReceived(MessageConvertor.toBoxMsg(message))
            }
        }
        RongCoreClient.addOnReceiveMessageListener(cpMessageListener)
    }

    override fun removeCPMessageReceiveListener() {
        cpMessageListener?.let {
            RongCoreClient.removeOnReceiveMessageListener(it)
        }
        // Clearing the field lets the next addCPMessageReceiveListener call register a new
        // wrapper.
        cpMessageListener = null
    }

    /**
     * This slot is separate from cpMessageListener, so both wrappers can be registered at the same
     * time and each receives incoming messages.
     */
    private var receiveMessageListener: OnReceiveMessageWrapperListener? = null
    override fun addMessageReceiveListener(listener: BoxIMClient.ReceiveMessageListener) {
        // Unlike the CP listener, a new listener replaces the old one. The previous wrapper is
        // removed first so that only the latest one stays registered.
        removeOnReceiveMessageListener()
        receiveMessageListener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message, profile: ReceivedProfile?) {
                listener.onReceived(MessageConvertor.toBoxMsg(message))
            }
        }
        RongCoreClient.addOnReceiveMessageListener(receiveMessageListener)
    }

    /**
     * The field keeps its reference after removal, and the next addMessageReceiveListener call
     * overwrites it.
     */
    override fun removeOnReceiveMessageListener() {
        receiveMessageListener?.let {
            RongCoreClient.removeOnReceiveMessageListener(it)
        }
    }

    override fun addMessageRecallListener(
        listener: BoxIMClient.RecallMessageListener,
        recallFromListener: Boolean,
    ) {
        // The SDK holds a single recall listener, so the previous one is cleared before the new
        // one is set. The lambda hands the SDK message and the recall notice to the listener
        // unconverted.
        removeOnRecallMessageListener()
        RongIMClient.setOnRecallMessageListener { message, recallNotificationMessage ->
            listener.onMessageRecalled(message, recallNotificationMessage)
            false
        }
    }

    override fun removeOnRecallMessageListener() {
        RongIMClient.setOnRecallMessageListener(null)
    }

    override fun setOnConnectionStatusChangedListener(listener: BoxIMClient.IMConnectionStatusChangedListener) {
        // Only four SDK statuses are mapped by name. Every other status the SDK reports reaches
        // the listener as DISCONNECTED.
        RongIMClient.setConnectionStatusListener { status ->
            listener.onChanged(
                when (status) {
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> BoxIMClient.ConnectionStatus.CONNECTED
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING -> BoxIMClient.ConnectionStatus.CONNECTING
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT -> BoxIMClient.ConnectionStatus.TOKEN_INCORRECT
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.TIMEOUT -> BoxIMClient.ConnectionStatus.TIMEOUT
                    else -> BoxIMClient.ConnectionStatus.DISCONNECTED
                }
            )
        }
    }

    /**
     * Reads stored history for the conversation starting from oldestMessageId, up to count
     * messages. The results pass through toBoxMessages, so their order is reversed. A null error
     * code becomes a null code and a null message.
     */
    override fun getHistoryMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        oldestMessageId: Int,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback,
    ) {
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            oldestMessageId,
            count,
            object : RongIMClient.ResultCallback<List<Message>?>() {
                override fun onSuccess(messages: List<Message>?) {
                    callback.onSuccess(toBoxMessages(messages))
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    callback.onError(errorCode?.code, errorCode?.msg)
                }
            }
        )
    }

    /**
     * Does the same as getHistoryMessages but fetches from the server, positioned by dateTime
     * instead of a message id.
     */
    override fun getRemoteHistoryMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        dateTime: Long,
        count: Int,
        callback: IBoxCallback.IHistoryMessageCallback,
    ) {
        RongIMClient.getInstance().getRemoteHistoryMessages(
            conversationType,
            targetId,
            dateTime,
            count,
            object : RongIMClient.ResultCallback<List<Message>?>() {
                override fun onSuccess(messages: List<Message>?) {
                    callback.onSuccess(toBoxMessages(messages))
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    callback.onError(errorCode?.code, errorCode?.msg)
                }
            }
        )
    }

    override fun getMessages(
        conversationType: Conversation.ConversationType,
        targetId: String,
        option: HistoryMessageOption,
        callback: IBoxCallback.IHistoryMessageCallback
    ) {
        // A failure code is forwarded as an error. Results reach the caller oldest first through
        // toBoxMessages.
        RongCoreClient.getInstance().getMessages(
            conversationType,
            targetId,
            option
        ) { messages, errorCode ->
            if (errorCode != null && errorCode != IRongCoreEnum.CoreErrorCode.SUCCESS) {
                callback.onError(errorCode.code, errorCode.msg)
            } else {
                // A null errorCode is treated as success, and a null messages list arrives as an
                // empty list.
                callback.onSuccess(toBoxMessages(messages))
            }
        }
    }

    /**
     * The call is passed straight through, so the callback receives the SDK Message without
     * conversion.
     */
    override fun getMessageByUid(
        uid: String?,
        callback: IRongCoreCallback.ResultCallback<Message>?,
    ) {
        RongCoreClient.getInstance().getMessageByUid(uid, callback)
    }

    override fun setConversationNotificationStatus(
        conversationType: Conversation.ConversationType,
        targetId: String?,
        states: Conversation.ConversationNotificationStatus,
        callback: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>,
    ) {
        if (targetId == null) {
            // no target given: apply the status to every conversation
            RongIMClient.getInstance()
                .getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                    override fun onSuccess(conversations: List<Conversation>) {
                        // Each conversation gets its own SDK call, so the callback fires once per
                        // conversation. An empty list means it never fires. Each conversation is
                        // addressed with its own type.
                        conversations.forEach {
                            RongIMClient.getInstance().setConversationNotificationStatus(
                                it.conversationType,
                                it.targetId,
                                states,
                                callback
                            )
                        }
                    }

                    // A failure to list the conversations is forwarded once, and no notification
                    // status is changed.
                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        callback.onError(errorCode)
                    }
                })
        } else {
            // With a target given, a single call is made using the conversationType that was
            // passed in.
            RongIMClient.getInstance().setConversationNotificationStatus(
                conversationType,
                targetId,
                states,
                callback
            )
        }
    }


    /**
     * Both a null count and an SDK error are reported as 0, so callers cannot tell a failure from
     * zero unread messages. The error code only goes to the log.
     */
    override fun getTotalUnreadCount(callback: (Int) -> Unit) {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int?>() {
            override fun onSuccess(integer: Int?) {
                callback.invoke(integer ?: 0)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                BLog.d(" --->. errorCode: ${errorCode?.code}")
                callback.invoke(0)
            }
        })
    }

    /**
     * Uses the same fallback as getTotalUnreadCount, limited to one conversation. Null or error
     * gives 0.
     */
    override fun getUnreadCount(
        conversationType: Conversation.ConversationType,
        targetId: String,
        callback: (Int) -> Unit
    ) {
        RongIMClient.getInstance().getUnreadCount(conversationType, targetId, object : RongIMClient.ResultCallback<Int?>() {
            override fun onSuccess(integer: Int?) {
                callback.invoke(integer ?: 0)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                BLog.d(" --->. errorCode: ${errorCode?.code}")
                callback.invoke(0)
            }
        })
    }

    /**
     * Forwards the timestamp to the SDK unchanged. A nullable error code is passed on as a
     * nullable code and message.
     */
    override fun clearMessagesUnreadStatus(conversationType: Conversation.ConversationType, targetId: String, timestamp: Long, callback: IBoxCallback.IOperationCallback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, timestamp, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                callback.onError(errorCode?.code,errorCode?.msg)
            }

        })
    }

    /**
     * defMessageCount is passed to the SDK unchanged as the message count for the join. The core
     * error code is split into code and text for the caller.
     */
    override fun joinChatRoom(
        chatroomId: String,
        defMessageCount: Int,
        callback: IBoxCallback.IOperationCallback
    ) {
        RongChatRoomClient.getInstance().joinChatRoom(chatroomId,defMessageCount,object : IRongCoreCallback.OperationCallback(){
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                callback.onError(errorCode.code, errorCode.msg)
            }
        })
    }

    override fun quitChatRoom(
        chatroomId: String,
        callback: IBoxCallback.IOperationCallback
    ) {
        // Uses the same callback shape as joinChatRoom, so success and error reach the caller as
        // an IBoxCallback.IOperationCallback.
        RongChatRoomClient.getInstance().quitChatRoom(chatroomId,object : IRongCoreCallback.OperationCallback(){
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                callback.onError(errorCode.code, errorCode.msg)
            }
        })
    }

    /**
     * Registers a single advanced action listener on the SDK. Each chat room stage is forwarded
     * with the room id, which may be null.
     */
    override fun setChatRoomActionListener(callback: IBoxCallback.IChatRoomActionListener) {
        RongChatRoomClient.setChatRoomAdvancedActionListener(object :
            RongChatRoomClient.ChatRoomAdvancedActionListener{
            override fun onJoining(chatRoomId: String?) {
                callback.onJoining(chatRoomId)
            }

            override fun onJoined(chatRoomId: String?) {
                callback.onJoined(chatRoomId)
            }

            override fun onReset(chatRoomId: String?) {
                callback.onReset(chatRoomId)
            }

            override fun onQuited(chatRoomId: String?) {
                callback.onQuited(chatRoomId)
            }

            override fun onDestroyed(chatRoomId: String?, destroyType: IRongCoreEnum.ChatRoomDestroyType?) {
                // A null destroyType maps to UNKNOWN, the same as UNKNOWN itself. The when has no
                // else branch, so it covers exactly UNKNOWN, MANUAL and AUTO.
                val type = when (destroyType) {
                    null, IRongCoreEnum.ChatRoomDestroyType.UNKNOWN -> IBoxCallback.ChatRoomDestroyType.UNKNOWN
                    IRongCoreEnum.ChatRoomDestroyType.MANUAL -> IBoxCallback.ChatRoomDestroyType.MANUAL
                    IRongCoreEnum.ChatRoomDestroyType.AUTO -> IBoxCallback.ChatRoomDestroyType.AUTO
                }
                callback.onDestroyed(chatRoomId,type)
            }

            override fun onError(chatRoomId: String?, code: IRongCoreEnum.CoreErrorCode?) {
                // A null code becomes a null code and a null message for the caller.
                callback.onError(chatRoomId,code?.code, code?.msg)
            }
        })
    }

    /**
     * Converts each SDK message and returns only its content object, in reversed order. For
     * example, input [a, b, c] comes back as [c', b', a'], and a null list comes back as an empty
     * list.
     */
    private fun toBoxMessages(messages: List<Message>?): List<BoxMessageContent> {
        val result = mutableListOf<BoxMessageContent>()
        messages?.forEach {
            val boxMsg = MessageConvertor.toBoxMsg(it)
            // Only messageContent is returned, so the uid, sent status and send time from the
            // envelope are copied onto it first. Without this copy, callers would lose those
            // fields.
            boxMsg.messageContent.uId = it.uId
            boxMsg.messageContent.sentStatus = boxMsg.sentStatus
            boxMsg.messageContent.sendTime = boxMsg.sendTime
            result.add(boxMsg.messageContent)
        }
        return result.reversed()
    }

    /**
     * Counts failed attempts across the recursive toConnectIM calls. It is reset to 0 only on a
     * successful connect.
     */
    private var retryTimes = 0;
    private val maxRetryTimes = 5
    private fun toConnectIM() {
        // If no user is logged in, nothing happens: no token fetch, no retry and no status event.
        // Because each retry checks this again, logging out stops the retry chain.
        if (UserInfoUtils.isNotLogin()) return
        getRongToken { token ->
            RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {
                    BLog.d("IM连接成功 userId:${userId}")
                    // Resetting the counter gives a later failure the full number of retries.
                    retryTimes = 0
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_IM_CONNECT_STATUS()
                        .post(IMConnectStates.SUCCESS.code)
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    BLog.d("IM连接失败")
                    // retry after a delay until maxRetryTimes is reached, then report the failure
                    scopeIo {
                        // Worked trace: the first attempt fails, the code waits 3000 ms, and
                        // retryTimes goes 0 to 1. This repeats until the sixth failure finds
                        // retryTimes at 5 and posts ERROR. That makes six attempts and about 18 s
                        // of delay in total, each retry fetching a fresh token. Since only success
                        // resets the counter, a later connect that fails after the limit was
                        // reached posts ERROR after one delay.
                        delay(3000)
                        if (retryTimes < maxRetryTimes) {
                            retryTimes++
                            toConnectIM()
                        } else {
                            BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_IM_CONNECT_STATUS()
                                .post(IMConnectStates.ERROR.code)
                        }
                    }
                }

                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                    // Only a successful database open is logged. Other statuses are ignored.
                    if (code == RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS) {
                        BLog.d("IM连接 onDatabaseOpened")
                    }
                }
            })
        }
    }

    /**
     * The token is requested through launchResult4 and unwrapped with
     * adapterUiFromResponseSingle2. callback runs only when the result is non-null and its token
     * is non-empty. Otherwise toConnectIM makes no connect attempt, schedules no retry and posts
     * no status.
     */
    private fun getRongToken(callback: (String) -> Unit) {
        launchResult4({ imRepository.getRongCloudToken() }, onComplete = {
            it.adapterUiFromResponseSingle2({
                if (it != null && it.token.isNotEmpty()) {
                    callback(it.token)
                }
            })
        })
    }
}

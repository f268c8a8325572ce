/*
 * Declares the callback contracts through which the chat layer reports results to callers:
 * chat-room lifecycle events, plain operation outcomes, history queries, message recalls and
 * message sends, with a media-sending variant. The nested interfaces hold no state. Each reports
 * through onSuccess or onError style pairs, and every send callback method receives the BoxMessage
 * it concerns.
 */
package com.zx.im.callback

import com.zx.im.msg.BoxMessage
import com.zx.im.msg.BoxMessageContent
import com.zx.im.msg.BoxRecallNotificationMessage

interface IBoxCallback {
    /**
     * 聊天室销毁类型
     *
     */
    enum class ChatRoomDestroyType {
        // 未知类型
        UNKNOWN,

        // 手动解散
        MANUAL,

        // 自动解散
        AUTO,
    }

    /**
     * Only onDestroyed has a default empty body, so implementers may skip it; every other method
     * here must be overridden.
     */
    interface IChatRoomActionListener {

        /**
         * 正在加入
         * @param chatRoomId
         */
        fun onJoining(chatRoomId: String?)

        /**
         * 成功加入房间
         * @param chatRoomId
         */
        fun onJoined(chatRoomId: String?)

        /**
         * 重置房间
         * @param chatRoomId
         */
        fun onReset(chatRoomId: String?)

        /**
         * 退出房间
         * @param chatRoomId
         */
        fun onQuited(chatRoomId: String?)

        /**
         * 销毁房间
         * @param chatRoomId
         */
        fun onDestroyed(chatRoomId: String?, type: ChatRoomDestroyType) {}

        /**
         * 操作出错
         * @param chatRoomId
         */
        fun onError(chatRoomId: String?, code: Int?, msg: String?)
    }

    interface IOperationCallback {
        fun onSuccess()

        fun onError(code: Int?, msg: String?)
    }

    /**
     * 查询历史消息回调
     *
     */
    interface IHistoryMessageCallback {
        fun onSuccess(messages: List<BoxMessageContent>)

        fun onError(code: Int?, msg: String?)
    }

    /**
     * 撤回消息回调
     *
     */
    interface IRecallMessageCallback {
        fun onSuccess(message: BoxRecallNotificationMessage?)
        /**
         * Unlike the other error callbacks, this one carries a non-null code and no message text.
         */
        fun onError(code: Int)
    }


    interface ISendMessageCallback {
        /**
         * 附加消息到会话
         */
        fun onAttached(message: BoxMessage)

        /**
         * 发送消息成功
         */
        fun onSuccess(message: BoxMessage)

        /**
         * 发送消息失败
         */
        fun onError(message: BoxMessage, code: Int, msg: String?)
    }

    /**
     * Extends the plain send contract, so a media sender must implement attach, success and error
     * as well as progress and cancel.
     */
    interface ISendMediaMessageCallback : ISendMessageCallback {
        /**
         * 进度回调
         */
        fun onProgress(message: BoxMessage, progress: Int)

        /**
         * 取消回调
         */
        fun onCanceled(message: BoxMessage)
    }
}

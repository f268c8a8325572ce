/*
 * Wraps one message's routing, sender, direction, send status and time around a BoxMessageContent
 * payload, the only constructor value without a default.
 */
package com.zx.im.msg

data class BoxMessage(
        var conversationType: ConversationType = ConversationType.GROUP,
        var targetId: String? = "",
        var senderUserId: String? = "",
        var messageId: String? = "",
        var direction: Direction? = Direction.RECEIVE,
        var messageContent: BoxMessageContent,
        var uId: String? = "",
        var sentStatus: SentStatus = SentStatus.SENT,
        var sendTime: Long = 0,
) {

    enum class ConversationType {
        PRIVATE,
        GROUP,
        CHATROOM
    }

    /**
     * A message is SENT by default unless a caller sets another state.
     */
    enum class SentStatus {
        SENDING,
        FAILED,
        SENT,
        DESTROYED
    }

    /**
     * Direction defaults to RECEIVE, so a message built with only content counts as received.
     */
    enum class Direction {
        SEND,
        RECEIVE
    }
}

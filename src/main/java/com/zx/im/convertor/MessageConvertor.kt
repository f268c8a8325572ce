/*
 * Converts messages between the app's BoxMessage models and the RongCloud IM SDK types in both
 * directions, with no state kept between calls. Outgoing, toRongMsg maps the conversation type and
 * turns most custom content into JSON carried in a TextMessage, images into ImageMessage and
 * notices into NoticeMessage. Incoming, toBoxMsg and notificationMsgToBoxMsg map back through
 * toBoxMessageContent, which reads the JSON route field to pick the concrete content class.
 */
package com.zx.im.convertor

import android.net.Uri

import com.zx.box.common.util.ParseUtils
import com.zx.im.msg.BoxGameCardMessage
import com.zx.im.msg.BoxImageMessage
import com.zx.im.msg.BoxMemberQuitMessage
import com.zx.im.msg.BoxMessage
import com.zx.im.msg.BoxMessageContent
import com.zx.im.msg.BoxNewerMessage
import com.zx.im.msg.BoxNoticeMessage
import com.zx.im.msg.BoxRecallNotificationMessage
import com.zx.im.msg.BoxRecallTipMessage
import com.zx.im.msg.BoxTextMessage
import com.zx.im.msg.MessageType

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

object MessageConvertor {
    /**
     * Only target id, conversation type and content reach Message.obtain; sender, direction, ids,
     * status and time on the BoxMessage are not passed.
     */
    fun toRongMsg(boxMsg: BoxMessage): Message {
        return Message.obtain(
            boxMsg.targetId,
            toRongConversationType(boxMsg.conversationType),
            toRongMessageContent(boxMsg.messageContent)
        )
    }

    /**
     * The when has no else branch, so adding a BoxMessage.ConversationType constant stops
     * compilation until it is mapped here.
     */
    private fun toRongConversationType(type: BoxMessage.ConversationType): Conversation.ConversationType {
        return when (type) {
            BoxMessage.ConversationType.PRIVATE -> Conversation.ConversationType.PRIVATE
            BoxMessage.ConversationType.GROUP -> Conversation.ConversationType.GROUP
            BoxMessage.ConversationType.CHATROOM -> Conversation.ConversationType.CHATROOM
        }
    }

    private fun toRongMessageContent(boxMsgContent: BoxMessageContent): MessageContent {
        // These five types are serialized whole to JSON inside a TextMessage, and the receiver
        // tells them apart only by the route field inside that JSON.
        return if (boxMsgContent is BoxTextMessage || boxMsgContent is BoxNewerMessage || boxMsgContent is BoxMemberQuitMessage || boxMsgContent is BoxRecallTipMessage || boxMsgContent is BoxGameCardMessage) {
            TextMessage.obtain(ParseUtils.obj2Json(boxMsgContent))
        } else if (boxMsgContent is BoxImageMessage) {
            // imgPath must hold a Uri here or the cast throws; extra is copied so it survives the
            // round trip back through toBoxMessageContent.
            ImageMessage.obtain(boxMsgContent.imgPath as Uri, true).apply {
                extra = boxMsgContent.extra
            }
        } else if (boxMsgContent is BoxNoticeMessage) {
            // Notices are sent as JSON and read back into BoxNoticeMessage by the NoticeMessage
            // branch of toBoxMessageContent.
            NoticeMessage.obtain(ParseUtils.obj2Json(boxMsgContent))
        } else {
            TextMessage.obtain((boxMsgContent as BoxTextMessage).content)
        }
    }


    /**
     * The SDK's local integer messageId becomes the string id, while uId is passed as its own
     * field; a null sentStatus is treated as FAILED.
     */
    fun toBoxMsg(rongMsg: Message): BoxMessage {
        return BoxMessage(
            toBoxConversationType(rongMsg.conversationType),
            rongMsg.targetId,
            rongMsg.senderUserId,
            rongMsg.messageId.toString(), // 难道我们要用 uid？
            toBoxMessageDirection(rongMsg.messageDirection),
            toBoxMessageContent(rongMsg.content),
            rongMsg.uId,
            toBoxMessageSendStatus(rongMsg.sentStatus ?: Message.SentStatus.FAILED),
            rongMsg.sentTime
        )
    }

    /**
     * The original content goes through toBoxMessageContent too, so an unreadable original comes
     * back as an empty BoxTextMessage.
     */
    fun notificationMsgToBoxMsg(rongMsg: RecallNotificationMessage): BoxRecallNotificationMessage {
        return BoxRecallNotificationMessage(
            rongMsg.operatorId,
            rongMsg.recallTime,
            rongMsg.originalObjectName,
            toBoxMessageContent(rongMsg.originalMessageContent),
            rongMsg.recallContent,
            rongMsg.recallActionTime
        )

    }

    /**
     * Any SDK status not listed, such as a received or read status, is reported as SENT.
     */
    private fun toBoxMessageSendStatus(sentStatus: Message.SentStatus): BoxMessage.SentStatus {
        return when (sentStatus) {
            Message.SentStatus.DESTROYED -> BoxMessage.SentStatus.DESTROYED
            Message.SentStatus.SENT -> BoxMessage.SentStatus.SENT
            Message.SentStatus.FAILED -> BoxMessage.SentStatus.FAILED
            Message.SentStatus.SENDING -> BoxMessage.SentStatus.SENDING
            else -> BoxMessage.SentStatus.SENT

        }
    }

    /**
     * Any SDK conversation type other than these three falls back to GROUP.
     */
    private fun toBoxConversationType(type: Conversation.ConversationType): BoxMessage.ConversationType {
        return when (type) {
            Conversation.ConversationType.PRIVATE -> BoxMessage.ConversationType.PRIVATE
            Conversation.ConversationType.GROUP -> BoxMessage.ConversationType.GROUP
            Conversation.ConversationType.CHATROOM -> BoxMessage.ConversationType.CHATROOM
            else -> BoxMessage.ConversationType.GROUP
        }
    }

    /**
     * Both a null direction and RECEIVE map to RECEIVE.
     */
    private fun toBoxMessageDirection(direction: Message.MessageDirection?): BoxMessage.Direction {
        return if (direction == Message.MessageDirection.SEND) {
            BoxMessage.Direction.SEND
        } else {
            BoxMessage.Direction.RECEIVE
        }
    }

    // 先把 json 解析成基类对象，再按 route 转换成具体的消息类型
    private fun toBoxMessageContent(content: MessageContent): BoxMessageContent {

        // Any exception thrown while parsing is logged and turned into an empty BoxTextMessage, so
        // callers never see a parse failure and cannot tell it apart from an unknown content type.
        return try {
            when (content) {
                is TextMessage -> {
                    // The base parse reads only route; for example, JSON whose route is
                    // TypeGameCard is parsed a second time as BoxGameCardMessage so that its own
                    // fields get filled.
                    val boxMsgContent = ParseUtils.json2Obj<BoxMessageContent>(
                        content.content,
                        BoxMessageContent::class.java
                    )
                    when (boxMsgContent.route) {
                        MessageType.TypeText -> {
                            ParseUtils.json2Obj<BoxTextMessage>(
                                content.content,
                                BoxTextMessage::class.java
                            )
                        }

                        MessageType.TypeGameCard -> {
                            ParseUtils.json2Obj<BoxGameCardMessage>(
                                content.content,
                                BoxGameCardMessage::class.java
                            )
                        }

                        MessageType.TypeNewerJoin -> {
                            ParseUtils.json2Obj<BoxNewerMessage>(
                                content.content,
                                BoxNewerMessage::class.java
                            )
                        }

                        // Leaving and being kicked share one content class; the route kept in the
                        // parsed object still tells them apart.
                        MessageType.TypeMemberDropOut, MessageType.TypeMemberKicked -> {
                            ParseUtils.json2Obj<BoxMemberQuitMessage>(
                                content.content,
                                BoxMemberQuitMessage::class.java
                            )
                        }

                        MessageType.TypeMessageRecall -> {
                            ParseUtils.json2Obj<BoxRecallTipMessage>(
                                content.content,
                                BoxRecallTipMessage::class.java
                            )
                        }

                        else -> {
                            // An unknown route keeps the base object, which holds only the
                            // base-class fields.
                            boxMsgContent
                        }
                    }

                }

                is ImageMessage -> {
                    // An SDK image carries no JSON route, so TypeImage is set here to let code
                    // that checks route treat it like other content.
                    BoxImageMessage().apply {
                        imgPath = content.mediaUrl
                        route = MessageType.TypeImage
                        extra = content.extra
                    }
                }

                is CloudImageMessage -> {
                    // Shares the image class with ImageMessage but gets its own route and no
                    // extra.
                    BoxImageMessage().apply {
                        imgPath = content.mediaUrl
                        route = MessageType.TypeTelriBexScreenShot
                    }
                }

                is NoticeMessage -> {
                    ParseUtils.json2Obj<BoxNoticeMessage>(
                        content.content,
                        BoxNoticeMessage::class.java
                    )
                }

                else -> {
                    // Any other SDK content type becomes an empty BoxTextMessage rather than
                    // failing.
                    BoxTextMessage()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            BoxTextMessage()
        }
    }
}

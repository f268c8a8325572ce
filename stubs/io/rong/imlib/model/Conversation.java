/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation. This is a stand-in, not the
 * library: a conversation is its type and target id.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        NONE, PRIVATE, GROUP, CHATROOM, SYSTEM
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB, NOTIFY
    }

    private ConversationType conversationType;
    private String targetId;

    public Conversation() {
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}

/*
 * Stand-in for RongCloud IMLib's io.rong.message.RecallNotificationMessage. This is a stand-in, not
 * the library: the notice left in place of a recalled message.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallTime;
    private String originalObjectName;
    private MessageContent originalMessageContent;
    private String recallContent;
    private long recallActionTime;

    public RecallNotificationMessage() {
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getRecallTime() {
        return recallTime;
    }

    public String getOriginalObjectName() {
        return originalObjectName;
    }

    public MessageContent getOriginalMessageContent() {
        return originalMessageContent;
    }

    public String getRecallContent() {
        return recallContent;
    }

    public void setRecallContent(String recallContent) {
        this.recallContent = recallContent;
    }

    public long getRecallActionTime() {
        return recallActionTime;
    }

    public void setRecallActionTime(long recallActionTime) {
        this.recallActionTime = recallActionTime;
    }
}

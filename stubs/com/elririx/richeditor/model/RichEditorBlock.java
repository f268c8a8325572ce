// Stand-in for the rich text editor library under com.elririx.richeditor (not served): RichEditorBlock, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.model;

import java.util.List;

/**
 * One block of the editor content: a paragraph of text (with its inline styles) or a block image.
 */
public class RichEditorBlock {

    private String blockType;

    private String text;

    private List<InlineStyleEntity> inlineStyleEntityList;

    private IBlockImageSpanObtainObject blockImageSpanObtainObject;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<InlineStyleEntity> getInlineStyleEntityList() {
        return inlineStyleEntityList;
    }

    public void setInlineStyleEntityList(List<InlineStyleEntity> inlineStyleEntityList) {
        this.inlineStyleEntityList = inlineStyleEntityList;
    }

    public IBlockImageSpanObtainObject getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(IBlockImageSpanObtainObject blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }

    /**
     * A styled range of a text block: offset and length within the block text, and what it marks.
     */
    public static class InlineStyleEntity {

        private String inlineType;

        private int offset;

        private int length;

        private TopicSpanVm topicSpan;

        private MessageReminderSpanVm messageReminderSpan;

        public String getInlineType() {
            return inlineType;
        }

        public void setInlineType(String inlineType) {
            this.inlineType = inlineType;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public TopicSpanVm getTopicSpan() {
            return topicSpan;
        }

        public void setTopicSpan(TopicSpanVm topicSpan) {
            this.topicSpan = topicSpan;
        }

        public MessageReminderSpanVm getMessageReminderSpan() {
            return messageReminderSpan;
        }

        public void setMessageReminderSpan(MessageReminderSpanVm messageReminderSpan) {
            this.messageReminderSpan = messageReminderSpan;
        }
    }
}

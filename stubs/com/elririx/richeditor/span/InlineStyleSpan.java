// Stand-in for the rich text editor library under com.elririx.richeditor (not served): InlineStyleSpan, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.span;

import android.text.style.ForegroundColorSpan;

import com.elririx.richeditor.model.RichEditorBlock;

/**
 * Colours a topic or a mentioned user inside a text block and keeps what it marks, so the block
 * can be read back with its inline styles.
 */
public class InlineStyleSpan extends ForegroundColorSpan {

    private final RichEditorBlock.InlineStyleEntity entity;

    public InlineStyleSpan(int color, RichEditorBlock.InlineStyleEntity entity) {
        super(color);
        this.entity = entity;
    }

    public RichEditorBlock.InlineStyleEntity getEntity() {
        return entity;
    }
}

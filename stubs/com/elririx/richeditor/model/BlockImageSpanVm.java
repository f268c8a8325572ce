// Stand-in for the rich text editor library under com.elririx.richeditor (not served): BlockImageSpanVm, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.model;

/**
 * A block image (a line of its own): the object it shows and the size it is drawn at.
 */
public class BlockImageSpanVm {

    private final IBlockImageSpanObtainObject spanObject;

    private final int width;

    private final int height;

    private boolean fromDraft;

    public BlockImageSpanVm(IBlockImageSpanObtainObject spanObject, int width, int height) {
        this.spanObject = spanObject;
        this.width = width;
        this.height = height;
    }

    public IBlockImageSpanObtainObject getSpanObject() {
        return spanObject;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFromDraft() {
        return fromDraft;
    }

    public void setFromDraft(boolean fromDraft) {
        this.fromDraft = fromDraft;
    }
}

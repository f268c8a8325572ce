// Stand-in for the rich text editor library under com.elririx.richeditor (not served): BlockImageSpan, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.elririx.richeditor.OnImageClickListener;
import com.elririx.richeditor.model.BlockImageSpanVm;

/**
 * Shows a block image on a line of its own, over one placeholder character.
 */
public class BlockImageSpan extends ImageSpan {

    private final BlockImageSpanVm blockImageSpanVm;

    private final OnImageClickListener onImageClickListener;

    public BlockImageSpan(Drawable drawable, BlockImageSpanVm blockImageSpanVm, OnImageClickListener onImageClickListener) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
        this.blockImageSpanVm = blockImageSpanVm;
        this.onImageClickListener = onImageClickListener;
    }

    public BlockImageSpanVm getBlockImageSpanVm() {
        return blockImageSpanVm;
    }

    public OnImageClickListener getOnImageClickListener() {
        return onImageClickListener;
    }
}

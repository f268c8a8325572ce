// Stand-in for the rich text editor library under com.elririx.richeditor (not served): InlineImageSpan, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.elririx.richeditor.model.InlineImageSpanVm;

/**
 * Shows an inline image (an emoji) over the key text it stands for.
 */
public class InlineImageSpan extends ImageSpan {

    private final InlineImageSpanVm inlineImageSpanVm;

    public InlineImageSpan(Drawable drawable, InlineImageSpanVm inlineImageSpanVm) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
        this.inlineImageSpanVm = inlineImageSpanVm;
    }

    public InlineImageSpanVm getInlineImageSpanVm() {
        return inlineImageSpanVm;
    }
}

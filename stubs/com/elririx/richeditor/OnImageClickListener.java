// Stand-in for the rich text editor library under com.elririx.richeditor (not served): OnImageClickListener, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor;

import com.elririx.richeditor.model.BlockImageSpanVm;

/**
 * Told when a block image of a {@link RichEditText} is tapped.
 */
public interface OnImageClickListener {

    void onClick(BlockImageSpanVm blockImageSpanVm);
}

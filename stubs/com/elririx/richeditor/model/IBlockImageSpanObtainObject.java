// Stand-in for the rich text editor library under com.elririx.richeditor (not served): IBlockImageSpanObtainObject, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.model;

/**
 * The object a block image span carries (an image, a video...); its type is one of the block
 * types of {@link RichEditorBlock}.
 */
public interface IBlockImageSpanObtainObject {

    String getType();
}

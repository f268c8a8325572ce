// Stand-in for the rich text editor library under com.elririx.richeditor (not served): InlineImageSpanVm, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.model;

/**
 * An inline image (an emoji): the text it stands for in the content and the drawable shown.
 */
public class InlineImageSpanVm {

    private String key;

    private int resourceId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}

// Stand-in for the rich text editor library under com.elririx.richeditor (not served): TopicSpanVm, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.model;

/**
 * A topic marked inside a text block: its id and the text shown for it.
 */
public class TopicSpanVm {

    private String id;

    private String key;

    public TopicSpanVm() {
    }

    public TopicSpanVm(String id, String key) {
        this.id = id;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

// Stand-in for the rich text editor library under com.elririx.richeditor (not served): MessageReminderSpanVm, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.model;

/**
 * A user mentioned ("@name") inside a text block: the user's id and the name shown.
 */
public class MessageReminderSpanVm {

    private String id;

    private String name;

    public MessageReminderSpanVm() {
    }

    public MessageReminderSpanVm(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

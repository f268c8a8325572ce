// Stand-in for the rich text editor library under com.elririx.richeditor (not served): ClipboardUtil, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies plain text to the system clipboard and reports clipboard changes to one listener.
 */
public final class ClipboardUtil {

    private static volatile ClipboardUtil instance;

    private final ClipboardManager clipboardManager;

    private ClipboardManager.OnPrimaryClipChangedListener callback;

    private ClipboardUtil(Context context) {
        clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * One instance per process, bound to the application context of the first caller.
     */
    public static ClipboardUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ClipboardUtil.class) {
                if (instance == null) {
                    instance = new ClipboardUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * Puts text on the clipboard as a plain-text clip; null copies an empty text.
     */
    public void copy(String text) {
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    /**
     * The text of the current clip, or "" when there is none.
     */
    public String getText() {
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    /**
     * Sets the listener called on each clipboard change; it replaces the one set before.
     */
    public void addCallback(ClipboardManager.OnPrimaryClipChangedListener listener) {
        removeCallback();
        callback = listener;
        if (clipboardManager != null && listener != null) {
            clipboardManager.addPrimaryClipChangedListener(listener);
        }
    }

    /**
     * Stops reporting clipboard changes.
     */
    public void removeCallback() {
        if (clipboardManager != null && callback != null) {
            clipboardManager.removePrimaryClipChangedListener(callback);
        }
        callback = null;
    }
}

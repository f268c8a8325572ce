/*
 * Stand-in for RongCloud IMLib's io.rong.message.ImageMessage. This is a stand-in, not the library:
 * an image payload; nothing is uploaded, so the media address stays the local Uri it was made with.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private Uri mediaUrl;
    private boolean full;
    private String extra;

    public ImageMessage() {
    }

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.mediaUrl = localUri;
        message.full = isFull;
        return message;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}

/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent (IM service SDK, not served by
 * Maven Central). This is a stand-in, not the library: a plain base class for message payloads.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    public MessageContent() {
    }
}

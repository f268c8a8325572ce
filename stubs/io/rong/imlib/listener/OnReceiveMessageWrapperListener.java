/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.listener.OnReceiveMessageWrapperListener. This is a
 * stand-in, not the library: the stand-in never receives messages, so it is never called.
 */
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}

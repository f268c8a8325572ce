// Stand-in for com.privilin.hmcp.beans.Message, missing from the cloud-gaming SDK (com.privilin): a message pushed from the cloud side.
package com.privilin.hmcp.beans;

public class Message {
    public String type;
    public String payload;

    @Override
    public String toString() {
        return "Message{type=" + type + ", payload=" + payload + '}';
    }
}

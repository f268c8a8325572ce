/*
 * Stand-in for JPush's cn.jpush.android.api.CustomMessage (push SDK, not served by Maven Central).
 * This is a stand-in, not the library: a pass-through ("custom") push message. The stand-in push
 * service delivers none.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;

    public CustomMessage() {
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message + "'}";
    }
}

/*
 * Stand-in for JPush's cn.jpush.android.api.JPushMessage (push SDK). This is a stand-in, not the
 * library: a tag/alias operation result; the stand-in push service sends none.
 */
package cn.jpush.android.api;

public class JPushMessage {
    public JPushMessage() {
    }
}

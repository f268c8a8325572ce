/*
 * Stand-in for JPush's cn.jpush.android.api.CmdMessage (push SDK). This is a stand-in, not the
 * library: a command result; the stand-in push service sends none.
 */
package cn.jpush.android.api;

public class CmdMessage {
    public CmdMessage() {
    }
}

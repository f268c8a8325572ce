/*
 * Stand-in for JVerification's cn.jiguang.verifysdk.api.AuthPageEventListener. This is a stand-in,
 * not the library: the stand-in never shows a sign-in page, so no event is sent.
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}

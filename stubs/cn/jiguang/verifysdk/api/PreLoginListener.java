/*
 * Stand-in for JVerification's pre-login result listener. This is a stand-in, not the library.
 */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, String operator);
}

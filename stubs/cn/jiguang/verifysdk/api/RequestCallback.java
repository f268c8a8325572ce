/*
 * Stand-in for JVerification's cn.jiguang.verifysdk.api.RequestCallback. This is a stand-in, not
 * the library: the result of the SDK's init.
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}

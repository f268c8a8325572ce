/*
 * Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener. This is a stand-in, not the library:
 * the result listener of sign-in and share requests.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

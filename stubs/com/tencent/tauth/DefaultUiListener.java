/*
 * Stand-in for the QQ open SDK's com.tencent.tauth.DefaultUiListener. This is a stand-in, not the
 * library: an IUiListener whose callbacks do nothing.
 */
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}

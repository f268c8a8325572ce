/*
 * Stand-in for the QQ open SDK's com.tencent.connect.UnionInfo (sign-in SDK, not served by Maven
 * Central). This is a stand-in, not the library: there is no QQ server to ask, so the union id
 * request always fails.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UnionInfo {
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ service not available (stand-in)", null));
        }
    }
}

/*
 * Stand-in for JVerification's click callback of custom views on the sign-in page. This is a
 * stand-in, not the library.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}

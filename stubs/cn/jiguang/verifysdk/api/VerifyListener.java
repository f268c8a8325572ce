/*
 * Stand-in for JVerification's cn.jiguang.verifysdk.api.VerifyListener (sign-in result). This is a
 * stand-in, not the library.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}

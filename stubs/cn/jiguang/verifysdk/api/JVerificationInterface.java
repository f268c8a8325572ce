/*
 * Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerificationInterface (one-tap sign-in by
 * the carrier, not served by Maven Central). This is a stand-in, not the library: there is no
 * carrier to ask, so init never succeeds, one-tap sign-in is never available, and pre-login and
 * sign-in answer "not available" (code CODE_UNAVAILABLE). No sign-in page is ever shown.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Result code of every request to the stand-in: the service is not available. */
    public static final int CODE_UNAVAILABLE = -1;
    private static final String MSG_UNAVAILABLE = "one-tap sign-in not available (stand-in)";

    private static boolean debugMode;
    private static JVerifyUIConfig customUIConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, "");
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, "", null);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        customUIConfig = config;
    }

    public static void dismissLoginAuthActivity() {
    }
}

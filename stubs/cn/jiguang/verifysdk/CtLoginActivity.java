/*
 * Stand-in for JVerification's cn.jiguang.verifysdk.CtLoginActivity (one-tap sign-in SDK). This is a
 * stand-in, not the library: never opened; only a type the app checks against.
 */
package cn.jiguang.verifysdk;

import cn.jiguang.verifysdk.activity.BaseActivity;

public class CtLoginActivity extends BaseActivity {
}

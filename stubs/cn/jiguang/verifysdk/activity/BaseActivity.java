/*
 * Stand-in for JVerification's cn.jiguang.verifysdk.activity.BaseActivity (one-tap sign-in SDK, not
 * served by Maven Central). This is a stand-in, not the library: the stand-in SDK never opens its
 * sign-in pages, so this is only a type the app checks against.
 */
package cn.jiguang.verifysdk.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
